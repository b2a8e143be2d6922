package app.screen;

public class Settings2 {
}
