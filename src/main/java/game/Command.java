package game;

public interface Command {
}
