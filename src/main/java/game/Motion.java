package game;

public class Motion {
}
