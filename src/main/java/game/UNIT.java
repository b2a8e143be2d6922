package game;

public class UNIT {
}
