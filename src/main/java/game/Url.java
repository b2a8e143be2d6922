package game;

public class Url {
}
