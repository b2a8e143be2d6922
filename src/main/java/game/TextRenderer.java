package game;

public class TextRenderer {
}
