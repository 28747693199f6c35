/*
 * Builds a value on each call to a, chosen by the kind fixed at construction. The values include
 * client objects t_2 made from s_2 configs with preset timeouts, holders from L.d_2.Q seeded with
 * false or 0L, parsed code lists, and the ordered code groups from LocaleCodes. No state is shared
 * between calls except what LocaleCodes holds.
 */
package app.nova;

import C.f0_2;

import L.V_2;

import app.catalog.ContentFilter;

import app.sports.LocaleCodes;

import W2.s_2;
import W2.t_2;

import com.emprezario.novatv.NovaApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import n2.n_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The kind chooses what each call produces. Case 1 returns null, and cases 11 and unknown kinds
 * return Unit.
 */
public final class ProviderFactory implements B2.a {
    /**
     * Set once in the constructor; every call to a with the same kind takes the same branch.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        n_2 unit = n_2.a;
        switch (this.kind) {
            case 0:
                return new t_2(new s_2());
            case 1:
                return null;
            case 2:
                // Kinds 2, 3, 4 and 12 take the same call, each seeded with Boolean.FALSE and
                // V_2.i.
                return L.d_2.Q(Boolean.FALSE, V_2.i);
            case 3:
                return L.d_2.Q(Boolean.FALSE, V_2.i);
            case 4:
                return L.d_2.Q(Boolean.FALSE, V_2.i);
            case 5:
                // Same call as the boolean kinds, but seeded with the long value 0.
                return L.d_2.Q(0L, V_2.i);
            case 6:
                int mode = NovaApplication.mode;
                s_2 clientConfig = new s_2();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Sets 4, 6 and 8 seconds on fields s, t and r in turn; each is converted by
                // X2.b_2.b from the unit checked just above.
                clientConfig.s = X2.b_2.b(4L, timeUnit);
                clientConfig.t = X2.b_2.b(6L, timeUnit);
                clientConfig.r = X2.b_2.b(8L, timeUnit);
                ContentFilter contentFilter = new ContentFilter(0);
                // The ContentFilter goes into the config's list c before the client is built, so
                // the built client gets it.
                clientConfig.c.add(contentFilter);
                return new t_2(clientConfig);
            case 7:
                // Groups matching the saved codes come first, in saved order, then the rest.
                List<String> savedCodes = CollectionsKt.toList((Iterable) LocaleCodes.savedCodes());
                Iterable collection = LocaleCodes.codeGroups;
                // With no saved codes, codeGroups is returned as it is, with no copy and no
                // reordering.
                if (!savedCodes.isEmpty()) {
                    ArrayList matches = new ArrayList();
                    for (String code : savedCodes) {
                        // For each saved code, the first group that holds a member whose
                        // normalized form equals that code is chosen; the saved code itself is
                        // compared without being normalized.
                        Iterator it = collection.iterator();
                        Object next;
                        search:
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            List list = (List) next;
                            // Empty groups are skipped because they cannot hold a matching member.
                            if (list instanceof Collection && list.isEmpty()) {
                                continue;
                            }
                            Iterator codes = list.iterator();
                            do {
                                if (!codes.hasNext()) {
                                    continue search;
                                }
                            } while (!LocaleCodes.normalize((String) codes.next()).equals(code));
                            break;
                        }
                        List match = (List) next;
                        // A saved code that matches no group adds nothing.
                        if (match != null) {
                            matches.add(match);
                        }
                    }
                    // If two codes pick the same group, distinct keeps only its first place. For
                    // example, groups [A],[B],[C] with saved codes B, A, B give placed [B],[A] and
                    // rest [C].
                    List placed = CollectionsKt.distinct(matches);
                    ArrayList rest = new ArrayList();
                    for (Object obj : collection) {
                        // The check uses list equality, so a group equal in content to a placed
                        // one also stays out of rest.
                        if (!placed.contains((List) obj)) {
                            rest.add(obj);
                        }
                    }
                    collection = o2.m_2.u0(placed, rest);
                }
                return collection;
            case 8:
                // Fixed list parsed on each call; kind 9 does the same with a second list.
                return LocaleCodes.parseList("POLAND,USA");
            case 9:
                return LocaleCodes.parseList("PL,EN");
            case 10:
                s_2 clientConfig2 = new s_2();
                // Assigns an f0_2 built with 8 and minutes to field b before setting the timeouts.
                clientConfig2.b = new f0_2(8, TimeUnit.MINUTES);
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit2, "unit");
                // Assigns 15, 30 and 30 seconds to s, t and u, then sets flag f to true before
                // building the client.
                clientConfig2.s = X2.b_2.b(15L, timeUnit2);
                clientConfig2.t = X2.b_2.b(30L, timeUnit2);
                clientConfig2.u = X2.b_2.b(30L, timeUnit2);
                clientConfig2.f = true;
                return new t_2(clientConfig2);
            case 11:
                return unit;
            case 12:
                return L.d_2.Q(Boolean.FALSE, V_2.i);
            default:
                return unit;
        }
    }
}
