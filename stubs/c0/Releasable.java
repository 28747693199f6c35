// Stand-in for a library type the code knows only under its R8 package c0 (androidx.compose.ui.focus's
// R8 name) as "Releasable", and only by the release() ReleaseSuspendLambda calls; its real identity is unknown.
package c0;

public interface Releasable {
    void release();
}
