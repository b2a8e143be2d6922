package app.screen;

public class Session {
}
