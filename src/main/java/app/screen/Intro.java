package app.screen;

public class Intro {
}
