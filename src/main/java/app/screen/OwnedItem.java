package app.screen;

public class OwnedItem {
}
