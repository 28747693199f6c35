// Stand-in for a snapshot state collection (snapshot.StateCollection): add, remove, contains.
package snapshot;

public interface StateCollection extends java.util.Collection {
}
