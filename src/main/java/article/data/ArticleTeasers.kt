/*
 * Loads one page of the latest news articles for a topic through the repository's Apollo client
 * and maps each result to a TeaserItem for the news feed. The flow emits a single list. Two teaser
 * overloads cover the two article fragment types, and private helpers turn flags into badges, Unix
 * seconds into local times, and image fragments into ImageSource values.
 */
package article.data

import app.article.fragment.MediaArticleItem
import app.article.fragment.NewsArticleItem
import app.article.fragment.VideoPoster
import app.article.fragment.VideoThumbnail
import app.badges.BadgeList
import app.content4.EmptyImage
import app.content4.ImageSource
import app.content4.ImageUrls
import app.content4.Topic
import com.apollographql.apollo3.api.Optional
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.GetAllArticlesQuery
import news.feed.TeaserId
import news.feed.TeaserItem
import types.ConnectorType

/** The topic the news feed puts first (news/feed/ContentMapper): the latest articles of every topic. */
const val ALL_NEWS_TOPIC = "All News"

/** How many teasers the news feed shows of a topic. */
const val NEWS_FEED_PAGE_SIZE = 20

/**
 * The latest articles of [topic] as the news feed's teasers, newest first ("All News": of every
 * topic). A failed load gives no teasers (the feed shows the topics' error).
 */
fun ArticleRepository.teasers(topic: Topic): Flow<List<TeaserItem>> = flow {
    // For "All News", topics is null, which presentIfNotNull turns into Absent, so the query
    // carries no topic filter.
    val topics = if (topic.value == ALL_NEWS_TOPIC) null else listOf(topic.value)
    val page = try {
        articleGraphQlDataSource.apolloClient.query(
            GetAllArticlesQuery(
                tab = Optional.Present(ConnectorType.LATEST),
                topics = Optional.presentIfNotNull(topics),
                tag = Optional.Absent,
                breakingNews = Optional.Absent,
                first = Optional.Present(NEWS_FEED_PAGE_SIZE),
                cursor = Optional.Absent,
            )
        ).execute().dataAssertNoErrors.newsArticle.articleList
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown so that a cancelled collector stops rather than receiving an
        // empty list.
        throw e
    } catch (e: Exception) {
        // Any other failure, including GraphQL errors that dataAssertNoErrors throws on, becomes
        // null and so an empty list.
        null
    }
    emit(page?.edges.orEmpty().mapNotNull { edge ->
        val node = edge?.node ?: return@mapNotNull null
        val article = node.article ?: return@mapNotNull null
        // The first non-null of getOptions() and getSource() is mapped by the overload for its
        // type; an article with neither is dropped.
        article.getOptions()?.let { teaser(node.id, it) } ?: article.getSource()?.let { teaser(node.id, it) }
    })
}

private fun teaser(id: String, item: NewsArticleItem) = TeaserItem(
    id = TeaserId(id),
    title = item.teaserHeadline ?: item.headline,
    subline = item.subline,
    overline = item.teaserOverline ?: item.overline,
    image = item.headerImage.imageSource(),
    badges = badges(item.isBreakingNews, item.isTrending),
    publishedAt = dateTime(item.publishedAt?.unixSeconds),
    tags = item.tags.orEmpty().filterNotNull().map { it.toString() },
)

/**
 * The image comes from the header media's metadata, or EmptyImage when any step along the way is
 * null.
 */
private fun teaser(id: String, item: MediaArticleItem) = TeaserItem(
    id = TeaserId(id),
    title = item.teaserHeadline ?: item.headline,
    subline = item.subline,
    overline = item.teaserOverline ?: item.overline,
    image = item.headerMedia?.getMetadata()?.headerImage?.imageSource() ?: EmptyImage,
    badges = badges(item.isBreakingNews, item.isTrending),
    publishedAt = dateTime(item.publishedAt?.unixSeconds),
    tags = item.tags.orEmpty().map { it.toString() },
)

private fun badges(isBreakingNews: Boolean?, isTrending: Boolean?) = BadgeList(buildList {
    if (isBreakingNews == true) add("Breaking")
    if (isTrending == true) add("Trending")
})

/**
 * Reads the seconds in the device's zone: 3600 is one hour past the epoch, shown as 01:00 in UTC
 * and 03:00 at UTC+2.
 */
private fun dateTime(unixSeconds: Int?): LocalDateTime? =
    unixSeconds?.let { LocalDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault()) }

// The header image fragments name their crops by the accessors below (ImagePublishedMediaHeaderImage).
private fun VideoThumbnail.imageSource(): ImageSource = getTypeName()?.let {
    // Only a fragment with a type name becomes ImageUrls; the others give EmptyImage.
    ImageUrls(it, getCaption(), getImageUrl(), getUrl(), getTitle(), getAspectRatio()?.blurHashString)
} ?: EmptyImage

private fun VideoPoster.imageSource(): ImageSource = getTypeName()?.let {
    ImageUrls(it, getCaption(), getImageUrl(), getSquareImageUrl(), getTitle(), getAspectRatio()?.blurHashString)
} ?: EmptyImage
