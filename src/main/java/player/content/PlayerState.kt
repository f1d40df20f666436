package player.content

/** The state of the video player screen: loading, [Content] or [Error]. */
interface PlayerState
