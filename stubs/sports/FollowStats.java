// Stand-in for app.sports.FollowActionTracker under a renamed name (sports.FollowStats): overrides
// is its overrideCount.
package sports;

import java.util.concurrent.atomic.AtomicInteger;

public final class FollowStats {
    public static final AtomicInteger overrides = app.sports.FollowActionTracker.overrideCount;

    private FollowStats() {
    }
}
