package app.content4

/**
 * The kind of a piece of content. Callers switch on the ordinal (app/session/AuthRedirectContinuation,
 * app/ui/content/ContentById), so the declaration order must stay as it is.
 */
enum class ContentType {
    NEWS,
    RADIO,
    AUDIO_PODCAST,
    VIDEO_PODCAST,
    VIDEO,
    VIDEO_SEASON,
    VIDEO_SPECIALS,
    AUDIO,
    VIDEO_LIVESTREAM;

    // Holds the extensions declared elsewhere, e.g. fromTypeName in app/ui/common/UiUtils.
    companion object
}
