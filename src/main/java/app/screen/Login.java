package app.screen;

public class Login {
}
