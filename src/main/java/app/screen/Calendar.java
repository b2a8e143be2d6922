package app.screen;

public class Calendar {
}
