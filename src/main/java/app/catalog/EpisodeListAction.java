/*
 * Supplies two two-argument actions, chosen by kind. Kind 0 opens an episode: it starts a sync job
 * for the series, turns every episode of the season into a display channel, and writes a ListState
 * with the chosen episode selected into the state in third. Any other kind applies a track choice
 * to the player in first. It then passes the callback in second an updated copy of the track state
 * in third, for audio and text groups.
 */
package app.catalog;

import app.sports.Channel;
import app.sports.Episode;
import app.sports.SeriesTitles;
import app.sports.TrackSelectionState;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeListAction implements B2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order first, second, third, kind differs from the order of the fields.
     */
    public EpisodeListAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object e(Object obj, Object arg) {
        n2.n_2 defaultSentinel = n2.n_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                Episode errorRecord = (Episode) obj;
                List list = (List) arg;
                C2.k_2.e("episode", errorRecord);
                C2.k_2.e("all", list);
                SeasonContext seasonContext = (SeasonContext) second;
                int seriesId = seasonContext.series.id;
                GuideViewModel guideViewModel = (GuideViewModel) first;
                // The sync job is launched in the view model's scope before the list is built, so
                // it runs independently of the state update below.
                M2.E_2.v(androidx.lifecycle.P_2.h(guideViewModel), null, null, new SyncEpisodeJob(guideViewModel, seriesId, null), 3);
                ArrayList arrayList = new ArrayList(o2.o_2.a0(list));
                for (Episode episode : (List<Episode>) list) {
                    String seriesTitle = SeriesTitles.titleOf(seasonContext.series);
                    int season = episode.season;
                    String episodeTitle = episode.title;
                    // Strips a leading episode marker and the series name from the title.
                    String cleaned = K2.k_2.X0(episodeTitle).toString();
                    K2.e_2 match = FilterSupportKt.EPISODE_PREFIX_PATTERN.b(cleaned, 0);
                    if (match != null) {
                        cleaned = cleaned.substring(match.b().e + 1);
                        C2.k_2.d("substring(...)", cleaned);
                    }
                    if (K2.r_2.j0(cleaned, seriesTitle, true)) {
                        cleaned = K2.k_2.r0(seriesTitle.length(), cleaned);
                    }
                    // Cuts the listed separator characters from the edges of the text that is left
                    // over.
                    String trimmed = K2.k_2.Y0(cleaned, ' ', '-', (char) 8211, (char) 8212, ':', (char) 183);
                    // When K2.k_2.B0 rejects the trimmed text, the raw episode title is kept, so
                    // the display title is never left with nothing after the episode code.
                    if (!K2.k_2.B0(trimmed)) {
                        episodeTitle = trimmed;
                    }
                    // A series named "Show" with season 2, episode 5 and the cleaned title "Pilot"
                    // gives "Show · S2E5 Pilot".
                    String displayTitle = seriesTitle + " · S" + season + "E" + episode.episode + " " + episodeTitle;
                    String key = "ep:".concat(episode.id);
                    String url = episode.url;
                    arrayList.add(new Channel(displayTitle, url, episode.image, seriesTitle, null, false, null, null, key, 0, 752));
                }
                // The chosen episode is found with equals. If it is not in the list, the first row
                // is selected.
                int selectedIndex = list.indexOf(errorRecord);
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                ((L.b0_2) third).setValue(new ListState(arrayList, selectedIndex, seasonContext, false, null, 24));
                return defaultSentinel;
            }
            default: {
                Tracks.Group group = (Tracks.Group) obj;
                int trackIndex = (Integer) arg;
                C2.k_2.e("group", group);
                ExoPlayer exoPlayer = (ExoPlayer) first;
                // Re-enables the group's track type and overrides that type with the chosen track
                // in one parameters update, so the choice takes effect even when the type was
                // turned off.
                exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(group.getType(), false).setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex)).build());
                Object language;
                // If reading the track's language throws, the result of d0.d_2.t is stored
                // instead, and a value of type n2.i_2 is then treated as having no language.
                try {
                    language = group.getTrackFormat(trackIndex).language;
                } catch (Throwable th) {
                    language = d0.d_2.t(th);
                }
                String languageCode = (String) (language instanceof n2.i_2 ? null : language);
                int type = group.getType();
                B2.c_2 callback = (B2.c_2) second;
                TrackSelectionState trackSelectionState = (TrackSelectionState) third;
                // Only audio and text groups update the state passed to the callback. Other types
                // change the player only.
                if (type != C.TRACK_TYPE_AUDIO) {
                    if (type == C.TRACK_TYPE_TEXT) {
                        callback.invoke(TrackSelectionState.copy$default(trackSelectionState, null, languageCode, false, 1));
                    }
                } else {
                    callback.invoke(TrackSelectionState.copy$default(trackSelectionState, languageCode, null, false, 6));
                }
                return defaultSentinel;
            }
        }
    }
}
