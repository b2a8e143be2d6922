package app.screen;

public class Notifier {
}
