package app.screen;

public class Sound {
}
