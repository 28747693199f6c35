package app.catalog

/** The first comparator of a sort chain that SecondaryComparator and SwitchingComparator extend. */
interface LeadingComparator : Comparator<Any?>
