package app.screen;

public class Players {
}
