// Stand-in for kotlin.jvm.internal.Ref.LongRef (app.util.ThrottleState): field lastEmit.
package app.util;

public final class ThrottleState {
    public long lastEmit;
}
