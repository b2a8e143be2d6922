package game;

public class StatusBar {
}
