package app.screen;

public class InventoryItem {
}
