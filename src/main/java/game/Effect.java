package game;

public class Effect {
}
