package game;

public class TooltipBase {
}
