package app.screen;

/** Type of a field in the Static registry object. */
public final class Tip {
}
