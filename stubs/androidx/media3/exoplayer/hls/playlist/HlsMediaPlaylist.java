// Stand-in for media3 HLS's HlsMediaPlaylist (the hls module is not on the class path): only an
// interstitial's client-defined attributes, which Interstitial.a orders by name.
package androidx.media3.exoplayer.hls.playlist;

public final class HlsMediaPlaylist {
    public static final class ClientDefinedAttribute {
        public String name;
    }

    public static final class Interstitial {
        public static int a(ClientDefinedAttribute first, ClientDefinedAttribute second) {
            return first.name.compareTo(second.name);
        }
    }
}
