package app.screen;

public class AlphaBlendedRect {
}
