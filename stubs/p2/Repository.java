// Stand-in for kotlin.collections.builders.ListBuilder as the settings grid names it
// (p2.Repository): the built list of settings sections.
package p2;

public interface Repository extends java.util.List {
}
