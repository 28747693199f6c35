package app.catalog

/** The patterns titles are matched with in search. */
object SearchPatterns {
    /** Everything but letters and digits, which a title's key leaves out. */
    @JvmField val regex = K2.h_2("[^\\p{L}\\p{N}]+")
}
