package app.player;

/** An entry with a count of what it holds; entries holding something sort first. */
public final class CountedEntry {
    public final int count;

    public CountedEntry(int count) {
        this.count = count;
    }
}
