package app.screen;

public class DisagreeAction {
}
