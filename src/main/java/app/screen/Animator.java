package app.screen;

public class Animator {
}
