package app.screen;

public class PlayerAccount {
}
