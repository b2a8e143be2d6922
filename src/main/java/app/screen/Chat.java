package app.screen;

public class Chat {
}
