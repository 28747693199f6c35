package app.player;

/** An entry shown by its label, ordered by its weight (heaviest first) or by the label. */
public final class LabeledEntry {
    public final String label;
    public final int weight;

    public LabeledEntry(String label, int weight) {
        this.label = label;
        this.weight = weight;
    }
}
