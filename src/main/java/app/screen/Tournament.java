package app.screen;

public class Tournament {
}
