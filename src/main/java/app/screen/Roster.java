package app.screen;

public class Roster {
}
