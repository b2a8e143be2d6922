package app.screen;

public class Friends {
}
