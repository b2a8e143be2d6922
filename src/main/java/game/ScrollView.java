package game;

public class ScrollView {
}
