package game;

public class ItemListener {
}
