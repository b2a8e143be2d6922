package app.screen;

public class Rewards {
}
