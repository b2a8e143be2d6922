package game;

public class TextBox {
}
