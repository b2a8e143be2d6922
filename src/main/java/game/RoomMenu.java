package game;

public class RoomMenu {
}
