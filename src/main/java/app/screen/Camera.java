package app.screen;

public class Camera {
}
