package app.player;

import app.sports.SportKey;
import app.sports.TeamFetcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * LaunchedEffect of the team grid: loads the teams of each chosen league, one league after the
 * other, and publishes what has arrived so far (league to its teams, logos included) after each.
 */
public final class TeamsLoadEffect extends u2.i_2 implements B2.e_2 {
    public final ArrayList teams;
    public final L.b0_2 logos;
    public int label;
    public LinkedHashMap loaded;
    public Iterator iterator;
    public SportKey current;

    public TeamsLoadEffect(ArrayList teams, L.b0_2 logos, s2.d_2 continuation) {
        super(2, continuation);
        this.teams = teams;
        this.logos = logos;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((TeamsLoadEffect) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new TeamsLoadEffect(teams, logos, completion);
    }

    @Override
    public final Object q(Object result) {
        Object coroutineSuspended = t2.a.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                d0.d_2.M(result);
                loaded = new LinkedHashMap();
                iterator = teams.iterator();
                break;
            case 1:
                d0.d_2.M(result);
                loaded.put(current, (List) result);
                logos.setValue(new LinkedHashMap(loaded));
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            current = (SportKey) iterator.next();
            label = 1;
            Object fetched = new TeamFetcher().fetchTeams(current, this);
            if (fetched == coroutineSuspended) {
                return coroutineSuspended;
            }
            loaded.put(current, (List) fetched);
            logos.setValue(new LinkedHashMap(loaded));
        }
        return n2.n_2.a;
    }
}
