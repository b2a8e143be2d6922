package app.screen;

public class Tip {
}
