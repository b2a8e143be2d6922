package app.screen;

public class GameObject {
}
