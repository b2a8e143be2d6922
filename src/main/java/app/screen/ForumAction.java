package app.screen;

public class ForumAction {
}
