package game;

public class AcceptListener {
}
