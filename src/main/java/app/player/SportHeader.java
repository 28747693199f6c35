package app.player;

import app.sports.SportSection;

/** The header of a sport section: its icon and name. */
public final class SportHeader implements B2.f_2 {
    public final SportSection section;

    public SportHeader(SportSection section, int kind) {
        this.section = section;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        SessionFlags.SectionTitle(section.icon + " " + section.name, (L.p_2) composerObject, 0);
        return n2.n_2.a;
    }
}
