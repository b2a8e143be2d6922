package app.screen;

public class Tutorial {
}
