package game;

public class Tutorial {
}
