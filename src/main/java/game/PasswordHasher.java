package game;

public class PasswordHasher {
}
