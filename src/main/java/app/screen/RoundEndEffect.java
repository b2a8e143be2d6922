package app.screen;

public class RoundEndEffect {
}
