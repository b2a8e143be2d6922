package app.screen;

public class Slot {
}
