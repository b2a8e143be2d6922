package app.screen;

public class Config {
}
