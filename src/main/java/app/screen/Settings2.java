package app.screen;

/** The player's link settings: the referral code that the web links carry. */
public final class Settings2 {
    private final String config;

    Settings2(String config) {
        this.config = config;
    }

    static String getConfig(Settings2 settings) {
        return settings.config;
    }

    /** Menu entry that opens the publisher page with these settings. */
    final MenuItem linkItem(String label) {
        return new MenuItem(label, new LoginCommand(this));
    }
}
