package app.player;

/** The bodies of the settings list's fixed items (SettingsLambdas): its header, a divider row, its footer and its empty state. */
public abstract class SettingsLambdaBodies {
    public static final SectionBody header = new SectionBody(3, "Settings");
    public static final SectionBody row = new SectionBody(3, "\u2014");
    public static final SectionBody footer = new SectionBody(3, "These settings apply to this TV only.");
    public static final SectionBody empty = new SectionBody(3, "Nothing to set here.");
}
