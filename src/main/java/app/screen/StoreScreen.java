package app.screen;

public class StoreScreen {
}
