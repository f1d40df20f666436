package hero

import app.content4.ContentId
import app.content4.ContentReference
import app.content5.ExplorePageData
import app.stations.contentTypeOf
import media.FallbackImage
import media.RemoteImage
import model.HeroTeaser

/**
 * The hero teasers of the explore page (homeContent.explore.heroReelDetail), in the page's order,
 * for the hero carousel. A teaser without content, or with content of a type the app does not
 * know, is left out; one without an image address shows the fallback image.
 */
fun ExplorePageData.heroTeasers(): ArrayList<HeroTeaser> {
    val teasers = ArrayList<HeroTeaser>()
    homeContent.explore?.heroReelDetail?.heroTeaserList.orEmpty().forEach { teaser ->
        val detail = teaser?.teaserDetail ?: return@forEach
        val type = contentTypeOf(detail.typename) ?: return@forEach
        val uri = teaser.teaserImage?.uri
        teasers += HeroTeaser(
            heading = teaser.headline,
            subTitle = teaser.subline,
            content = ContentReference(ContentId(detail.contentId), type),
            image = if (uri.isNullOrBlank()) FallbackImage else RemoteImage(uri),
            color = teaser.backgroundColor,
        )
    }
    return teasers
}
