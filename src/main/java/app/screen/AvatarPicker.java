package app.screen;

public class AvatarPicker {
}
