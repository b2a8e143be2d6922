package app.screen;

public class AgreeAction {
}
