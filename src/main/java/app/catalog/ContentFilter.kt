package app.catalog

/** The interceptor a client of ProviderFactory adds to its list (kind 0). */
class ContentFilter(@Suppress("UNUSED_PARAMETER") kind: Int)
