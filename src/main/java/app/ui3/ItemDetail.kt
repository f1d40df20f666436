package app.ui3

/**
 * The kind of video the player activity plays. The activity's extras carry the ordinal under
 * KEY_PLAYER_TYPE (0 on-demand video, 1 live video), so the order must stay as it is.
 */
enum class ItemDetail {
    VIDEO,
    LIVE_VIDEO,
}
