package app.screen;

public class Inventory {
}
