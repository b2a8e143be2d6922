package app.screen;

public class StoreItem {
}
