/*
 * Builds the home screen's sport sections in stages and republishes them after each stage. First
 * it seeds UFC, boxing, wrestling and horse racing sections from the channel lists. Then it adds
 * boxing and wrestling images from a fetched raw-event feed, while per-sport loaders run
 * concurrently. Last, it merges UFC events collected by those loaders. A shared LinkedHashMap of
 * sections is changed under one lock object, and publishSections copies it into
 * viewModel.sectionsState in a fixed name order. The final UFC merge must follow
 * loaders.awaitAll(), because ufcFromSources is only read after the loaders finish.
 */
package app.catalog

import app.sports.Channel
import app.sports.ChannelCatalog
import app.sports.EventItem
import app.sports.NameNormalizer
import app.sports.RaceEntry
import app.sports.RaceInfo
import app.sports.RaceInfoSource
import app.sports.RaceTitles
import app.sports.RawEvent
import app.sports.SportSection
import app.sports.SportsCatalog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs as a suspend function on a caller-supplied scope, and its async children are started in
 * that scope.
 */
class SportsFeedSync(
  private val channels: List<Channel>,
  private val extraChannels: List<Channel>,
  private val viewModel: HomeViewModel,
  private val lightMode: Boolean
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // distinctBy keeps the first channel for each id, so an entry in channels wins over an
    // extraChannels entry with the same id.
    val allChannels = (channels + extraChannels).distinctBy { it.id }
    val catalog = ChannelCatalog(allChannels)
    // By operator precedence this reads !lightMode || (key != golf && key != tennis), so only
    // light mode drops golf and tennis loaders.
    val sports = SportsCatalog.sports.filter { !lightMode || it.key != "golf" && it.key != "tennis" }
    // Only names in this list are ever published: catalog sports first, then the three extra
    // sections in this order.
    val order = SportsCatalog.sports.map { it.name } + listOf("Boxing", "Wrestling", "Horse Racing")
    val sections = LinkedHashMap<String, SportSection>()
    // Seeding from the current state keeps already published sections, and the containsKey checks
    // below then skip reseeding them.
    for (section in viewModel.sectionsState.value) {
      sections[section.name] = section
    }
    // Shared with every SportSectionLoader, so all writes to sections and all publishes are
    // serialized.
    val lock = Any()
    val ufcEvents = viewModel.matchEvents(allChannels, "UFC / MMA", Regex("\\bUFC\\b")).toMutableList()
    val boxingEvents = viewModel.matchEvents(allChannels, "Boxing", Regex("boxing"))
    val wrestlingEvents = viewModel.matchEvents(allChannels, "Wrestling", viewModel.wrestlingRegex)
    // Fallback sections are only inserted when no section of that name is already shown.
    if (!sections.containsKey("UFC / MMA")) {
      updateSection(lock, lightMode, sections, viewModel, order, "UFC / MMA",
        SportSection("UFC / MMA", "\uD83E\uDD4B", ufcEvents.toList()))
    }
    if (!sections.containsKey("Boxing")) {
      updateSection(lock, lightMode, sections, viewModel, order, "Boxing",
        SportSection("Boxing", "\uD83E\uDD4A", boxingEvents))
    }
    if (!sections.containsKey("Wrestling")) {
      updateSection(lock, lightMode, sections, viewModel, order, "Wrestling",
        SportSection("Wrestling", "\uD83E\uDD3C", wrestlingEvents))
    }

    // Horse racing channels are recognised by keywords in their names
    val raceKeywords = listOf("horse", "tvg", "racing tv", "at the races", "raceday", "race day",
      "sky sports racing", "gallop", "racing uk", "twinspires", "fanduel racing")
    // Names are matched case-insensitively against the keywords, excluded titles are dropped,
    // channels are de-duplicated by lowercase name, and at most 24 are kept.
    val raceChannels = allChannels
      .filter { channel -> raceKeywords.any { channel.name.lowercase().contains(it) } }
      .filter { !RaceTitles.isExcluded(it.name) }
      .distinctBy { it.name.lowercase() }
      .take(24)
    val raceSection = if (raceChannels.isEmpty()) {
      null
    } else {
      // One race info lookup per channel; without info the start time is null, the boolean after
      // the display title is false, and the title falls back to the display title.
      val raceEvents = raceChannels.map { channel ->
        val info = RaceInfoSource.lookup(RaceInfoSource.requestFor(channel)).first as RaceInfo?
        EventItem(
          "Horse Racing", "", "", "", "", null, null,
          info?.startTime,
          RaceTitles.displayTitle(channel.name),
          info != null,
          false, null, null,
          info?.title ?: RaceTitles.displayTitle(channel.name),
          channel = channel
        )
      }
      SportSection("Horse Racing", "\uD83D\uDC0E", raceEvents)
    }
    // A null section removes any existing Horse Racing entry.
    updateSection(lock, lightMode, sections, viewModel, order, "Horse Racing", raceSection)
    // Published here unconditionally because updateSection skips publishing in light mode.
    publishSections(lock, viewModel, order, sections)

    // The raw feed and the loaders below run concurrently; only the feed is awaited before boxing
    // and wrestling are rebuilt.
    val rawEventsRequest = scope.async(block = SportsEventsRequest())
    // Filled by the sport loaders with UFC events from their sources
    val ufcFromSources = Ref.ObjectRef<List<EventItem>>()
    val loaders = sports.map { sport ->
      scope.async(block = SportSectionLoader(sport, ufcFromSources, catalog, lock, lightMode, sections, viewModel, order))
    }

    val rawEvents: List<RawEvent> = rawEventsRequest.await()
    // UFC and boxing fall back to catalog entries when the feed has none, but wrestling does not.
    var ufcEntries: List<RaceEntry> = entriesForSport("ufc", rawEvents)
    if (ufcEntries.isEmpty()) {
      ufcEntries = SportsCatalog.fallbackEntries(4443)
    }
    var boxingEntries: List<RaceEntry> = entriesForSport("boxing", rawEvents)
    if (boxingEntries.isEmpty()) {
      boxingEntries = SportsCatalog.fallbackEntries(4445)
    }
    val wrestlingEntries = entriesForSport("wrestling", rawEvents)
    // Strips a trailing number tag, e.g. "Fight Night #12" becomes "Fight Night".
    val numberSuffix = Regex("\\s*#\\d+\\s*$")

    // Each event takes the image of its first matching entry and otherwise keeps its own.
    val boxingMatched = boxingEvents.mapTo(ArrayList<EventItem>(boxingEvents.size)) { event ->
      event.copy(imageUrl = findMatchingImage(boxingEntries, event) ?: event.imageUrl)
    }
    val boxingDeduped = dedupeImages(boxingMatched, boxingEntries)
    // sortedBy places events with a null startTime before all timed ones.
    val boxingAll = (boxingDeduped + unmatchedEntries(numberSuffix, boxingEntries, boxingDeduped, "Boxing"))
      .sortedBy { it.startTime }

    val wrestlingMatched = wrestlingEvents.mapTo(ArrayList<EventItem>(wrestlingEvents.size)) { event ->
      event.copy(imageUrl = findMatchingImage(wrestlingEntries, event) ?: event.imageUrl)
    }
    val wrestlingDeduped = dedupeImages(wrestlingMatched, wrestlingEntries)
    val wrestlingAll = (wrestlingDeduped + unmatchedEntries(numberSuffix, wrestlingEntries, wrestlingDeduped, "Wrestling"))
      .sortedBy { it.startTime }

    updateSection(lock, lightMode, sections, viewModel, order, "Boxing",
      SportSection("Boxing", "\uD83E\uDD4A", boxingAll))
    updateSection(lock, lightMode, sections, viewModel, order, "Wrestling",
      SportSection("Wrestling", "\uD83E\uDD3C", wrestlingAll))
    publishSections(lock, viewModel, order, sections)

    // Waiting here makes sure ufcFromSources is set and that the loaders' own section writes
    // happened before the final UFC write.
    loaders.awaitAll()

    val ufcMatched = ufcEvents.toList().mapTo(ArrayList<EventItem>()) { event ->
      event.copy(imageUrl = findMatchingImage(ufcEntries, event) ?: event.imageUrl)
    }
    // Mutable because local events paired with a source event are removed, so they are not listed
    // twice.
    val localUfc = dedupeImages(ufcMatched, ufcEntries).toMutableList()
    // Stays empty if no loader stored a list.
    val sourceUfc: List<EventItem> = ufcFromSources.element ?: emptyList()
    val mergedUfc = ArrayList<EventItem>(sourceUfc.size)
    for (event in sourceUfc) {
      val teams = listOf(event.homeTeam, event.awayTeam).filter { it.isNotBlank() }
      // Source events without a channel borrow the channel of a matching local event
      val localMatch = if (event.channel == null && teams.isNotEmpty()) {
        localUfc.firstOrNull { local -> teams.any { local.title.contains(it, ignoreCase = true) } }
      } else {
        null
      }
      if (localMatch != null) {
        localUfc.remove(localMatch)
        mergedUfc.add(event.copy(
          channel = localMatch.channel,
          imageUrl = findMatchingImage(ufcEntries, event) ?: localMatch.imageUrl
        ))
      } else {
        mergedUfc.add(event.copy(imageUrl = findMatchingImage(ufcEntries, event) ?: event.imageUrl))
      }
    }
    // Source events come first, then the local events that nothing paired with.
    val ufcAll = mergedUfc + localUfc
    updateSection(lock, lightMode, sections, viewModel, order, "UFC / MMA",
      SportSection("UFC / MMA", "\uD83E\uDD4B", ufcAll))
    publishSections(lock, viewModel, order, sections)
  }

  companion object {

    /**
     * Entries are tested in list order, and the first entry passing any one of three checks
     * supplies the image: a team name in the entry title, the whole event title in the entry
     * title, or the entry's last names in the event title.
     */
    fun findMatchingImage(list: List<RaceEntry>, eventItem: EventItem): String? {
      val match = list.firstOrNull { entry ->
        // Primary match by event teams
        val eventTeams = listOf(eventItem.homeTeam, eventItem.awayTeam).filter { it.isNotBlank() }
        if (eventTeams.isNotEmpty()) {
          if (eventTeams.any { t: String -> entry.title.contains(t, ignoreCase = true) }) {
            return@firstOrNull true
          }
        }

        val apiNameForCard = eventItem.title
        // A blank event title would be contained in every entry title, so it is skipped.
        if (apiNameForCard.isNotBlank() && entry.title.contains(apiNameForCard, ignoreCase = true)) {
          return@firstOrNull true
        }

        // For "A vs. B" entries, every last name of length > 2 must appear in the event title
        val vsSplit = Regex("\\s+vs\\.?\\s+").split(entry.title, 0)
        val validTeams = if (vsSplit.size == 2) {
          vsSplit.map { it.trim().substringAfterLast(' ').lowercase() }.filter { it.length > 2 }
        } else emptyList()
        // Titles that do not split into exactly two sides never match on this check.
        validTeams.isNotEmpty() && validTeams.all { t: String -> apiNameForCard.contains(t, ignoreCase = true) }
      }
      return match?.imageUrl
    }

    fun entriesForSport(str: String, list: List<RawEvent>): ArrayList<RaceEntry> {
      // Sport keys are compared exactly, and feed order is kept.
      val filtered = list.filter { it.sport == str }
      val collection = ArrayList<RaceEntry>(filtered.size)
      for (rawEvent in filtered) {
        collection.add(RaceEntry(rawEvent.title, rawEvent.startTime, rawEvent.imageUrl))
      }
      return collection
    }

    // Events sharing an image get a better matching one from the entries, if any
    fun dedupeImages(list: ArrayList<EventItem>, entries: List<RaceEntry>): ArrayList<EventItem> {
      val images = ArrayList<String>()
      for (eventItem in list) {
        val image = eventItem.imageUrl
        if (image != null) {
          images.add(image)
        }
      }
      // Example: if two events share image X, each is re-matched only against entries whose image
      // is not X.
      val counts = images.groupingBy { it }.eachCount()
      val result = ArrayList<EventItem>(list.size)
      for (eventItem in list) {
        var item = eventItem
        val dup = eventItem.imageUrl
        // Only images used by more than one event are re-matched, among the entries with another
        // image; if none of them matches, the shared image stays.
        if (dup != null && (counts[dup] ?: 0) > 1) {
          val res = findMatchingImage(entries.filter { it.imageUrl != dup }, eventItem)
          item = eventItem.copy(imageUrl = res ?: dup)
        }
        result.add(item)
      }
      return result
    }

    fun publishSections(lock: Any, viewModel: HomeViewModel, order: List<String>, sections: LinkedHashMap<String, SportSection>) {
      // The snapshot is built under the lock, so it never sees a half-applied updateSection from a
      // concurrent loader, and names that are missing are skipped.
      synchronized(lock) {
        val sectionsState = viewModel.sectionsState
        val orderedSections = ArrayList<SportSection>()
        for (id in order) {
          val section = sections[id]
          if (section != null) {
            orderedSections.add(section)
          }
        }
        sectionsState.value = orderedSections
      }
    }

    // Upcoming entries that no existing event already covers become events of their own
    fun unmatchedEntries(regex: Regex, list: List<RaceEntry>, eventList: ArrayList<EventItem>, sport: String): ArrayList<EventItem> {
      val collection = ArrayList<RaceEntry>()
      for (entry in list) {
        val vsSplit = Regex("\\s+vs\\.?\\s+").split(entry.title, 0)
        val validTeams = if (vsSplit.size == 2) {
          vsSplit.map { it.trim().substringAfterLast(' ').lowercase() }.filter { it.length > 2 }
        } else emptyList()
        // Clean title from the given regex pattern (a trailing "#100" or similar)
        val titleWithoutNumber = regex.replace(entry.title, "").trim()

        // A null start time becomes 0, which is never in the future, so such entries are dropped.
        val raceTime = entry.startTime ?: 0L
        if (raceTime > System.currentTimeMillis()) {
          var isDuplicate = false
          if (eventList.isNotEmpty()) {
            for (ef in eventList) {
              // With parsed last names, every name must appear in an event title; otherwise the
              // cleaned title (over two characters) must appear, and the event must be untimed or
              // within 20 hours (72,000,000 ms) of the entry.
              if (validTeams.isNotEmpty()) {
                if (validTeams.all { t: String -> ef.title.contains(t, ignoreCase = true) }) {
                  isDuplicate = true
                  break
                }
              } else if (titleWithoutNumber.length > 2 && ef.title.contains(titleWithoutNumber, ignoreCase = true)) {
                val eventH = ef.startTime
                if (eventH == null || Math.abs(eventH - raceTime) < 20 * 3600_000L) {
                  isDuplicate = true
                  break
                }
              }
            }
          }
          if (!isDuplicate) {
            collection.add(entry)
          }
        }
      }

      // The created events have no channel and take the entry's title as both title fields and its
      // image.
      val finalRaces = ArrayList<EventItem>(collection.size)
      for (entry in collection) {
        val title = entry.title
        finalRaces.add(
          EventItem(
            sport, "", "", "", "", null, null,
            entry.startTime,
            title,
            false, false, null, null,
            title,
            imageUrl = entry.imageUrl
          )
        )
      }
      return finalRaces
    }

    /**
     * Applies image overrides to each event, replaces or removes the named section under the lock,
     * and then publishes unless in light mode.
     */
    fun updateSection(
      lock: Any,
      lightMode: Boolean,
      sections: LinkedHashMap<String, SportSection>,
      viewModel: HomeViewModel,
      order: List<String>,
      name: String,
      sportSection: SportSection?
    ) {
      var overriddenSection: SportSection? = null
      if (sportSection != null) {
        val updatedSections = ArrayList<EventItem>(sportSection.events.size)
        for (section in sportSection.events) {
          var normalizedName: String? = section.title
          // A blank title is replaced by fallbackTitle() before the override lookup.
          if (normalizedName!!.isBlank()) {
            normalizedName = section.fallbackTitle()
          }

          // The key is the lowercase title with all non-alphanumerics removed, e.g. "St. Louis
          // Blues" becomes "stlouisblues".
          val clean = java.util.regex.Pattern.compile("[^a-z0-9]+").matcher((normalizedName ?: "").lowercase()).replaceAll("")
          val override = NameNormalizer.overrides[clean]
          // Each override image replaces the event's image only when the override value is
          // non-null.
          if (override != null) {
            updatedSections.add(section.copy(
              imageUrl = override.imageUrl ?: section.imageUrl,
              secondaryImageUrl = override.secondaryImageUrl ?: section.secondaryImageUrl
            ))
          } else {
            updatedSections.add(section)
          }
        }
        overriddenSection = sportSection.copy(events = updatedSections)
      }

      synchronized(lock) {
        // A null or empty section removes the name, so empty sections are never shown.
        if (overriddenSection != null && !overriddenSection.events.isEmpty()) {
          sections[name] = overriddenSection
        } else {
          sections.remove(name)
        }
      }
      // In light mode the caller publishes once per stage instead of after every update.
      if (!lightMode) {
        publishSections(lock, viewModel, order, sections)
      }
    }
  }
}
