/*
 * Builds the content of a column screen in one of three layouts, fixed by kind when constructed.
 * Each constructor fills the same fields, but the untyped fields hold different types per kind,
 * and invoke casts them back to match. invoke takes the column scope, adds each section's header
 * and then its items in a fixed order, and returns n2.n_2.a. A section whose list is empty is
 * skipped, except the kind 0 teams section.
 */
package app.player;

import G.ItemKeyLambda;
import app.catalog.MultiFunction;
import app.sports.EventBatch;
import app.sports.EventItem;
import app.sports.SportSection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ColumnContentBuilder implements B2.c_2 {
   public final B2.c_2 onOpen;
   /**
    * Declared Object because its type depends on kind: an EventBatch for kind 0, a B2.c_2 callback
    * for kind 1 and a List for kind 2.
    */
   public final Object leagues;
   /**
    * pinned, onFilter, selection and formatter are Object for the same reason. formatter is a
    * SimpleDateFormat for kinds 0 and 2 but a Set for kind 1.
    */
   public final Object pinned;
   public final List teams;
   public final Object onFilter;
   public final List upNext;
   public final int kind;
   public final Object selection;
   public final Object formatter;
   public final B2.c_2 onPlay;
   public final List latest;
   public final B2.c_2 onWatch;

   /**
    * Kind 0: leagues is an EventBatch, selection is a B2.e_2, and pinned and onFilter are L.b0_2
    * holders. Case 0 of invoke casts each of these back to that type.
    */
   public ColumnContentBuilder(List upNext, List latest, List teams, SimpleDateFormat formatter, B2.c_2 onOpen, B2.c_2 onWatch, EventBatch leagues, B2.c_2 onPlay, B2.e_2 selection, L.b0_2 pinned, L.b0_2 onFilter) {
      this.kind = 0;
      this.upNext = upNext;
      this.latest = latest;
      this.teams = teams;
      this.formatter = formatter;
      this.onOpen = onOpen;
      this.onWatch = onWatch;
      this.leagues = leagues;
      this.onPlay = onPlay;
      this.selection = selection;
      this.pinned = pinned;
      this.onFilter = onFilter;
   }

   /**
    * Kind 2: leagues is the list shown last as results, after the per-sport sections built from
    * teams. Every callback here is a B2.c_2.
    */
   public ColumnContentBuilder(List upNext, List latest, List teams, List leagues, SimpleDateFormat formatter, B2.c_2 onOpen, B2.c_2 onWatch, B2.c_2 onPlay, B2.c_2 selection, B2.c_2 pinned, B2.c_2 onFilter) {
      this.kind = 2;
      this.upNext = upNext;
      this.latest = latest;
      this.teams = teams;
      this.leagues = leagues;
      this.formatter = formatter;
      this.onOpen = onOpen;
      this.onWatch = onWatch;
      this.onPlay = onPlay;
      this.selection = selection;
      this.pinned = pinned;
      this.onFilter = onFilter;
   }

   /**
    * Kind 1: formatter and selection are Sets rather than a date format. leagues is a callback
    * that the latest rows get in place of onWatch.
    */
   public ColumnContentBuilder(List upNext, List latest, List teams, Set formatter, B2.c_2 onOpen, B2.c_2 onWatch, B2.c_2 onPlay, B2.c_2 leagues, Set selection, B2.c_2 pinned, B2.c_2 onFilter) {
      this.kind = 1;
      this.upNext = upNext;
      this.latest = latest;
      this.teams = teams;
      this.formatter = formatter;
      this.onOpen = onOpen;
      this.onWatch = onWatch;
      this.onPlay = onPlay;
      this.leagues = leagues;
      this.selection = selection;
      this.pinned = pinned;
      this.onFilter = onFilter;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            x.h_2 scope = (x.h_2) input;
            C2.k_2.e("$this$LazyColumn", scope);
            List upNext = this.upNext;
            boolean empty = upNext.isEmpty();
            SimpleDateFormat formatter = (SimpleDateFormat) this.formatter;
            B2.c_2 onOpen = this.onOpen;
            B2.c_2 onWatch = this.onWatch;
            // The up-next header and rail are added only when there is at least one up-next item.
            // The rail gets the date format and the open and watch callbacks.
            if (!empty) {
               SectionHeader header = new SectionHeader(0, upNext);
               t1.a.m(scope, "upnext-head", new T.a(1898105702, header, true), 2);
               RailItems rail = new RailItems(upNext, formatter, onOpen, onWatch, 0);
               t1.a.m(scope, "upnext-rail", new T.a(614816989, rail, true), 2);
            }

            List latest = this.latest;
            if (!latest.isEmpty()) {
               // This section's header is a fixed lambda rather than a SectionHeader over the
               // list. The rail after it gets only onWatch and the latest list.
               t1.a.m(scope, "latest-head", GridLambdas.itemLambda, 2);
               LatestRail latestRail = new LatestRail(3, onWatch, latest);
               t1.a.m(scope, "latest-rail", new T.a(-701572460, latestRail, true), 2);
            }

            // Unlike the two sections above, the teams header is added even when teams is empty.
            // The call below then passes a count of zero.
            t1.a.m(scope, "teams-head", GridLambdas.headerLambda, 2);
            // Teams are laid out two per row.
            ArrayList rows = o2.m_2.g0(this.teams, 2);
            SelectorLambda selector = new SelectorLambda(4);
            // The count passed to scope.P is the number of rows, not of teams. key, contentType
            // and content are all built over that same rows list.
            int size = rows.size();
            TeamEntry key = new TeamEntry(selector, rows, 15);
            ItemKeyLambda contentType = new ItemKeyLambda(4, rows);
            L.b0_2 pinned = (L.b0_2) this.pinned;
            L.b0_2 onFilter = (L.b0_2) this.onFilter;
            EventBatch leagues = (EventBatch) this.leagues;
            B2.c_2 onPlay = this.onPlay;
            B2.e_2 selection = (B2.e_2) this.selection;
            TeamRowContent content = new TeamRowContent(rows, formatter, leagues, onPlay, onOpen, onWatch, selection, pinned, onFilter);
            // Team rows get every remaining field: the date format, the EventBatch, the selection
            // handler and both L.b0_2 holders.
            scope.P(size, key, contentType, new T.a(-632812321, content, true));
            return n2.n_2.a;
         }
         case 1: {
            x.h_2 scope = (x.h_2) input;
            C2.k_2.e("$this$LazyColumn", scope);
            List upNext = this.upNext;
            boolean empty = upNext.isEmpty();
            Set formatter = (Set) this.formatter;
            // In kind 1, each of the three sections adds its header and items only when its list
            // is non-empty. All three use PosterRow, told apart by its last argument: 0, 1 or 2.
            if (!empty) {
               SectionHeader header = new SectionHeader(1, upNext);
               t1.a.m(scope, null, new T.a(-186643282, header, true), 3);
               MultiFunction selector = new MultiFunction(26);
               int size = upNext.size();
               TeamEntry key = new TeamEntry(selector, upNext, 28);
               ContentTypeLambda contentType = new ContentTypeLambda(8, upNext);
               B2.c_2 onOpen = this.onOpen;
               B2.c_2 onWatch = this.onWatch;
               PosterRow row = new PosterRow(upNext, formatter, onOpen, onWatch, 0);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            List latest = this.latest;
            if (!latest.isEmpty()) {
               SectionHeader header = new SectionHeader(2, latest);
               t1.a.m(scope, null, new T.a(583404133, header, true), 3);
               MultiFunction selector = new MultiFunction(24);
               int size = latest.size();
               TeamEntry key = new TeamEntry(selector, latest, 29);
               ContentTypeLambda contentType = new ContentTypeLambda(9, latest);
               B2.c_2 onPlay = this.onPlay;
               B2.c_2 leagues = (B2.c_2) this.leagues;
               // Latest rows get onPlay and the leagues callback in the slots where up-next rows
               // get onOpen and onWatch.
               PosterRow row = new PosterRow(latest, formatter, onPlay, leagues, 1);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            List teams = this.teams;
            if (!teams.isEmpty()) {
               SectionHeader header = new SectionHeader(3, teams);
               t1.a.m(scope, null, new T.a(685881126, header, true), 3);
               MultiFunction selector = new MultiFunction(25);
               int size = teams.size();
               // Team items are keyed through IndexedItemsLambda, while the two sections above use
               // TeamEntry.
               IndexedItemsLambda key = new IndexedItemsLambda(selector, 0, teams);
               ContentTypeLambda contentType = new ContentTypeLambda(10, teams);
               Set selection = (Set) this.selection;
               B2.c_2 pinned = (B2.c_2) this.pinned;
               B2.c_2 onFilter = (B2.c_2) this.onFilter;
               // Team rows get the selection Set in the slot the other rows use for formatter,
               // followed by pinned and onFilter.
               PosterRow row = new PosterRow(teams, selection, pinned, onFilter, 2);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            return n2.n_2.a;
         }
         // Kind 2 lands here. The order is up-next, latest, one block per sport section, then
         // league results.
         default: {
            x.h_2 scope = (x.h_2) input;
            C2.k_2.e("$this$LazyColumn", scope);
            List upNext = this.upNext;
            boolean empty = upNext.isEmpty();
            SimpleDateFormat formatter = (SimpleDateFormat) this.formatter;
            B2.c_2 onOpen = this.onOpen;
            B2.c_2 onWatch = this.onWatch;
            B2.c_2 onPlay = this.onPlay;
            if (!empty) {
               SectionHeader header = new SectionHeader(5, upNext);
               // In this layout, headers go through scope.O with a fixed key and the shared
               // content type "head".
               scope.O("head-live", "head", new T.a(646367647, header, true));
               IndexLambda selector = new IndexLambda(0);
               int size = upNext.size();
               IndexedItemsLambda key = new IndexedItemsLambda(selector, 7, upNext);
               ContentTypeLambda contentType = new ContentTypeLambda(16, upNext);
               // Up-next rows here get all three callbacks: onOpen, onWatch and onPlay.
               ReminderRow row = new ReminderRow(upNext, formatter, onOpen, onWatch, onPlay, 8);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            List latest = this.latest;
            if (!latest.isEmpty()) {
               SectionHeader header = new SectionHeader(6, latest);
               scope.O("head-reminders", "head", new T.a(1013264406, header, true));
               IndexLambda selector = new IndexLambda(1);
               int size = latest.size();
               IndexedItemsLambda key = new IndexedItemsLambda(selector, 8, latest);
               ContentTypeLambda contentType = new ContentTypeLambda(17, latest);
               B2.c_2 selection = (B2.c_2) this.selection;
               B2.c_2 pinned = (B2.c_2) this.pinned;
               // Latest rows use selection and pinned as their callbacks, not onOpen or onWatch.
               DatedRowsContent row = new DatedRowsContent(latest, formatter, selection, pinned, 1);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            // In this layout, teams holds SportSection values. Each one adds a header, an optional
            // posters rail and a results list.
            Iterator iterator = this.teams.iterator();
            B2.c_2 onFilter = (B2.c_2) this.onFilter;
            while (iterator.hasNext()) {
               SportSection section = (SportSection) iterator.next();
               // Keys are built from section.name, so two sections with the same name produce the
               // same header and posters keys.
               String headKey = "head-".concat(section.name);
               SportHeader sportHeader = new SportHeader(section, 1);
               scope.O(headKey, "head", new T.a(2006057531, sportHeader, true));
               Set combatSports = o2.D_2.S(new String[]{"UFC / MMA", "Boxing", "Wrestling"});
               String name = section.name;
               combatSports.contains(name);
               // Take events A with no poster, B with a poster and no replay, and C with both. The
               // posters rail gets B and C, while the list below gets A and C.
               ArrayList withPosters = new ArrayList<>();
               Iterable events = section.events;
               for (Object event : events) {
                  if (((EventItem) event).poster != null) {
                     withPosters.add(event);
                  }
               }

               if (!withPosters.isEmpty()) {
                  String postersKey = "posters-".concat(name);
                  // This rail passes onFilter in the slot where the kind 0 up-next rail passes
                  // onWatch.
                  RailItems rail = new RailItems(withPosters, formatter, onOpen, onFilter, 2);
                  scope.O(postersKey, "posters", new T.a(-1575987050, rail, true));
               }

               // Events with a poster but no replay are left out of the list.
               ArrayList listed = new ArrayList<>();
               for (Object event : events) {
                  EventItem item = (EventItem) event;
                  if (item.poster != null && item.replayUrl == null) {
                     continue;
                  }

                  listed.add(event);
               }

               TitleLambda title = new TitleLambda(1, section);
               // The results list is added even when every event was left out, in which case the
               // count is zero.
               int size = listed.size();
               IndexedItemsLambda key = new IndexedItemsLambda(title, 10, listed);
               ItemKeyLambda contentType = new ItemKeyLambda(12, listed);
               ResultsRow row = new ResultsRow(listed, formatter, onOpen, onWatch, onPlay, onFilter, 1);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            // leagues comes after all sport sections. It reuses ResultsRow with mode 0 instead of
            // the per-section mode 1.
            List leagues = (List) this.leagues;
            if (!leagues.isEmpty()) {
               SectionHeader header = new SectionHeader(4, leagues);
               scope.O("head-results", "head", new T.a(-1121146345, header, true));
               IndexLambda selector = new IndexLambda(2);
               int size = leagues.size();
               IndexedItemsLambda key = new IndexedItemsLambda(selector, 9, leagues);
               ContentTypeLambda contentType = new ContentTypeLambda(18, leagues);
               ResultsRow row = new ResultsRow(leagues, formatter, onOpen, onWatch, onPlay, onFilter, 0);
               scope.P(size, key, contentType, new T.a(-1091073711, row, true));
            }

            return n2.n_2.a;
         }
      }
   }
}
