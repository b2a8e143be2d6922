package app.screen;

public class ItemStore {
}
