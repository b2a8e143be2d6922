package game;

public class FeedPopup {
}
