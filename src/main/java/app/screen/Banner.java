package app.screen;

/** A web link: the page address and the link text shown for it. */
public final class Banner {
    public String link;
    public String url;
}
