package app.screen;

public class ItemDetail {
}
