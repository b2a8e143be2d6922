package game;

public class FeedController {
}
