package app.player;

/** The player panels' buttons: the settings and multi-view screens' {@link Buttons}. */
public abstract class PanelButtons extends Buttons {
}
