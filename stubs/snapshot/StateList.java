// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (snapshot.StateList).
package snapshot;

public interface StateList extends java.util.Collection {
}
