package app.evtaza

import app.content.detail.DetailErrorHandler
import app.content.model2.CompetitionTeaserList
import app.content.model2.MediaTeaserList
import app.content.model2.NewsTeaserList
import app.content.model2.PageQueryData
import app.content.model2.ShowcaseTeaserList
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.MediaTypeFilter
import app.core.createStateFlow
import app.destination.CompetitionPage
import app.result.DataState
import app.search2.openContent
import app.stations.contentTypeOf
import app.teaser.ExternalLink
import app.teaser.InternalLink
import app.teaser.TeaserLink
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import navigation2.AppNavigator

// The audio catch-up page (GetEvtaZaAudioPage) as the app shows it: the hero's latest episode and
// the page's reels, each with the teasers that open a page of the app.

/** One page of the audio catch-up page: the hero's latest episode (on the first page), its reels, and the cursor of the next page. */
data class CatchupPage(val latestEpisode: CatchupTeaser?, val reels: List<CatchupReel>, val nextCursor: String?)

/** A reel of a catch-up page: its title and its teasers; all the teasers of a media reel have a page of their own. */
data class CatchupReel(val id: String, val title: String, val teasers: List<CatchupTeaser>, val isMediaReel: Boolean = false)

/** A teaser: its texts and what it opens: the content [reference], or a competition's [competition] link. */
data class CatchupTeaser(val headline: String, val text: String?, val reference: ContentReference?, val competition: TeaserLink? = null)

/** Opens what [teaser] opens: a competition's page (CompetitionPage), else its content's page. */
fun AppNavigator.open(teaser: CatchupTeaser) {
    teaser.competition?.let { navigate(CompetitionPage(it)) } ?: teaser.reference?.let { openContent(it) }
}

/**
 * The page of the audio catch-up's reels after the cursor [after] (6 a page; the first page
 * without it), Loading first. A reel whose teasers all are of types the app does not open, and
 * advertisement reels, are left out.
 */
@Suppress("UNCHECKED_CAST")
fun ApolloContainer.fetchAudioCatchupPage(after: String?): Flow<DataState<*>> =
    createStateFlow(DetailErrorHandler(3, null, 2)) {
        val home = (FetchHeroSection(this, after)() as ApolloResponse<Data>).dataAssertNoErrors.catchup.aodHome
        val hero = home?.heroSection?.heroPodcastLatestEpisode as? HeroPodcastLatestEpisode
        val reels = home?.reelList
        CatchupPage(
            latestEpisode = hero?.let { episode ->
                contentTypeOf(episode.typename)?.let { type ->
                    val detail = episode.audioTeaserDetail
                    CatchupTeaser(detail.contentName.orEmpty(), detail.text, ContentReference(ContentId(detail.contentId), type))
                }
            },
            reels = reels?.edges.orEmpty().mapNotNull { edge ->
                val node = (edge as Edge?)?.node ?: return@mapNotNull null
                node.reelDetail?.let { catchupReel(it.id.orEmpty(), node.title.orEmpty(), it.fragmentEvtaZaContent) }
            },
            nextCursor = reels?.pageInfo?.takeIf { it.hasNextPage }?.endCursor,
        )
    }

/**
 * The page of the video catch-up's reels after the cursor [after] (the first page without it),
 * Loading first. Its hero (a season's latest episode) has no texts to show, so the page has no
 * latest episode; as on the audio page, a reel without teasers the app opens is left out.
 */
@Suppress("UNCHECKED_CAST")
fun ApolloContainer.fetchVideoCatchupPage(after: String?): Flow<DataState<*>> =
    createStateFlow(DetailErrorHandler(3, null, 5)) {
        val reels = (FetchEvtaZaVideoTv(this, after)() as ApolloResponse<Data2>).dataAssertNoErrors.catchup.vodHome?.reelList
        CatchupPage(
            latestEpisode = null,
            reels = reels?.edges.orEmpty().mapNotNull { edge ->
                val node = (edge as Edge3?)?.node ?: return@mapNotNull null
                node.reelDetail?.let { catchupReel(it.id.orEmpty(), node.title.orEmpty(), it.fragmentEvtaZaContent) }
            },
            nextCursor = reels?.pageInfo?.takeIf { it.hasNextPage }?.endCursor,
        )
    }

/**
 * The page of the home tab's reels of [mediaType] after the cursor [after] (6 a page; the first
 * commit's FetchMediaReelsPage), Loading first; as on the catch-up pages, a reel without teasers the
 * app opens is left out.
 */
@Suppress("UNCHECKED_CAST")
fun ApolloContainer.fetchHomeReels(mediaType: MediaTypeFilter, after: String?): Flow<DataState<*>> =
    createStateFlow(DetailErrorHandler(3, null, 2)) {
        val reels = (FetchMediaReelsPage(this, mediaType, after)() as ApolloResponse<GetEvtaZaAudioPageData>).dataAssertNoErrors.homeContent.reelList
        CatchupPage(
            latestEpisode = null,
            reels = reels?.edges.orEmpty().mapNotNull { edge ->
                val node = (edge as ReelEdge?)?.node ?: return@mapNotNull null
                node.reelDetail?.let { catchupReel(it.id.orEmpty(), node.title.orEmpty(), it.fragmentEvtaZaContent) }
            },
            nextCursor = reels?.pageInfo?.takeIf { it.hasNextPage }?.endCursor,
        )
    }

/**
 * One page of all the teasers of media reel [reelId] of [mediaType] (the reel's "show all"), after
 * the teaser cursor [after]: a CatchupPage of that one reel and the cursor of the next page.
 * Teasers of types the app does not open are left out.
 */
@Suppress("UNCHECKED_CAST")
fun ApolloContainer.fetchMediaReel(reelId: String, mediaType: MediaTypeFilter, after: String?): Flow<DataState<*>> =
    createStateFlow(DetailErrorHandler(3, null, 2)) {
        val teasers = (FetchMediaReelsById(this, reelId, mediaType, after)() as ApolloResponse<CatchupData>).dataAssertNoErrors
            .catchup.mediaReelByConfiguration?.teaserList
        val items = teasers?.items.orEmpty().map { it as TeaserItem }
        val reel = CatchupReel(
            reelId,
            "",
            items.mapNotNull { item ->
                val detail = item.teaserDetail ?: return@mapNotNull null
                val type = contentTypeOf(detail.title) ?: return@mapNotNull null
                val base = detail.image
                val show = detail.metadata?.parent?.media
                val specials = detail.progress?.parent?.cover
                when {
                    base != null -> CatchupTeaser(base.teaserHeadline ?: base.headline, base.teaserOverline ?: base.overline, ContentReference(ContentId(base.id), type))
                    // A season's or the specials' teaser shows its show, as the reel's own teasers do.
                    show != null -> CatchupTeaser(show.teaserHeadline ?: show.headline, show.teaserOverline ?: show.overline, ContentReference(ContentId(detail.subtitle), type))
                    specials != null -> CatchupTeaser(specials.teaserHeadline ?: specials.headline, specials.teaserOverline ?: specials.overline, ContentReference(ContentId(detail.subtitle), type))
                    else -> null
                }
            },
        )
        CatchupPage(null, listOf(reel), items.lastOrNull()?.paginationCursor?.takeIf { teasers?.pageInfo?.hasNextPage == true })
    }

/** A reel from its FragmentEvtaZaContent: the teasers of a media, showcase, news or competition reel; null for other reels or none the app opens. */
fun catchupReel(id: String, title: String, content: PageQueryData): CatchupReel? {
    val media = content.navigation()?.mediaTeaserList.orEmpty().mapNotNull { item ->
        val detail = (item as MediaTeaserList?)?.teaserDetail ?: return@mapNotNull null
        val type = contentTypeOf(detail.id()) ?: return@mapNotNull null
        val base = detail.metadata()
        val season = detail.section()?.parent?.image()
        val specials = detail.teaserImage()?.parent?.link()
        when {
            base != null -> CatchupTeaser(base.teaserHeadline ?: base.headline, base.teaserOverline ?: base.overline, ContentReference(ContentId(base.id), type))
            // A season's or the specials' teaser shows its show.
            season != null -> CatchupTeaser(season.teaserHeadline ?: season.headline, season.teaserOverline ?: season.overline, ContentReference(ContentId(detail.url() ?: return@mapNotNull null), type))
            specials != null -> CatchupTeaser(specials.teaserHeadline ?: specials.headline, specials.teaserOverline ?: specials.overline, ContentReference(ContentId(detail.url() ?: return@mapNotNull null), type))
            else -> null
        }
    }
    val showcase = content.content()?.showcaseTeaserList.orEmpty().mapNotNull { item ->
        val detail = (item as ShowcaseTeaserList?)?.teaserDetail ?: return@mapNotNull null
        val base = detail.link() ?: return@mapNotNull null
        val type = contentTypeOf(detail.id()) ?: return@mapNotNull null
        CatchupTeaser(base.headline, null, ContentReference(ContentId(detail.url() ?: return@mapNotNull null), type))
    }
    // A news reel's teasers that are articles open them; its headline is the article's teaser
    // headline or headline (ArticleNode's id() and url()).
    val news = content.header()?.newsTeaserList.orEmpty().mapNotNull { item ->
        val detail = (item as NewsTeaserList?)?.detail ?: return@mapNotNull null
        detail.image() ?: return@mapNotNull null
        val article = detail.metadata() ?: return@mapNotNull null
        CatchupTeaser(article.id() ?: article.url() ?: return@mapNotNull null, null, ContentReference(ContentId(detail.url() ?: return@mapNotNull null), ContentType.NEWS))
    }
    // A competition reel's teasers (their button texts) open the competition's page on the web
    // site (its internal link), else its external link.
    val competitions = content.meta()?.competitionTeaserList.orEmpty().mapNotNull { item ->
        val teaser = item as CompetitionTeaserList? ?: return@mapNotNull null
        val link = teaser.internalLink?.url?.let(::InternalLink) ?: teaser.externalLink?.let(::ExternalLink) ?: return@mapNotNull null
        CatchupTeaser(teaser.buttonText.orEmpty(), null, null, link)
    }
    return (media + showcase + news + competitions).takeIf { it.isNotEmpty() }?.let { CatchupReel(id, title, it, content.navigation() != null) }
}
