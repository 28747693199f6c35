/*
 * Static helpers for MediaParser and MediaRouter2 callers. Two methods cast an Object to a router
 * callback type, and one starts a RouteDiscoveryPreference.Builder. Six each set one MediaParser
 * parameter key, always to a constant value, and one passes an input reader to advance. To set
 * several options, call each setter on the same parser. The setters only pass values through and
 * never read anything back from the parser.
 */
package app.text;

import android.media.MediaParser;
import android.media.MediaParser.SeekableInputReader;
import android.media.MediaRouter2.ControllerCallback;
import android.media.MediaRouter2.RouteCallback;
import android.media.RouteDiscoveryPreference;

import b2.Q_2;

import java.io.IOException;

public abstract class MediaParserOptions {
    public static ControllerCallback toControllerCallback(Object obj) {
        // Plain cast: the argument must already be a ControllerCallback or null, or the cast
        // throws ClassCastException.
        return (ControllerCallback) obj;
    }

    public static RouteCallback toRouteCallback(Object obj) {
        // Same cast rule as above, for RouteCallback.
        return (RouteCallback) obj;
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(Q_2 routeFeatures) {
        // The features object is passed as the builder's preferred feature list, and false turns
        // active scanning off.
        return new RouteDiscoveryPreference.Builder(routeFeatures, false);
    }

    public static void doNothing() {
    }

    public static void setTsModeHls(MediaParser mediaParser) {
        // Sets the transport stream mode key to the string "hls". The setters below pass
        // Boolean.TRUE instead.
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void setIgnoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }

    public static void advance(MediaParser mediaParser, SeekableInputReader seekableInputReader) throws IOException {
        // Any IOException from reading the input goes to the caller. The boolean that advance
        // returns is not passed back.
        mediaParser.advance(seekableInputReader);
    }
}
