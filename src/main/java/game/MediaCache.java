package game;

public class MediaCache {
}
