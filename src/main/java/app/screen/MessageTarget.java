package app.screen;

public class MessageTarget {
}
