package app.sports;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared state: a counter and two volatile values.
 */
public abstract class SyncState {
    public static volatile String cachedLocale;
    /**
     * Atomic so updates from several threads are not lost; starts at 0.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);
    public static volatile boolean ready = false;

}
