/*
 * Turns parsed query responses into the app's domain objects: teaser pages, explore cards, podcast
 * and show details, episode pages, live and video streams, listings, history, library entries,
 * search data, events, article feeds and published pages. A ResponseMapper instance holds one
 * response in input, and its caseIndex picks the mapping. invoke builds a fresh instance with the
 * same index, stores its first argument as input and calls invokeSuspend(Unit) at once, so the
 * mapped value comes straight back. invokeSuspend rethrows a failed result, then either maps
 * inline or hands off to one of the private map methods. Missing required fields mostly yield null
 * or drop a single item rather than throwing; the exceptions are the season-ID check and the
 * requireNotNull calls in the explore mapping.
 */
package app.core

import kotlin.ResultKt
import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.Q
import app.articles.graphql.ArticleFeedResponse
import app.articles.model.ArticleFeed
import app.article.fragment.MediaArticleItem
import app.article.fragment.NewsArticleItem
import app.broadcast.Channel
import app.broadcast.ChannelShow
import app.broadcast.OnAirShow
import app.broadcast.mapping.toChannel
import app.content.ClipResponse
import app.content.EpisodeResponse
import app.content.RelatedContentResponse
import app.content.SeasonResponse
import app.content.model.Host
import app.preview.Season
import app.content.model.SeasonEpisode
import app.content.published.model.Byline
import app.content.published.model.EmbedItem
import app.content.published.model.ImageItem
import app.content.published.model.MediaItem
import app.content.published.model.PublishedArticle
import app.content.published.model.QuoteItem
import app.content.published.model.TextItem
import app.content.published.query.PublishedPageResponse
import app.coroutines.core.ContinuationHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.events.graphql.EventResponse
import app.events.model.Event
import kotlin.jvm.functions.Function3
import app.history.graphql.HistoryResponse
import app.history.graphql.LibraryResponse
import app.history.model.HistoryItem
import app.history.model.HistoryPage
import app.history.model.LibraryContent
import app.history.rules.LibraryTypes
import app.lookup.graphql.ContentLookupResponse
import app.mapping.toClipItem
import app.mapping.toEpisodeItem
import app.mapping.toLocalDateTime
import app.evtaza.ExploreResponse
import app.evtaza.HorizontalTeasersResponse
import app.evtaza.TeaserCollectionResponse
import app.evtaza.TeaserRowResponse
import app.evtaza.VerticalTeasersResponse
import app.model.ArticleKind
import app.content4.Category
import app.model.ContentRef
import app.content4.ContentType
import app.content4.ImageSource
import app.model.Keyword
import app.model.NoImage
import app.model.PageInfo
import app.model.RemoteImage
import app.content4.Tag
import app.model.artwork.TitledImage
import app.podcast.graphql.PodcastDetailsResponse
import app.podcast.graphql.PodcastEpisodesResponse
import app.podcast.graphql.ShowDetailsResponse
import app.podcast.graphql.ShowEpisodesResponse
import app.podcast.model.EpisodePage
import app.search.graphql.SearchConfigResponse
import app.search.graphql.SearchTermsResponse
import app.search.graphql.SearchTopicsResponse
import app.search.model.SearchTerm
import app.search.model.SearchTopic
import app.station.graphql.ListingResponse
import app.station.graphql.LiveStreamResponse
import app.station.graphql.VideoStreamResponse
import app.station.model.AspectRatio
import app.station.model.Listing
import app.station.model.ListingEntry
import app.station.model.LiveStream
import app.station.model.LiveStreamResult
import app.station.model.StreamImages
import app.station.model.StreamSource
import app.station.model.VideoChannelInfo
import app.station.model.VideoInfo
import app.station.model.VideoStream
import app.station.model.VideoStreamResult
import app.sync.ErrorHandler
import app.tags.graphql.TagsResponse
import app.teaser.ArticleListTeaser
import app.teaser.CardListTeaser
import app.teaser.ExploreCard
import app.teaser.ExplorePage
import app.teaser.ExternalSource
import app.teaser.LinkTeaser
import app.teaser.NewsSource
import app.teaser.OwnSource
import app.teaser.RowListTeaser
import app.teaser.Teaser
import app.teaser.TeaserOrientation
import app.teaser.TeaserPage
import app.teaser.TileListTeaser
import app.teaser.type.TeaserType
import app.text.TextUtils
import app.time.Timestamp
import app.ui.CallbackHolder
import app.ui.common.findByValue
import app.ui.support.PublishedBlockType
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Maps query responses into domain models. Each instance runs one mapping, chosen by [caseIndex].
 */
class ResponseMapper : SuspendLambda, Function3 {
    /**
     * Fixed at construction and read by both invoke and invokeSuspend. The values 0 to 28 each
     * select a named branch. Any other value, such as the 29 that invoke creates for content
     * lookups, falls to the final branch, which maps a ContentLookupResponse.
     */
    val caseIndex: Int
    /**
     * Holds the object that invokeSuspend casts to the type its caseIndex expects: a response, a
     * CallbackHolder for index 9 or an ErrorHandler for index 28. The cast fails if the type does
     * not match, or if input is still null after the first constructor.
     */
    var input: Any? = null

    /**
     * Leaves input null, so input must be assigned before invokeSuspend runs; invoke does this
     * with also right after construction. arity is passed unchanged to SuspendLambda.
     */
    constructor(arity: Int, continuation: ContinuationHandle?, caseIndex: Int) : super(arity, continuation) {
        this.caseIndex = caseIndex
    }

    /**
     * Sets input directly and fixes arity at 3. invoke uses this form for indices 9 and 28,
     * handing over this instance's own input.
     */
    constructor(input: Any?, continuation: ContinuationHandle?, caseIndex: Int) : super(3, continuation) {
        this.caseIndex = caseIndex
        this.input = input
    }

    /**
     * Wraps each value string of the search terms result in a SearchTerm and keeps the response
     * order. A missing result or values list gives an empty list, so this case never returns null.
     */
    private fun mapSearchTerms(result: Any?): Any? {
        // Rethrows the stored exception when result is a failed Result. invoke passes Unit, so
        // this matters only when the lambda is resumed with a failure.
        ResultKt.throwOnFailure(result)
        return (input as SearchTermsResponse).data.query.result?.values?.map { SearchTerm(it) } ?: emptyList()
    }

    /**
     * Builds a TeaserPage from data.teasers and gives article-list teasers VERTICAL orientation.
     * Each edge passes a chain of elvis returns: a null edge, node or teaser, an unknown typename,
     * a missing title or a missing id drops only that edge, not the page. The survivors are then
     * filtered by isValid. If the connection is null, teasers stays null and the page info falls
     * back to null cursors and false flags.
     */
    private fun mapVerticalTeasers(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val connection = (input as VerticalTeasersResponse).data.teasers
        val teasers = connection?.edges?.mapNotNull { edge ->
            val node = edge?.node ?: return@mapNotNull null
            val teaser = node.teaser ?: return@mapNotNull null
            // TeaserType.fromValue gives null for a typename it does not know, which drops the
            // edge instead of failing.
            val type = TeaserType.fromValue(teaser.typename) ?: return@mapNotNull null
            val title = node.title ?: return@mapNotNull null
            val id = teaser.id ?: return@mapNotNull null
            val content = teaser.content
            // Branches on the enum's declaration position: 0 builds a card list, 1 a tile list, 2
            // a row list, 3 an article list and 4 a link. Each converted list becomes an empty
            // list when its content field is null.
            val mapped: Teaser = when (type.ordinal) {
                0 -> CardListTeaser(id, title, content.cardList?.let { G0_2.R(it) } ?: emptyList())
                1 -> TileListTeaser(id, title, content.tileList?.let { G0_2.T(it) } ?: emptyList())
                2 -> RowListTeaser(id, title, content.rowList?.let { G0_2.Q(it) } ?: emptyList())
                // Article lists carry a news source taken from the title prefix. A title such as
                // "EWN Latest" gives NewsSource.EWN; any other title gives NewsSource.ELLEVIO.
                3 -> ArticleListTeaser(
                    id,
                    content.articleList?.let { G0_2.S(it) } ?: emptyList(),
                    title,
                    TeaserOrientation.VERTICAL,
                    if (title.startsWith("EWN")) NewsSource.EWN else NewsSource.ELLEVIO
                )
                // A link teaser without a URL drops the edge, so no teaser is produced without a
                // target.
                4 -> LinkTeaser(id, title, content.link?.url ?: return@mapNotNull null)
                else -> throw NoWhenBranchMatchedException()
            }
            mapped
        }?.filter { it.isValid() }
        val pageInfo = connection?.pageInfo
        // Missing cursors stay null, and a missing hasNextPage or hasPreviousPage becomes false,
        // so paging stops when the server omits them.
        return TeaserPage(
            teasers,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Uses the same edge rules as mapVerticalTeasers but reads the connection from data.section,
     * and returns null when that section is absent. A present section with no connection still
     * yields a TeaserPage with null teasers. Article lists here use HORIZONTAL orientation.
     */
    private fun mapHorizontalTeasers(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val section = (input as HorizontalTeasersResponse).data.section ?: return null
        val connection = section.teasers
        val teasers = connection?.edges?.mapNotNull { edge ->
            val node = edge?.node ?: return@mapNotNull null
            val teaser = node.teaser ?: return@mapNotNull null
            val id = teaser.id ?: return@mapNotNull null
            val title = node.title ?: return@mapNotNull null
            val type = TeaserType.fromValue(teaser.typename) ?: return@mapNotNull null
            val content = teaser.content
            // The branches are written in a different order than in the vertical mapper, but each
            // ordinal builds the same teaser class.
            val mapped: Teaser = when (type.ordinal) {
                0 -> CardListTeaser(id, title, content.cardList?.let { G0_2.R(it) } ?: emptyList())
                3 -> ArticleListTeaser(
                    id,
                    content.articleList?.let { G0_2.S(it) } ?: emptyList(),
                    title,
                    TeaserOrientation.HORIZONTAL,
                    if (title.startsWith("EWN")) NewsSource.EWN else NewsSource.ELLEVIO
                )
                2 -> RowListTeaser(id, title, content.rowList?.let { G0_2.Q(it) } ?: emptyList())
                1 -> TileListTeaser(id, title, content.tileList?.let { G0_2.T(it) } ?: emptyList())
                4 -> LinkTeaser(id, title, content.link?.url ?: return@mapNotNull null)
                else -> throw NoWhenBranchMatchedException()
            }
            mapped
        }?.filter { it.isValid() }
        val pageInfo = connection?.pageInfo
        return TeaserPage(
            teasers,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Reads data.teasers directly, as the vertical mapper does, but gives article lists HORIZONTAL
     * orientation. A missing connection still returns a TeaserPage, with null teasers and default
     * page info.
     */
    private fun mapTeaserRow(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val connection = (input as TeaserRowResponse).data.teasers
        val teasers = connection?.edges?.mapNotNull { edge ->
            val node = edge?.node ?: return@mapNotNull null
            val teaser = node.teaser ?: return@mapNotNull null
            val id = teaser.id ?: return@mapNotNull null
            val title = node.title ?: return@mapNotNull null
            val type = TeaserType.fromValue(teaser.typename) ?: return@mapNotNull null
            val content = teaser.content
            val mapped: Teaser = when (type.ordinal) {
                0 -> CardListTeaser(id, title, content.cardList?.let { G0_2.R(it) } ?: emptyList())
                3 -> ArticleListTeaser(
                    id,
                    content.articleList?.let { G0_2.S(it) } ?: emptyList(),
                    title,
                    TeaserOrientation.HORIZONTAL,
                    if (title.startsWith("EWN")) NewsSource.EWN else NewsSource.ELLEVIO
                )
                2 -> RowListTeaser(id, title, content.rowList?.let { G0_2.Q(it) } ?: emptyList())
                1 -> TileListTeaser(id, title, content.tileList?.let { G0_2.T(it) } ?: emptyList())
                4 -> LinkTeaser(id, title, content.link?.url ?: return@mapNotNull null)
                else -> throw NoWhenBranchMatchedException()
            }
            mapped
        }?.filter { it.isValid() }
        val pageInfo = connection?.pageInfo
        return TeaserPage(
            teasers,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Follows mapHorizontalTeasers step for step on a TeaserCollectionResponse. It returns null
     * when data.section is missing. Otherwise it returns a TeaserPage whose edges follow the same
     * drop and isValid rules, with HORIZONTAL article lists.
     */
    private fun mapTeaserCollection(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val section = (input as TeaserCollectionResponse).data.section ?: return null
        val connection = section.teasers
        val teasers = connection?.edges?.mapNotNull { edge ->
            val node = edge?.node ?: return@mapNotNull null
            val teaser = node.teaser ?: return@mapNotNull null
            val id = teaser.id ?: return@mapNotNull null
            val title = node.title ?: return@mapNotNull null
            val type = TeaserType.fromValue(teaser.typename) ?: return@mapNotNull null
            val content = teaser.content
            val mapped: Teaser = when (type.ordinal) {
                0 -> CardListTeaser(id, title, content.cardList?.let { G0_2.R(it) } ?: emptyList())
                3 -> ArticleListTeaser(
                    id,
                    content.articleList?.let { G0_2.S(it) } ?: emptyList(),
                    title,
                    TeaserOrientation.HORIZONTAL,
                    if (title.startsWith("EWN")) NewsSource.EWN else NewsSource.ELLEVIO
                )
                2 -> RowListTeaser(id, title, content.rowList?.let { G0_2.Q(it) } ?: emptyList())
                1 -> TileListTeaser(id, title, content.tileList?.let { G0_2.T(it) } ?: emptyList())
                4 -> LinkTeaser(id, title, content.link?.url ?: return@mapNotNull null)
                else -> throw NoWhenBranchMatchedException()
            }
            mapped
        }?.filter { it.isValid() }
        val pageInfo = connection?.pageInfo
        return TeaserPage(
            teasers,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Turns explore edges into ExploreCards inside an ExplorePage. An item may carry media, a
     * podcast reference or a show reference, and title, description and sources come from these in
     * that order. A missing connection gives an empty card list, not null. requireNotNull on the
     * item id and on the per-type display title throws IllegalArgumentException when either is
     * missing for an item of known type, and that fails the whole mapping.
     */
    private fun mapExploreItems(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val explore = (input as ExploreResponse).data.explore
        val items = explore?.connection?.edges?.mapNotNull { edge ->
            val item = edge?.item
            // Items whose typename matches no ContentType value are dropped before any other field
            // is read.
            val type = ContentType.entries.findByValue(item?.typename ?: "") ?: return@mapNotNull null
            val media = item?.media
            val podcast = item?.podcastItem?.ref?.podcast
            val show = item?.showItem?.ref?.show
            // The title falls back from media to podcast to show depending on which object is
            // present. So a present media object with a null title yields null even when the
            // podcast has a title. Description and sources fall back on null values instead.
            val title = if (media != null) media.title else if (podcast != null) podcast.title else show?.title
            val description = media?.description ?: podcast?.description ?: show?.description
            val sources = media?.sources ?: podcast?.sources ?: show?.sources
            // the image field to use depends on the content type
            val imageUrl = when (type.ordinal) {
                // Ordinals 0, 1, 2 and 7 use media.image, 3 and 4 use media.wideImage, 5 the
                // podcast image and 6 the show image. Ordinal 8 drops the item entirely.
                0, 1, 2, 7 -> media?.image?.url
                3, 4 -> media?.wideImage?.url
                5 -> podcast?.image?.url
                6 -> show?.image?.url
                8 -> return@mapNotNull null
                else -> throw NoWhenBranchMatchedException()
            }
            // The caption always comes from media.wideImage, even when the URL came from another
            // image. It is null whenever media is absent.
            val image: ImageSource = if (imageUrl != null) {
                RemoteImage(url = imageUrl, caption = media?.wideImage?.caption?.text)
            } else {
                NoImage
            }
            // Unlike title, the display title is chosen by type: ordinal 5 takes the podcast
            // title, 6 the show title and every other ordinal the media title. This value feeds
            // the TitledImage and must be non-null.
            val displayTitle = when (type.ordinal) {
                5 -> podcast?.title
                6 -> show?.title
                else -> media?.title
            }
            // Null and blank sources are skipped. The exact string "EWN" becomes OwnSource and any
            // other name becomes an ExternalSource. For example, ["EWN", " ", "Other"] gives
            // [OwnSource, ExternalSource("Other")].
            val labels = sources?.mapNotNull { source ->
                source?.takeUnless { it.isBlank() }?.let { if (it == "EWN") OwnSource else ExternalSource(it) }
            } ?: emptyList()
            val ref = ContentRef(requireNotNull(item?.id), type)
            ExploreCard(title, description, labels, image, ref, TitledImage(requireNotNull(displayTitle), image))
        } ?: emptyList()
        val pageInfo = explore?.connection?.pageInfo
        return ExplorePage(
            items,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Returns null when the result or its podcast is missing. Otherwise it gathers the first
     * episode page, the total count and the podcast metadata and passes them to o0_2.K in a fixed
     * positional order, which must match that function's parameters. Episodes come from Q.S,
     * called on each non-null item with the podcast id. totalCount falls back to 0, the summary to
     * an empty string and categories to an empty list.
     */
    private fun mapPodcastDetails(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val podcast = (input as PodcastDetailsResponse).data.query.result?.podcast ?: return null
        val episodes = podcast.episodes?.page?.items?.mapNotNull { item ->
            if (item != null) Q.S(item, podcast.id) else null
        } ?: emptyList()
        val pageInfo = podcast.episodes?.page?.pageInfo
        val episodePage = EpisodePage(
            episodes,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
        val totalCount = podcast.episodes?.page?.totalCount ?: 0
        val subtitle = podcast.heading.subtitle?.text
        val channelCode = podcast.channelCode
        // Channel.fromValue is consulted only when a channel code is present; without one, channel
        // stays null.
        val channel = if (channelCode != null) Channel.fromValue(channelCode) else null
        val categories = podcast.categories?.filterNotNull()?.map { Category(it) }
        return o0_2.K(
            podcast.image,
            podcast.heading.title,
            subtitle,
            podcast.summary ?: "",
            episodePage,
            totalCount,
            categories ?: emptyList(),
            podcast.shareUrl,
            channel,
            podcast.slug
        )
    }

    /**
     * Maps a further page of a podcast's episodes into an EpisodePage, the same way
     * mapPodcastDetails builds its first page. It returns null only when the podcast itself is
     * missing; missing episodes give an empty item list.
     */
    private fun mapPodcastEpisodes(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val podcast = (input as PodcastEpisodesResponse).data.query.result?.podcast ?: return null
        val episodes = podcast.episodes
        val items = episodes?.page?.items?.mapNotNull { item ->
            if (item != null) Q.S(item, podcast.id) else null
        } ?: emptyList()
        val pageInfo = episodes?.page?.pageInfo
        return EpisodePage(
            items,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Mirrors mapPodcastDetails for a show. It uses the same defaults and the same o0_2.K argument
     * order, and passes the show id to Q.S for each episode.
     */
    private fun mapShowDetails(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val show = (input as ShowDetailsResponse).data.query.result?.show ?: return null
        val episodes = show.episodes?.page?.items?.mapNotNull { item ->
            if (item != null) Q.S(item, show.id) else null
        } ?: emptyList()
        val pageInfo = show.episodes?.page?.pageInfo
        val episodePage = EpisodePage(
            episodes,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
        val totalCount = show.episodes?.page?.totalCount ?: 0
        val subtitle = show.heading.subtitle?.text
        val channelCode = show.channelCode
        val channel = if (channelCode != null) Channel.fromValue(channelCode) else null
        val categories = show.categories?.filterNotNull()?.map { Category(it) }
        return o0_2.K(
            show.image,
            show.heading.title,
            subtitle,
            show.summary ?: "",
            episodePage,
            totalCount,
            categories ?: emptyList(),
            show.shareUrl,
            channel,
            show.slug
        )
    }

    /**
     * The show counterpart of mapPodcastEpisodes. It returns an EpisodePage whose items are built
     * with the show id.
     */
    private fun mapShowEpisodes(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val show = (input as ShowEpisodesResponse).data.query.result?.show ?: return null
        val episodes = show.episodes
        val items = episodes?.page?.items?.mapNotNull { item ->
            if (item != null) Q.S(item, show.id) else null
        } ?: emptyList()
        val pageInfo = episodes?.page?.pageInfo
        return EpisodePage(
            items,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }

    /**
     * Wraps each non-null tag value in a Tag and drops null values. A missing tags object gives an
     * empty list.
     */
    private fun mapTags(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        return (input as TagsResponse).data.tags?.values?.mapNotNull { value -> value?.let { Tag(it) } } ?: emptyList()
    }

    /**
     * Builds a LiveStreamResult only when the stream details, a logo URL and the media stream are
     * all present; if any is missing, it returns null.
     */
    private fun mapLiveStream(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val details = (input as LiveStreamResponse).data.stream?.details ?: return null
        val media = details.media
        // A missing or unrecognised media typename sets the content type to AUDIO rather than
        // dropping the stream.
        val type = media?.typename?.let { ContentType.entries.findByValue(it) } ?: ContentType.AUDIO
        val logoUrl = details.logo?.image?.url
        val backgroundUrl = details.background?.url
        val stream = media?.stream
        if (logoUrl == null || stream == null) return null
        // The background is optional and falls back to NoImage, unlike the logo, which the check
        // above requires.
        val background: ImageSource = if (backgroundUrl != null) RemoteImage(url = backgroundUrl, caption = null) else NoImage
        val images = StreamImages(background, RemoteImage(url = logoUrl, caption = null))
        val meta = stream.meta
        val presenter = stream.presenter
        // Presenter fields default to empty strings, so a Host is built even when there is no
        // presenter.
        val host = Host(presenter?.imageUrl ?: "", presenter?.name ?: "")
        // A missing stream URL also becomes an empty string rather than rejecting the stream.
        val source = StreamSource(meta.url ?: "", meta.id, meta.name, type, host, meta.description)
        return LiveStreamResult(LiveStream(images, source))
    }

    /**
     * Returns null when the listing block or its entries list is missing. An empty entries list
     * still gives a Listing with no entries.
     */
    private fun mapListing(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val block = (input as ListingResponse).data.listing.section?.block ?: return null
        val entries = block.content?.entries?.items ?: return null
        // Every entry is kept at this step. A null node becomes an entry with an empty name,
        // position 0 and an empty detail.
        val mapped = entries.map { node ->
            ListingEntry(node?.fields?.name ?: "", node?.fields?.position ?: 0, node?.fields?.detail ?: "")
        }
        // Sorting by position happens before the filter that removes nameless entries. For
        // example, names C, empty and A with positions 3, missing (so 0) and 1 sort to positions
        // 0, 1, 3; the empty-named entry is then dropped, leaving A before C. sortedBy is stable,
        // so entries with equal positions keep their response order.
        val visible = mapped.sortedBy { it.position }.filter { it.name.isNotEmpty() }
        return Listing(block.content?.title ?: "", visible)
    }

    /**
     * Requires both a channel and a video and returns null otherwise. The poster and the aspect
     * ratio are optional.
     */
    private fun mapVideoStream(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val details = (input as VideoStreamResponse).data.stream?.details ?: return null
        val channel = details.channelBlock?.channel
        val videoBlock = details.videoBlock
        val video = videoBlock?.video
        val posterUrl = details.poster?.url
        if (channel == null || video == null) return null
        val poster: ImageSource = if (posterUrl != null) RemoteImage(url = posterUrl, caption = null) else NoImage
        val channelFragment = channel.fragment
        val channelInfo = VideoChannelInfo(poster, channelFragment.id, channelFragment.title, channelFragment.url)
        val dimensions = video.dimensions
        // An AspectRatio is built only when dimensions exist; otherwise VideoInfo receives null
        // for it.
        val ratio = if (dimensions != null) AspectRatio(dimensions.width, dimensions.height) else null
        val videoFragment = video.fragment
        val description = videoBlock?.description ?: ""
        val info = VideoInfo(ratio, description, videoFragment.id, videoFragment.title, videoFragment.url)
        return VideoStreamResult(VideoStream(channelInfo, info))
    }

    /**
     * Maps the history connection into a HistoryPage, or returns null when the connection is
     * absent. Entries lacking an id, a recognised type, a title or a subtitle are dropped.
     * totalCount falls back to 0.
     */
    private fun mapHistory(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val connection = (input as HistoryResponse).data.history ?: return null
        val totalCount = connection.totalCount ?: 0
        val items = connection.items?.mapNotNull { entry ->
            if (entry == null) return@mapNotNull null
            val id = entry.id
            val typename = entry.typename
            val type = if (typename != null) ContentType.entries.findByValue(typename) else null
            val title = entry.title
            val subtitle = entry.subtitle
            if (id != null && type != null && title != null && subtitle != null) {
                // playedAt is converted with the device's default time zone, so the same entry
                // shows different local times on devices in different zones.
                val playedAt = entry.playedAt?.let { LocalDateTime.ofInstant(it, ZoneId.systemDefault()) }
                val imageUrl = entry.imageUrl
                val image: ImageSource = if (imageUrl != null) RemoteImage(url = imageUrl) else NoImage
                val ref = ContentRef(id, type)
                // The duration is read as a decimal string of milliseconds; for example, "90000"
                // becomes 1m 30s. A non-numeric string yields a null duration rather than zero.
                val duration = entry.duration?.toDoubleOrNull()?.toDuration(DurationUnit.MILLISECONDS)
                HistoryItem(playedAt, title, image, ref, duration, subtitle)
            } else {
                null
            }
        } ?: emptyList()
        // Page info is read without null checks here, so the response type must supply it.
        val pageInfo = connection.pageInfo
        return HistoryPage(
            totalCount,
            items,
            pageInfo.hasNextPage,
            pageInfo.hasPreviousPage,
            pageInfo.startCursor,
            pageInfo.endCursor
        )
    }

    /**
     * Keeps only the items whose typename maps to a ContentType, then splits them with
     * LibraryTypes.showTypes. It returns null when the result is missing.
     */
    private fun mapLibrary(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val library = (input as LibraryResponse).data.query.result ?: return null
        val refs = library.items.mapNotNull { item ->
            ContentType.entries.findByValue(item.typename)?.let { ContentRef(item.id, it) }
        }
        // partition puts matches first, so shows holds the refs whose type is in showTypes and
        // others holds the rest. LibraryContent receives others first, then shows, and each list
        // keeps the response order.
        val (shows, others) = refs.partition { LibraryTypes.showTypes.contains(it.type) }
        return LibraryContent(others, shows)
    }

    /**
     * Like mapSearchTerms, wraps each value in a SearchTopic and returns an empty list when the
     * result or values are missing.
     */
    private fun mapSearchTopics(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        return (input as SearchTopicsResponse).data.query.result?.values?.map { SearchTopic(it) } ?: emptyList()
    }

    /**
     * Entry point for callers. For every index except 9 and 28, it creates a new mapper with the
     * same index, casts p1 to the response type that index expects, stores it as input and runs
     * invokeSuspend(Unit) at once, returning the mapped value. p2 is never read, and p3 must be a
     * ContinuationHandle. A p1 of the wrong type throws ClassCastException before any mapping
     * starts.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> ResponseMapper(3, p3 as ContinuationHandle, 0).also { it.input = p1 as OnAirResponse }.invokeSuspend(Unit)
        1 -> ResponseMapper(3, p3 as ContinuationHandle, 1).also { it.input = p1 as ChannelShowsResponse }.invokeSuspend(Unit)
        2 -> ResponseMapper(3, p3 as ContinuationHandle, 2).also { it.input = p1 as EpisodeResponse }.invokeSuspend(Unit)
        3 -> ResponseMapper(3, p3 as ContinuationHandle, 3).also { it.input = p1 as RelatedContentResponse }.invokeSuspend(Unit)
        4 -> ResponseMapper(3, p3 as ContinuationHandle, 4).also { it.input = p1 as SeasonResponse }.invokeSuspend(Unit)
        5 -> ResponseMapper(3, p3 as ContinuationHandle, 5).also { it.input = p1 as ClipResponse }.invokeSuspend(Unit)
        6 -> ResponseMapper(3, p3 as ContinuationHandle, 6).also { it.input = p1 as EventResponse }.invokeSuspend(Unit)
        7 -> ResponseMapper(3, p3 as ContinuationHandle, 7).also { it.input = p1 as ArticleFeedResponse }.invokeSuspend(Unit)
        8 -> ResponseMapper(3, p3 as ContinuationHandle, 8).also { it.input = p1 as PublishedPageResponse }.invokeSuspend(Unit)
        // Index 9 passes this instance's own input, not p1, to the new mapper, and returns Unit
        // whatever invokeSuspend produced.
        9 -> {
            ResponseMapper(input as CallbackHolder, p3 as ContinuationHandle, 9).invokeSuspend(Unit)
            Unit
        }
        10 -> ResponseMapper(3, p3 as ContinuationHandle, 10).also { it.input = p1 as VerticalTeasersResponse }.invokeSuspend(Unit)
        11 -> ResponseMapper(3, p3 as ContinuationHandle, 11).also { it.input = p1 as HorizontalTeasersResponse }.invokeSuspend(Unit)
        12 -> ResponseMapper(3, p3 as ContinuationHandle, 12).also { it.input = p1 as TeaserRowResponse }.invokeSuspend(Unit)
        13 -> ResponseMapper(3, p3 as ContinuationHandle, 13).also { it.input = p1 as TeaserCollectionResponse }.invokeSuspend(Unit)
        14 -> ResponseMapper(3, p3 as ContinuationHandle, 14).also { it.input = p1 as ExploreResponse }.invokeSuspend(Unit)
        15 -> ResponseMapper(3, p3 as ContinuationHandle, 15).also { it.input = p1 as PodcastDetailsResponse }.invokeSuspend(Unit)
        16 -> ResponseMapper(3, p3 as ContinuationHandle, 16).also { it.input = p1 as PodcastEpisodesResponse }.invokeSuspend(Unit)
        17 -> ResponseMapper(3, p3 as ContinuationHandle, 17).also { it.input = p1 as ShowDetailsResponse }.invokeSuspend(Unit)
        18 -> ResponseMapper(3, p3 as ContinuationHandle, 18).also { it.input = p1 as ShowEpisodesResponse }.invokeSuspend(Unit)
        19 -> ResponseMapper(3, p3 as ContinuationHandle, 19).also { it.input = p1 as TagsResponse }.invokeSuspend(Unit)
        20 -> ResponseMapper(3, p3 as ContinuationHandle, 20).also { it.input = p1 as LiveStreamResponse }.invokeSuspend(Unit)
        21 -> ResponseMapper(3, p3 as ContinuationHandle, 21).also { it.input = p1 as ListingResponse }.invokeSuspend(Unit)
        22 -> ResponseMapper(3, p3 as ContinuationHandle, 22).also { it.input = p1 as VideoStreamResponse }.invokeSuspend(Unit)
        23 -> ResponseMapper(3, p3 as ContinuationHandle, 23).also { it.input = p1 as HistoryResponse }.invokeSuspend(Unit)
        24 -> ResponseMapper(3, p3 as ContinuationHandle, 24).also { it.input = p1 as LibraryResponse }.invokeSuspend(Unit)
        25 -> ResponseMapper(3, p3 as ContinuationHandle, 25).also { it.input = p1 as SearchTopicsResponse }.invokeSuspend(Unit)
        26 -> ResponseMapper(3, p3 as ContinuationHandle, 26).also { it.input = p1 as SearchTermsResponse }.invokeSuspend(Unit)
        27 -> ResponseMapper(3, p3 as ContinuationHandle, 27).also { it.input = p1 as SearchConfigResponse }.invokeSuspend(Unit)
        // Like index 9, index 28 runs on this instance's input and returns Unit. Any index above
        // 28 falls to the next branch, which creates an index-29 mapper for a
        // ContentLookupResponse.
        28 -> {
            ResponseMapper(input as ErrorHandler, p3 as ContinuationHandle, 28).invokeSuspend(Unit)
            Unit
        }
        else -> ResponseMapper(3, p3 as ContinuationHandle, 29).also { it.input = p1 as ContentLookupResponse }.invokeSuspend(Unit)
    }

    /**
     * Runs the mapping that caseIndex selects against input. It returns the domain object, or null
     * when required data is missing. Indices 0 to 9, 27 and 28 are handled inline; 10 to 26 go to
     * the private map methods; any other index is treated as a content lookup. Each branch first
     * calls throwOnFailure, so a failed result surfaces as an exception.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Finds the show currently on air, returning null when the schedule is missing.
                val schedule = (input as OnAirResponse).data.schedule ?: return null
                // now is read once, so every slot is compared against the same instant.
                val now = LocalDateTime.now()
                // the slot whose start..end window contains the current time
                val slot = schedule.slots?.filterNotNull()?.firstOrNull { candidate ->
                    val start = candidate.start?.let { Timestamp(it.toLong()).toLocalDateTime() }
                    // A slot ends at its start plus its duration in seconds. For example, a start
                    // of 10:00 with duration 3600 ends at 11:00, so a now of 10:30 matches. Both
                    // bounds are inclusive, so 11:00 still matches. A slot missing its start or
                    // duration never matches.
                    val end = candidate.duration?.let { start?.plusSeconds(it.toLong()) }
                    start != null && end != null && now >= start && now <= end
                }
                // Only the first matching slot is considered. If it lacks a show, content or a
                // known type, null is returned without trying later slots.
                if (slot == null) return null
                val show = slot.show ?: return null
                val type = ContentType.entries.findByValue(show.typename)
                val content = show.content
                val ref = if (content != null && type != null) ContentRef(content.id, type) else null
                if (ref != null) {
                    // Start and end are recomputed for the chosen slot in the same way as in the
                    // search above.
                    val start = slot.start?.let { Timestamp(it.toLong()).toLocalDateTime() }
                    val end = slot.duration?.let { start?.plusSeconds(it.toLong()) }
                    val details = show.content
                    // The slot title and the content title go through TextUtils.coalesce; a null
                    // or empty outcome makes the result null.
                    val title = TextUtils.coalesce(slot.title, details?.title)
                    if (details != null && start != null && end != null && !title.isNullOrEmpty()) {
                        val image = details.image
                        val url = image.url
                        val source: ImageSource = if (url != null) {
                            RemoteImage(url = url, caption = image.caption?.text)
                        } else {
                            NoImage
                        }
                        return OnAirShow(title, source, ref, start, end)
                    }
                }
                return null
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                // Maps channel shows, returning null when the items list is missing.
                val items = (input as ChannelShowsResponse).data.shows?.items ?: return null
                val shows = items.mapNotNull { node ->
                    if (node == null) return@mapNotNull null
                    val id = node.id
                    val name = node.name
                    val channel = node.channel?.toChannel()
                    // A show needs an id, a name, a channel from toChannel and a slug; any missing
                    // field drops it.
                    if (id != null && name != null && channel != null) {
                        val slug = node.slug ?: return@mapNotNull null
                        ChannelShow(id, name, slug, channel, node.imageUrl, node.description)
                    } else {
                        null
                    }
                }.toSet()
                // toSet removes equal duplicates, and an empty set is reported as null rather than
                // as an empty collection.
                if (shows.isNotEmpty()) return shows
                return null
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                // Maps a single episode with toEpisodeItem. The result is null when the query
                // result or the episode is missing.
                return (input as EpisodeResponse).data.query.result?.episode?.toEpisodeItem()
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                // Maps related content, returning null when the related items list is missing.
                val items = (input as RelatedContentResponse).data.related?.items ?: return null
                val mapped = items.mapNotNull { entry ->
                    val node = entry?.node ?: return@mapNotNull null
                    val type = ContentType.entries.findByValue(node.typename) ?: return@mapNotNull null
                    // Only ordinal 4, mapped as a clip, and ordinal 7, mapped as an episode, yield
                    // items; every other content type is dropped.
                    when (type.ordinal) {
                        4 -> node.clip?.toClipItem()
                        7 -> node.episode?.toEpisodeItem()
                        else -> null
                    }
                }
                // distinctBy keeps the first item for each id, so a later item with a repeated id
                // is discarded.
                return mapped.distinctBy { it.id }
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                val season = (input as SeasonResponse).data.query.result
                val podcastSeason = season?.podcastSeason
                // The podcast season supplies the id when present, otherwise the show season. With
                // neither present, IllegalStateException is thrown; this is the only inline branch
                // that fails instead of returning null for missing data.
                val id = if (podcastSeason != null) {
                    podcastSeason.id
                } else {
                    (season?.showSeason ?: throw IllegalStateException("Season ID is null")).id
                }
                val title = season?.podcastSeason?.title ?: season?.showSeason?.title
                // Builds podcast-season episodes, dropping entries that have no episode details.
                // Each keeps the edge key next to the episode id.
                val podcastEpisodes = (season?.podcastSeason?.episodes?.items?.mapNotNull { entry ->
                    if (entry == null) return@mapNotNull null
                    val details = entry.node?.episode?.details ?: return@mapNotNull null
                    val picture = details.image
                    val url = picture.url
                    val image: ImageSource = if (url != null) {
                        RemoteImage(url = url, caption = picture.caption?.text)
                    } else {
                        NoImage
                    }
                    // Duration strings are read as milliseconds. A missing or non-numeric value
                    // becomes Duration.ZERO, so every SeasonEpisode gets a duration.
                    val duration = details.duration?.toDoubleOrNull()?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                    SeasonEpisode(details.id, entry.key, details.title, details.description, image, duration)
                } ?: emptyList()).toList()
                val podcastPageInfo = season?.podcastSeason?.episodes?.pageInfo
                val podcastPage = PageInfo(
                    podcastPageInfo?.startCursor,
                    podcastPageInfo?.endCursor,
                    podcastPageInfo?.hasNextPage ?: false,
                    podcastPageInfo?.hasPreviousPage ?: false
                )
                // Show-season episodes are built with the same rules, even when the podcast list
                // ends up being used.
                val showEpisodes = (season?.showSeason?.episodes?.items?.mapNotNull { entry ->
                    if (entry == null) return@mapNotNull null
                    val details = entry.node?.episode?.details ?: return@mapNotNull null
                    val picture = details.image
                    val url = picture.url
                    val image: ImageSource = if (url != null) {
                        RemoteImage(url = url, caption = picture.caption?.text)
                    } else {
                        NoImage
                    }
                    val duration = details.duration?.toDoubleOrNull()?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                    SeasonEpisode(details.id, entry.key, details.title, details.description, image, duration)
                } ?: emptyList()).toList()
                val showPageInfo = season?.showSeason?.episodes?.pageInfo
                val showPage = PageInfo(
                    showPageInfo?.startCursor,
                    showPageInfo?.endCursor,
                    showPageInfo?.hasNextPage ?: false,
                    showPageInfo?.hasPreviousPage ?: false
                )
                // The podcast list is used whenever it has at least one episode. Otherwise the
                // show list and its page info are returned, and that list may be empty. Both cases
                // use the id chosen above.
                return if (podcastEpisodes.isNotEmpty()) {
                    Season(id, title, podcastPage, podcastEpisodes)
                } else {
                    Season(id, title, showPage, showEpisodes)
                }
            }
            5 -> {
                ResultKt.throwOnFailure(result)
                // Maps a single clip with toClipItem, or returns null when the clip is missing.
                return (input as ClipResponse).data.query.result?.clip?.toClipItem()
            }
            6 -> {
                ResultKt.throwOnFailure(result)
                // Maps an event, returning null when the event, its location or its start time is
                // missing.
                val event = (input as EventResponse).data.query.result?.event ?: return null
                val location = event.location ?: return null
                val startsAt = event.timing.startsAt ?: return null
                val time = Timestamp(startsAt.toLong()).toLocalDateTime()
                val image = event.image
                val url = image.url
                val remote = if (url != null) RemoteImage(url = url, caption = image.caption?.text) else null
                val source: ImageSource = remote ?: NoImage
                // upcoming is decided once, against the clock at mapping time; this code does not
                // update the flag after the event starts.
                val upcoming = time.isAfter(LocalDateTime.now())
                return Event(event.id, event.slug, event.title, upcoming, source, time, location, event.description, event.link)
            }
            7 -> {
                ResultKt.throwOnFailure(result)
                // Maps the article feed. Page info is built first with the usual defaults. An
                // ArticleFeed is always returned, with an empty list when the feed or its items
                // are missing.
                val feed = (input as ArticleFeedResponse).data.feed
                val pageInfo = PageInfo(
                    feed?.pageInfo?.startCursor,
                    feed?.pageInfo?.endCursor,
                    feed?.pageInfo?.hasNextPage ?: false,
                    feed?.pageInfo?.hasPreviousPage ?: false
                )
                val articles = feed?.items?.mapNotNull { edge ->
                    val node = edge?.node ?: return@mapNotNull null
                    val id = node.id
                    val content = node.content
                    // Only the typenames NewsArticle and NewsMediaArticle are mapped; any other
                    // typename drops the edge.
                    val kind = when (content?.typename) {
                        "NewsArticle" -> ArticleKind.NEWS
                        "NewsMediaArticle" -> ArticleKind.MEDIA
                        else -> null
                    }
                    if (kind == null) return@mapNotNull null
                    // Branch 0 reads content.newsArticle and branch 1 reads content.mediaArticle.
                    // So NEWS and MEDIA must keep those positions in ArticleKind's declaration
                    // order.
                    when (kind.ordinal) {
                        0 -> {
                            val article = content?.newsArticle ?: return@mapNotNull null
                            val picture = article.image
                            val url = picture.url
                            val remote = if (url != null) {
                                // All image sizes and the credit caption are kept. A missing main
                                // URL gives NoImage even when smaller sizes exist.
                                RemoteImage(url, picture.smallUrl, picture.mediumUrl, picture.largeUrl, picture.extraLargeUrl, picture.credit?.caption)
                            } else {
                                null
                            }
                            val image: ImageSource = remote ?: NoImage
                            val title = article.title?.let { TextUtils.compose(it, article.shortTitle) } ?: ""
                            val summary = article.summary?.let { TextUtils.coalesce(it, article.excerpt) } ?: ""
                            // Null and empty keywords are dropped before take(5). For example, a,
                            // empty, b, c, d, e, f keeps a through e.
                            val keywords = article.keywords?.mapNotNull { keyword ->
                                keyword?.takeUnless { it.isEmpty() }?.let { Keyword(it) }
                            }?.take(5) ?: emptyList()
                            val tags = article.tags?.mapNotNull { tag -> tag?.let { Tag(it) } } ?: emptyList()
                            // Missing featured and sponsored flags default to false, while a
                            // missing commentsEnabled defaults to true.
                            val featured = article.isFeatured ?: false
                            val sponsored = article.isSponsored ?: false
                            val photographer = picture.credit?.photographer
                            val time = article.published?.timestamp?.let { Timestamp(it.toInt().toLong()).toLocalDateTime() }
                            val sectionName = article.section?.name
                            val author = article.author
                            val authorName = author?.name
                            val authorImageUrl = author?.imageUrl
                            val authorImage: ImageSource = if (authorImageUrl != null) RemoteImage(url = authorImageUrl) else NoImage
                            val commentsEnabled = article.commentsEnabled ?: true
                            NewsArticleItem(
                                id, title, summary, article.body, keywords, tags, time, featured, sponsored, image,
                                photographer, sectionName, authorName, authorImage, commentsEnabled, article.shareUrl
                            )
                        }
                        1 -> {
                            // A media article needs the article, its video file and a recognised
                            // file type; lacking any of these drops the edge.
                            val article = content?.mediaArticle
                            val file = article?.media?.video
                            val type = if (article != null && file != null) ContentType.entries.findByValue(file.typename) else null
                            if (article == null || file == null || type == null) return@mapNotNull null
                            val imageBlock = article.media?.imageBlock
                            // The image comes from the optional image block; no block, or a block
                            // without a URL, gives NoImage.
                            val remote = if (imageBlock != null) {
                                val picture = imageBlock.image
                                val url = picture.url
                                if (url != null) {
                                    RemoteImage(url, picture.smallUrl, picture.mediumUrl, picture.largeUrl, picture.extraLargeUrl, picture.credit?.caption)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            val image: ImageSource = remote ?: NoImage
                            val title = article.title?.let { TextUtils.compose(it, article.shortTitle) } ?: ""
                            val summary = article.summary?.let { TextUtils.coalesce(it, article.excerpt) } ?: ""
                            val keywords = article.keywords?.mapNotNull { keyword ->
                                keyword?.takeUnless { it.isEmpty() }?.let { Keyword(it) }
                            }?.take(5) ?: emptyList()
                            val tags = article.tags?.mapNotNull { tag -> tag?.let { Tag(it) } } ?: emptyList()
                            val featured = article.isFeatured ?: false
                            val sponsored = article.isSponsored ?: false
                            val photographer = imageBlock?.image?.credit?.photographer
                            val time = article.published?.timestamp?.let { Timestamp(it.toInt().toLong()).toLocalDateTime() }
                            val sectionName = article.section?.name
                            // The video duration is parsed as a whole number of milliseconds. A
                            // decimal string such as "1500.5" fails toLongOrNull and becomes zero.
                            val duration = file.duration?.toLongOrNull()?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                            val author = article.author
                            val authorName = author?.name
                            val authorImageUrl = author?.imageUrl
                            val authorImage: ImageSource = if (authorImageUrl != null) RemoteImage(url = authorImageUrl) else NoImage
                            val commentsEnabled = article.commentsEnabled ?: true
                            // The argument order differs from NewsArticleItem: here
                            // commentsEnabled comes before the section and author, and the media
                            // type, file URL and duration follow.
                            MediaArticleItem(
                                id, title, summary, article.body, keywords, tags, time, featured, sponsored, image,
                                photographer, commentsEnabled, sectionName, authorName, authorImage, type, file.url,
                                duration, article.shareUrl
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } ?: emptyList()
                return ArticleFeed(articles, pageInfo)
            }
            8 -> {
                ResultKt.throwOnFailure(result)
                // Maps a published page, returning null when the page or its intro is missing.
                val page = (input as PublishedPageResponse).data.query.result?.page ?: return null
                val intro = page.intro ?: return null
                val author = page.author
                val avatarUrl = author.avatarUrl
                // The avatar carries the profile thumbnail as its small size when one is present.
                val avatar: ImageSource = if (avatarUrl != null) {
                    RemoteImage(url = avatarUrl, smallUrl = author.profile?.avatarThumbnailUrl)
                } else {
                    NoImage
                }
                val byline = Byline(author.profile?.name, avatar)
                val time = page.published.timestamp?.let { Timestamp(it.toLong()).toLocalDateTime() }
                val title = page.title ?: ""
                val blocks = page.blocks?.mapNotNull { edge ->
                    val block = edge?.block ?: return@mapNotNull null
                    val typename = block.typename ?: return@mapNotNull null
                    // Block typenames are matched against PublishedBlockType.value, and unknown
                    // kinds are dropped.
                    val blockType = PublishedBlockType.values().firstOrNull { it.value == typename } ?: return@mapNotNull null
                    // Branches by declaration order: 0 image, 1 quote, 2 text, 3 media and 4
                    // embed. Each branch drops the block when its required fields are missing.
                    when (blockType.ordinal) {
                        0 -> {
                            val imageBlock = block.image ?: return@mapNotNull null
                            val url = imageBlock.image?.url ?: return@mapNotNull null
                            ImageItem(imageBlock.id, RemoteImage(url = url), imageBlock.caption)
                        }
                        1 -> {
                            val quote = block.quote ?: return@mapNotNull null
                            val text = quote.text ?: return@mapNotNull null
                            // A quote is kept only when both its text and its source are present.
                            val source = quote.source ?: return@mapNotNull null
                            QuoteItem(quote.id, text, source)
                        }
                        2 -> {
                            val textBlock = block.text ?: return@mapNotNull null
                            val text = textBlock.text ?: return@mapNotNull null
                            TextItem(textBlock.id, text)
                        }
                        3 -> {
                            val mediaBlock = block.media ?: return@mapNotNull null
                            val item = mediaBlock.content.item ?: return@mapNotNull null
                            val details = item.details
                            val itemTitle = item.title ?: return@mapNotNull null
                            val type = ContentType.entries.findByValue(item.typename)
                            val podcastTitle = details?.podcast?.podcast?.info?.title
                            val showTitle = details?.show?.show?.info?.title
                            // The type is checked after the titles are read, and an unknown type
                            // drops the block.
                            if (type == null) return@mapNotNull null
                            val imageUrl = details?.image?.url
                            val image: ImageSource = if (imageUrl != null) {
                                RemoteImage(url = imageUrl, caption = details.image?.caption?.text)
                            } else {
                                NoImage
                            }
                            // The podcast title takes precedence over the show title as the parent
                            // title.
                            val parentTitle = podcastTitle ?: showTitle
                            val description = details?.description ?: ""
                            // The duration is parsed as an Int number of milliseconds. A value
                            // above Int.MAX_VALUE, about 24.8 days, or a non-numeric value fails
                            // toIntOrNull and becomes zero.
                            val duration = item.duration?.toIntOrNull()?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                            // premium is true only when a tag equals "Premium" exactly; the
                            // comparison is case-sensitive.
                            val premium = details?.tags?.filterNotNull()?.contains("Premium") ?: false
                            MediaItem(mediaBlock.id, itemTitle, parentTitle, description, image, type, duration, premium)
                        }
                        4 -> {
                            val embed = block.embed ?: return@mapNotNull null
                            EmbedItem(embed.id, embed.html)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } ?: emptyList()
                return PublishedArticle(byline, page.id, time, title, intro, blocks)
            }
            // Index 9 invokes the holder's onTrigger callback once per run and returns Unit
            // instead of a mapped value.
            9 -> {
                ResultKt.throwOnFailure(result)
                (input as CallbackHolder).onTrigger.invoke()
                return Unit
            }
            // Indices 10 to 26 go to the private mappers above, each of which rethrows a failed
            // result itself.
            10 -> return mapVerticalTeasers(result)
            11 -> return mapHorizontalTeasers(result)
            12 -> return mapTeaserRow(result)
            13 -> return mapTeaserCollection(result)
            14 -> return mapExploreItems(result)
            15 -> return mapPodcastDetails(result)
            16 -> return mapPodcastEpisodes(result)
            17 -> return mapShowDetails(result)
            18 -> return mapShowEpisodes(result)
            19 -> return mapTags(result)
            20 -> return mapLiveStream(result)
            21 -> return mapListing(result)
            22 -> return mapVideoStream(result)
            23 -> return mapHistory(result)
            24 -> return mapLibrary(result)
            25 -> return mapSearchTopics(result)
            26 -> return mapSearchTerms(result)
            27 -> {
                ResultKt.throwOnFailure(result)
                // The search config result is returned as it is, or as null, without conversion.
                return (input as SearchConfigResponse).data.query.result
            }
            28 -> {
                ResultKt.throwOnFailure(result)
                input as ErrorHandler
                return Unit
            }
            else -> {
                ResultKt.throwOnFailure(result)
                // Content lookup: returns a ContentRef only when the item has an id and its
                // typename maps to a ContentType; otherwise it returns null.
                val item = (input as ContentLookupResponse).data.query.result
                val id = item?.id ?: return null
                val type = ContentType.entries.findByValue(item.typename) ?: return null
                return ContentRef(id, type)
            }
        }
    }
}
