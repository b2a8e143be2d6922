package game;

public class ForumCommand {
}
