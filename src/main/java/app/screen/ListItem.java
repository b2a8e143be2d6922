package app.screen;

public class ListItem {
}
