package media

/**
 * The image of a hero teaser: a [RemoteImage] at its address, or the app's [FallbackImage] when the
 * teaser has none.
 */
sealed interface HeroImage

data class RemoteImage(val url: String) : HeroImage

data object FallbackImage : HeroImage

/** The hero carousel's name for the content type (the live badge shows for VIDEO_LIVESTREAM). */
typealias MediaType = app.content4.ContentType
