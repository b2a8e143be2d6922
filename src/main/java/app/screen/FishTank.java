package app.screen;

public class FishTank {
}
