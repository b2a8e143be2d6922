package game;

public class Checkbox {
}
