package model

import app.content4.ContentReference
import media.HeroImage

/**
 * One page of the hero carousel (hero/HeroCarousel): the teaser's heading and subtitle, the content
 * it opens, its image and its background colour (hex, e.g. "#1A2B3C").
 */
data class HeroTeaser(
    val heading: String?,
    val subTitle: String?,
    val content: ContentReference,
    val image: HeroImage,
    val color: String?
)
