package game.main;

public class Alert {
}
