package game;

public class FontRenderer {
}
