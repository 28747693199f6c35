package app.sports

import java.util.Locale

/**
 * Countries and languages of IPTV category and channel names, which start with a country prefix
 * such as "US| News", "PL: Sport" or "UK Sports". A country's code is its first alias ("USA").
 */
object LocaleCodes {
    private class Country(val name: String, val flag: String, val language: String, val aliases: List<String>) {
        val code: String get() = aliases[0]
    }

    private val countries = listOf(
        Country("United States", "\uD83C\uDDFA\uD83C\uDDF8", "en", listOf("USA", "US")),
        Country("United Kingdom", "\uD83C\uDDEC\uD83C\uDDE7", "en", listOf("UK", "GB")),
        Country("Canada", "\uD83C\uDDE8\uD83C\uDDE6", "en", listOf("CA", "CAN", "CANADA")),
        Country("Poland", "\uD83C\uDDF5\uD83C\uDDF1", "pl", listOf("PL", "POL", "POLAND", "POLSKA")),
        Country("Germany", "\uD83C\uDDE9\uD83C\uDDEA", "de", listOf("DE", "GER", "GERMANY")),
        Country("France", "\uD83C\uDDEB\uD83C\uDDF7", "fr", listOf("FR", "FRA", "FRANCE")),
        Country("Spain", "\uD83C\uDDEA\uD83C\uDDF8", "es", listOf("ES", "ESP", "SPAIN")),
        Country("Italy", "\uD83C\uDDEE\uD83C\uDDF9", "it", listOf("IT", "ITA", "ITALY")),
        Country("Portugal", "\uD83C\uDDF5\uD83C\uDDF9", "pt", listOf("PT", "POR", "PORTUGAL")),
        Country("Netherlands", "\uD83C\uDDF3\uD83C\uDDF1", "nl", listOf("NL", "NED", "NETHERLANDS")),
        Country("Turkey", "\uD83C\uDDF9\uD83C\uDDF7", "tr", listOf("TR", "TUR", "TURKEY")),
        Country("Mexico", "\uD83C\uDDF2\uD83C\uDDFD", "es", listOf("MX", "MEX", "MEXICO")),
        Country("Brazil", "\uD83C\uDDE7\uD83C\uDDF7", "pt", listOf("BR", "BRA", "BRAZIL")),
        Country("India", "\uD83C\uDDEE\uD83C\uDDF3", "hi", listOf("IN", "IND", "INDIA")),
        Country("Arabic", "\uD83C\uDF0D", "ar", listOf("AR", "ARA", "ARABIC")),
    )

    /** Upper-case words that mark a group that is no country (its name may still carry a prefix). */
    @JvmField
    val nonCountryMarkers: List<String> = listOf("SPORT", "PPV", "EVENT", "ADULT", "XXX", "VOD", "24/7", "KIDS", "MUSIC", "RELIGIOUS")

    /** Each country's codes, its canonical code first. */
    @JvmField
    val codeGroups: Iterable<List<String>> = countries.map { it.aliases }

    /** The countries the user picked (canonical codes); set by whoever saves the choice. */
    @Volatile
    @JvmStatic
    var selected: Set<String> = emptySet()

    private val prefix = Regex("^\\s*([A-Za-z]{2,7})\\s*(?:[|:\\-]|\\s)\\s*(.*)$")

    private fun countryOf(name: String): Country? {
        val match = prefix.find(name) ?: return null
        val word = match.groupValues[1].uppercase(Locale.ROOT)
        return countries.firstOrNull { word in it.aliases }
    }

    /** The canonical code of [code], or [code] upper-cased when it is no known country. */
    @JvmStatic
    fun normalize(code: String): String {
        val upper = code.trim().uppercase(Locale.ROOT)
        return countries.firstOrNull { upper in it.aliases || upper == it.name.uppercase(Locale.ROOT) }?.code ?: upper
    }

    /** The code of the country prefix of [name], or "" when it has none. */
    @JvmStatic
    fun countryCodeOf(name: String): String = countryOf(name)?.code ?: ""

    /** [name] without its country prefix, or null when it has none. */
    @JvmStatic
    fun displayName(name: String): String? {
        if (countryOf(name) == null) return null
        return prefix.find(name)!!.groupValues[2].trim().ifBlank { null }
    }

    @JvmStatic
    fun fallbackName(name: String): String = name.trim()

    /** The codes preselected at setup: the device's country. */
    @JvmStatic
    fun defaultCountryCodes(): Set<String> {
        val country = Locale.getDefault().country
        return if (country.isBlank()) emptySet() else setOf(normalize(country)).filter { isSupported(it) }.toSet()
    }

    @JvmStatic
    fun isDefaultLocale(): Boolean = Locale.getDefault().language == "en"

    /** Whether [name] is in English: an English-speaking country's prefix, or none. */
    @JvmStatic
    fun isEnglish(name: String): Boolean = (countryOf(name)?.language ?: "en") == "en"

    @JvmStatic
    fun isKnownGroup(group: String): Boolean = group.isNotBlank()

    @JvmStatic
    fun isSupported(code: String): Boolean = countries.any { normalize(code) == it.code }

    @JvmStatic
    fun savedCodes(): Set<String> = selected

    /** "POLAND,USA" as canonical codes. */
    @JvmStatic
    fun parseList(list: String): List<String> = list.split(',').filter { it.isNotBlank() }.map { normalize(it) }

    /** The category names a selection stands for. */
    @JvmStatic
    fun codesOf(selection: ChannelSelection): ArrayList<String> = selection.entries.mapTo(ArrayList()) { it.d as String }

    /** The groups of the picked countries first, in the order picked, then the rest in their order. */
    @JvmStatic
    fun toItemEntries(groups: List<n2.g>): List<n2.g> {
        val order = selected.toList()
        return groups.sortedBy { order.indexOf(countryCodeOf(it.d as String)).let { i -> if (i < 0) order.size else i } }
    }

    /** [categories] grouped by country, the picked or default countries first, then the other groups. */
    @JvmStatic
    fun groupByCountry(categories: List<n2.g>): List<CountryGroup> {
        val defaults = selected.ifEmpty { defaultCountryCodes() }
        val byCode = LinkedHashMap<String, MutableList<n2.g>>()
        for (category in categories) {
            val name = category.d as String
            val upper = name.uppercase(Locale.ROOT)
            val key = nonCountryMarkers.firstOrNull { upper.contains(it) } ?: countryCodeOf(name).ifBlank { "OTHER" }
            byCode.getOrPut(key) { ArrayList() }.add(category)
        }
        return byCode.map { (code, entries) ->
            val country = countries.firstOrNull { it.code == code }
            CountryGroup(
                code,
                country?.name ?: code.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) },
                country?.flag ?: "\uD83C\uDF10",
                entries,
                pinned = code in defaults,
                isCountry = country != null,
            )
        }.sortedWith(compareBy({ !it.pinned }, { !it.isCountry }))
    }

    /** The country of [code], or an unnamed one. */
    @JvmStatic
    fun countryFor(code: String?): CountryGroup {
        val country = code?.let { c -> countries.firstOrNull { it.code == normalize(c) } }
        return CountryGroup(country?.code ?: "", country?.name ?: "Other", country?.flag ?: "\uD83C\uDF10", emptyList(), isCountry = country != null)
    }
}

/** The countries the user picked. */
fun selectedCountryCodes(): Collection<String> = LocaleCodes.savedCodes()

/** The country of a channel's [code] (its flag and name). */
fun countryForCode(code: String?): CountryGroup = LocaleCodes.countryFor(code)

/** Country groups of the channels' categories: which carry live channels and which sports. */
fun groupByCountry(channels: List<Channel>): List<CountryGroup> {
    val byGroup = channels.groupBy { it.group }.map { (group, list) -> n2.g(group, list) }
    return LocaleCodes.groupByCountry(byGroup).map { country ->
        val entries = country.entries
        CountryGroup(
            country.code, country.name, country.flag, entries, country.pinned, country.isCountry,
            hasLive = entries.any { contentKindOf(it.d as String) != ContentKind.Sports },
            hasSports = entries.any { contentKindOf(it.d as String) == ContentKind.Sports },
        )
    }
}

/** Whether a category carries sports. */
fun contentKindOf(groupName: String): ContentKind {
    val upper = groupName.uppercase(Locale.ROOT)
    return if (sportWords.any { upper.contains(it) }) ContentKind.Sports else ContentKind.Other
}

private val sportWords = listOf("SPORT", "ESPN", "FOOTBALL", "SOCCER", "NFL", "NBA", "NHL", "MLB", "UFC", "BOXING", "RACING", "GOLF", "TENNIS", "PPV")
