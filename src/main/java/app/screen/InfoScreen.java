package app.screen;

public class InfoScreen {
}
