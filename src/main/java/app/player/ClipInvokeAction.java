/*
 * When invoked, turns a HighlightClip into a Channel and hands it to the callback. All four
 * branches of the kind switch build the same Channel from the clip's name and url, so kind does
 * not change the result.
 */
package app.player;

import app.sports.HighlightClip;
import app.sports.Channel;
import core.DefaultSentinel;
import functions.Action;
import functions.ActionCallback;

public final class ClipInvokeAction implements Action {
    public final int kind;
    public final ActionCallback callback;
    public final HighlightClip clip;

    public ClipInvokeAction(ActionCallback callback, HighlightClip clip, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.clip = clip;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String url = this.clip.url;
                // The id comes only from the "clip:" prefix and url.hashCode() through
                // StringHelpers.concat, so equal url strings yield equal ids. A null url throws
                // NullPointerException here, before the callback runs.
                Channel channel = new Channel(this.clip.name, url, null, null, null, false, null, null, StringHelpers.concat("clip:", url.hashCode()), 0, 764);
                this.callback.invoke(channel);
                return DefaultSentinel.INSTANCE;
            case 1:
                String url2 = this.clip.url;
                Channel channel2 = new Channel(this.clip.name, url2, null, null, null, false, null, null, StringHelpers.concat("clip:", url2.hashCode()), 0, 764);
                this.callback.invoke(channel2);
                return DefaultSentinel.INSTANCE;
            case 2:
                String url3 = this.clip.url;
                Channel channel3 = new Channel(this.clip.name, url3, null, null, null, false, null, null, StringHelpers.concat("clip:", url3.hashCode()), 0, 764);
                this.callback.invoke(channel3);
                return DefaultSentinel.INSTANCE;
            // Any kind outside 0 to 2, including negatives, lands here and gets the same result.
            default:
                String url4 = this.clip.url;
                Channel channel4 = new Channel(this.clip.name, url4, null, null, null, false, null, null, StringHelpers.concat("clip:", url4.hashCode()), 0, 764);
                this.callback.invoke(channel4);
                return DefaultSentinel.INSTANCE;
        }
    }
}
