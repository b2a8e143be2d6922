package app.screen;

public class TradeScreen {
}
