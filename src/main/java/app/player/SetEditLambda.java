package app.player;

import app.sports.CountryGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Remembered edits of a selection set. Kinds 0 and 1 switch one key (a channel id, a group name)
 * in or out. Kind 2 receives a country: when all its groups are in, they all go; otherwise they
 * all come in.
 */
public final class SetEditLambda implements B2.c_2 {
    public final int kind;
    public final Set set;

    public SetEditLambda(Set set, int kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
            case 1:
                if (!set.remove(obj)) {
                    set.add(obj);
                }
                return n2.n_2.a;
            default:
                CountryGroup country = (CountryGroup) obj;
                C2.k_2.e("country", country);
                ArrayList names = new ArrayList();
                Iterator iterator = country.groups.iterator();
                while (iterator.hasNext()) {
                    names.add(((n2.g) iterator.next()).c());
                }
                if (set.containsAll(names)) {
                    set.removeAll(names);
                } else {
                    set.addAll(names);
                }
                return n2.n_2.a;
        }
    }
}
