package app.screen;

public class FishData {
}
