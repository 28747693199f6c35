/*
 * A suspendable state machine. q starts with label 0, builds an ordered set of league keys and
 * walks it. Each fetch that suspends makes q return, and q later resumes with label 1 and the
 * fetched list. iterator and loaded are fields so that the walk and the logos gathered so far
 * survive between those calls.
 */
package app.player;

import app.sports.SportKey;
import app.sports.TeamEntry;
import app.sports.TeamFetcher;
import app.sports.TeamInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * LaunchedEffect of the team grid: loads the teams of each league the shown teams belong to, one
 * league after the other, and after each publishes the logos known so far (team id to logo URL).
 */
public final class TeamsLoadEffect extends u2.i_2 implements B2.e_2 {
    public final ArrayList teams;
    public final L.b0_2 logos;
    public int label;
    public LinkedHashMap loaded;
    public Iterator iterator;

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
                // Keys equal to an earlier one are dropped, so teams A1 and A2 of one league plus
                // B1 of another give two fetches.
                LinkedHashSet leagues = new LinkedHashSet();
                for (Object team : teams) {
                    TeamInfo info = ((TeamEntry) team).team;
                    leagues.add(new SportKey(info.badge, info.league, info.leagueLabel));
                }
                // With no teams the loop below never runs and logos is never set.
                iterator = leagues.iterator();
                break;
            case 1:
                d0.d_2.M(result);
                // After publishing, control falls into the loop to fetch the next league.
                publish((List) result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            // Set before fetching, so that a resume after suspension lands in case 1 and publishes
            // that result.
            label = 1;
            Object fetched = new TeamFetcher().fetchTeams((SportKey) iterator.next(), this);
            if (fetched == coroutineSuspended) {
                return coroutineSuspended;
            }
            publish((List) fetched);
        }
        return n2.n_2.a;
    }

    private void publish(List fetched) {
        for (Object team : fetched) {
            TeamInfo info = ((TeamEntry) team).team;
            if (info.logoUrl != null) {
                loaded.put(info.teamId, info.logoUrl);
            }
        }
        // A new copy is made each time, so every publish hands the state a distinct map; a later
        // entry for the same team id overwrites the earlier logo.
        logos.setValue(new LinkedHashMap(loaded));
    }
}
