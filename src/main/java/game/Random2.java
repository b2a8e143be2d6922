package game;

public class Random2 {
}
