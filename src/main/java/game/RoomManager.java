package game;

public class RoomManager {
}
