package app.screen;

public class Shop {
}
