package game;

public class Constants {
}
