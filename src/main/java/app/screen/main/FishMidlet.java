package app.screen.main;

public class FishMidlet {
}
