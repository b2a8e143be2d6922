package game;

public class DetailItemView {
}
