package app.screen;

public class SecretCommand {
}
