package app.player;

/** The player's key handler names the player screen's helpers under this name. */
public abstract class CombinedPlayerScreen extends ChannelPlayerScreen {
}
