package media

import com.brightcove.player.model.Video

/** The Brightcove id of the video, the id the app keeps downloads and bookmarks under. */
fun Video.mediaId(): String = id

/** Same as [mediaId]. */
fun Video.getVideoId(): String = id

/** The address of the video's poster image, or null when it has none. */
fun Video.getPosterImageUrl(): String? = posterImage?.toString()
