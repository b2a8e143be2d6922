package game;

public class HelpCommand {
}
