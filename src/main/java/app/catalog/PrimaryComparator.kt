package app.catalog

/** The first comparator of a sort chain; [app.sports.SortComparator] is one. */
interface PrimaryComparator : Comparator<Any?>
