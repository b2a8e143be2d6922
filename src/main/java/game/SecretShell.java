package game;

public class SecretShell {
}
