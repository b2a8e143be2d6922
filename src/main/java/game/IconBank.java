package game;

public class IconBank {
}
