package game;

public class Room {
}
