package app.metadata.dao

import app.content4.ContentType
import time.MillisInstant

/**
 * Room type converter of the downloads metadata database: timestamps are stored as epoch millis.
 */
class TimestampConverter {
    fun Long.asTimestamp(): MillisInstant = MillisInstant(this)
}

/**
 * Room type converter of the downloads metadata database: a content type is stored under its
 * "CONTENT_TYPE_*" name; a name it doesn't know reads as null.
 */
class ContentTypeConverter {
    fun ContentType.toName(): String = names.getValue(this)

    fun String.fromName(): ContentType? = names.entries.firstOrNull { it.value == this }?.key

    private companion object {
        val names = mapOf(
            ContentType.NEWS to "CONTENT_TYPE_NEWS",
            ContentType.RADIO to "CONTENT_TYPE_RADIO",
            ContentType.AUDIO_PODCAST to "CONTENT_TYPE_AUDIO_PODCAST",
            ContentType.VIDEO_PODCAST to "CONTENT_TYPE_VIDEO_PODCAST",
            ContentType.VIDEO to "CONTENT_TYPE_VIDEO",
            ContentType.VIDEO_SEASON to "CONTENT_TYPE_VIDEO_SEASON",
            ContentType.VIDEO_SPECIALS to "CONTENT_TYPE_VIDEO_SPECIALS",
            ContentType.VIDEO_LIVESTREAM to "CONTENT_TYPE_LIVESTREAM",
            ContentType.AUDIO to "CONTENT_TYPE_AUDIO",
        )
    }
}
