package game;

public class FindTableCommand {
}
