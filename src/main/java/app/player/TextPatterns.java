package app.player;

/** The player's text pattern under the name StateSetter reads (kind 3 only loads it). */
public abstract class TextPatterns {
    public static final K2.h_2 pattern = PlayerPanels.whitespacePattern;
}
