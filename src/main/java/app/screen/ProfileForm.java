package app.screen;

public class ProfileForm {
}
