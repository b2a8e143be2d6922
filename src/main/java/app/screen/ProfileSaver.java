package app.screen;

public class ProfileSaver {
}
