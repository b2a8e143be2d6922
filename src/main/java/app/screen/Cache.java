package app.screen;

public class Cache {
}
