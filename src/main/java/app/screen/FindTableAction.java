package app.screen;

public class FindTableAction {
}
