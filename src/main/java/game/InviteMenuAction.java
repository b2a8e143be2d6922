package game;

public class InviteMenuAction {
}
