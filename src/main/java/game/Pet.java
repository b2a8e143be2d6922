package game;

public class Pet {
}
