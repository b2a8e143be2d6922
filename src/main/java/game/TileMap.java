package game;

public class TileMap {
}
