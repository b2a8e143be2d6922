package app.screen;

public class SpriteSlot {
}
