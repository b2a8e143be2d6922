package app.screen;

public class InviteCommand {
}
