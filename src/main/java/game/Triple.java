package game;

public class Triple {
}
