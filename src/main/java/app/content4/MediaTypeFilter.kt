package app.content4

/**
 * Which media a list or a search is restricted to.
 */
enum class MediaTypeFilter {
    ALL,
    AUDIO,
    VIDEO,
}
