/*
 * Holds one navigation entry (id, label, glyph, selection flag and click action) as an immutable
 * value with field-by-field equals, hashCode and toString.
 */
package app.player;

public final class NavItem {
    public final String id;
    public final String label;
    public final String glyph;
    public final boolean selected;
    public final B2.a onClick;

    /**
     * id, label and onClick are passed through C2.k_2.e checks, but glyph is not.
     */
    public NavItem(String id, String label, String glyph, boolean selected, B2.a onClick) {
        C2.k_2.e("id", id);
        C2.k_2.e("label", label);
        C2.k_2.e("onClick", onClick);
        this.id = id;
        this.label = label;
        this.glyph = glyph;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavItem)) {
            return false;
        }
        NavItem navItem = (NavItem) obj;
        // All five fields must match, onClick included. selected is compared directly, and the
        // other four through C2.k_2.a.
        if (!C2.k_2.a(this.id, navItem.id) || !C2.k_2.a(this.label, navItem.label) || !C2.k_2.a(this.glyph, navItem.glyph) || this.selected != navItem.selected || !C2.k_2.a(this.onClick, navItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = C.o_2.i(C.o_2.i(this.id.hashCode() * 31, 31, this.label), 31, this.glyph);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int selectedHash = 1237;
        if (this.selected) {
            selectedHash = 1231;
        }
        // The onClick hash is added last, after the rest has been multiplied by 31.
        return this.onClick.hashCode() + ((hash + selectedHash) * 31);
    }

    @Override
    public final String toString() {
        return "NavItem(id=" + this.id + ", label=" + this.label + ", glyph=" + this.glyph + ", selected=" + this.selected + ", onClick=" + this.onClick + ")";
    }
}
