/*
 * Maps query responses into app models: each case index from 0 to 7 picks one mapping, and any
 * other index closes a resource held in a Ref.ObjectRef. The invoke method is the entry point. It
 * builds a fresh instance that carries the input as its payload and runs invokeSuspend directly
 * with a successful Unit result, so the mapped value comes straight back to the caller. Missing
 * required fields make a mapping return null. List mappings drop incomplete items instead of
 * failing. The suppressed diagnostics let the class extend SuspendLambda and call internal
 * standard-library members such as throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.feed.parse

import app.content4.ContentReference
import app.content4.ContentType
import content.Image
import content.NoImage
import content.RemoteImage
import content.TextValue
import app.ui.common.UiUtils.fromTypeName
import contentquery.LivestreamResponse
import contentquery.ScheduleResponse
import contentquery.TeaserResponse
import datetime.toLocalDateTime
import detail.ItemDetail
import feed.ContentTeaser
import feed.CurrentLivestream
import feed.LiveProgram
import feed.TeaserList
import feed.UpcomingLivestream
import media.TitledImage
import progress.PlaybackProgress
import progressquery.ProgressResponse
import resource.CloseableResource
import resume.ResumeEntry
import resumequery.ResumeResponse
import schedule.StationEntry
import search.SearchResult
import search2.SearchResults
import searchquery.SearchResponse
import searchquery.SearchTermResponse
import station.Station
import stationmapping.toStation
import text.coalesce
import timestamp.EpochMillis
import timestamp.EpochSeconds
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Maps query responses into app models; [caseIndex] selects which mapping runs.
 */
class FeedParseLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the input for invokeSuspend. For indexes 0 to 7 it is the query response set by
     * invoke. For the close path it is a Ref.ObjectRef whose element is a CloseableResource. It is
     * assigned after construction, so it must be set before invokeSuspend runs.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Builds the close-path instance: arity 3 and case index 8, which falls into the else
     * branches, with the given ref stored as payload.
     */
    constructor(ref: Ref.ObjectRef<*>, completion: Continuation<Any?>?) : this(3, completion, 8) {
        payload = ref
    }

    /**
     * The third argument is always treated as the continuation. The second argument is never read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = p3 as Continuation<Any?>
        // Indexes 0 to 7 take the first argument as the payload. Every other index ignores the
        // arguments and reuses this instance's own payload ref.
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                val lambda = FeedParseLambda(3, completion, caseIndex)
                lambda.payload = p1
                // The mapped value, which may be null, is returned as is. No suspension happens
                // because every branch of invokeSuspend returns synchronously.
                return lambda.invokeSuspend(Result.success<Any?>(Unit))
            }
            else -> {
                // The payload must already be a Ref.ObjectRef here, which holds for instances made
                // through the secondary constructor. The close result is discarded and Unit is
                // returned.
                val lambda = FeedParseLambda(payload as Ref.ObjectRef<*>, completion)
                lambda.invokeSuspend(Result.success<Any?>(Unit))
                return Unit
            }
        }
    }

    /**
     * Each branch reads payload as the response type for its index. A payload of the wrong type
     * makes the cast throw ClassCastException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before any mapping starts.
        result.throwOnFailure()
        when (caseIndex) {
            0 -> {
                // Returns an ItemDetail only when the item, its published content, its title, a
                // known content type and a known station are all present. Any missing piece yields
                // null.
                val item = (payload as DetailResponse).data.page.item
                if (item != null) {
                    val content = item.publishedContent
                    if (content != null) {
                        val type = ContentType.fromTypeName(content.typeName)
                        val station = Station.fromKey(content.stationKey)
                        val title = content.title
                        if (title != null && type != null && station != null) {
                            val imageUrl = content.image.url
                            // A missing image URL gives NoImage rather than failing the detail.
                            val image: Image = if (imageUrl != null) {
                                RemoteImage(url = imageUrl, blurHash = content.image.blurHash?.hash)
                            } else {
                                NoImage
                            }
                            return ItemDetail(
                                content.id,
                                type,
                                station,
                                image,
                                content.subtitle,
                                content.summary,
                                content.caption,
                                title,
                            )
                        }
                    }
                }
                return null
            }
            1 -> {
                // The result is null when the resume block or its item list is absent, which
                // differs from an empty list when every item is dropped.
                val data = (payload as ResumeResponse).data.resume
                if (data != null) {
                    val items = data.items
                    if (items != null) {
                        return items.mapNotNull { item ->
                            if (item == null) return@mapNotNull null
                            val content = item.content ?: return@mapNotNull null
                            val type = ContentType.fromTypeName(content.typeName)
                            val teaser = content.teaser
                            // An entry without a teaser or with an unknown type has no reference
                            // and is skipped.
                            val reference = if (teaser != null && type != null) {
                                ContentReference(teaser.id, type)
                            } else {
                                null
                            }
                            if (reference == null) return@mapNotNull null
                            val startedAt = item.startedAtSeconds?.let { toLocalDateTime(EpochSeconds(it.toLong())) }
                            // The end time is the start plus the duration. For example,
                            // startedAtSeconds 1000 and durationSeconds 600 end 600 seconds after
                            // the start. It stays null when either value is missing.
                            val endsAt = item.durationSeconds?.let { startedAt?.plusSeconds(it.toLong()) }
                            // The entry's own title takes precedence over the teaser title.
                            val title = coalesce(item.title, content.teaser?.title)
                            if (title == null || startedAt == null || endsAt == null) return@mapNotNull null
                            val teaserImageUrl = content.teaser?.image?.url
                            val image: Image = if (teaserImageUrl != null) {
                                // The teaser's blur hash is attached in both image branches,
                                // including the fallback to the entry's own image URL.
                                RemoteImage(url = teaserImageUrl, blurHash = content.teaser?.image?.blurHash?.hash)
                            } else {
                                // fall back to the entry's own image
                                item.imageUrl?.let {
                                    RemoteImage(url = it, blurHash = content.teaser?.image?.blurHash?.hash)
                                } ?: NoImage
                            }
                            ResumeEntry(title, image, reference, startedAt, endsAt)
                        }
                    }
                }
                return null
            }
            2 -> {
                // An empty term is turned into null, so TextValue is only built for non-empty
                // text.
                val value = (payload as SearchTermResponse).data.term?.takeIf { it.isNotEmpty() }
                return value?.let { TextValue(it) }
            }
            3 -> {
                val data = (payload as SearchResponse).data.search
                val results = if (data != null) {
                    var total = 0
                    // A null or negative total leaves the count at 0. For example, a total of -1
                    // is reported as 0.
                    val count = data.total?.toInt()
                    if (count != null && count >= 0) {
                        total = count
                    }
                    val items = data.items?.mapNotNull { item ->
                        if (item == null) return@mapNotNull null
                        // Items missing a type name, an unknown type, a title or an id are
                        // dropped. Remote images here carry no blur hash.
                        val type = item.typeName?.let { ContentType.fromTypeName(it) }
                        val title = item.title ?: return@mapNotNull null
                        val id = item.id
                        if (id != null && type != null) {
                            val image: Image = item.imageUrl?.let { RemoteImage(url = it) } ?: NoImage
                            SearchResult(item.subtitle, title, image, ContentReference(id, type))
                        } else {
                            null
                        }
                    }
                    // A missing item list becomes an empty list, while a missing search block
                    // makes the whole result null.
                    SearchResults(total, items ?: emptyList())
                } else {
                    null
                }
                return results
            }
            4 -> {
                // A missing data block yields null. Null entries are filtered out before mapping,
                // so each remaining entry yields exactly one PlaybackProgress.
                val data = (payload as ProgressResponse).data
                val list = if (data != null) {
                    // Negative positions are clamped to zero. For example, -5 becomes a zero
                    // duration and 90 becomes 90 seconds.
                    data.entries.filterNotNull().map { entry ->
                        val position = entry.positionSeconds.coerceAtLeast(0).toDuration(DurationUnit.SECONDS)
                        // the timestamp arrives as microseconds since the epoch
                        val millis = TimeUnit.MICROSECONDS.toMillis(entry.updatedAtMicros.toLong())
                        // For example, an updatedAtMicros of 1,500,000 becomes 1,500 milliseconds
                        // after the epoch before local conversion.
                        val updatedAt = toLocalDateTime(EpochMillis(millis))
                        PlaybackProgress(position, updatedAt, entry.id)
                    }
                } else {
                    null
                }
                return list
            }
            5 -> {
                val response = payload as ScheduleResponse
                val overview = response.stations.overview
                if (overview != null) {
                    val stationList = overview.stationList
                    if (stationList != null) {
                        // Station list items need both an id and a station key. The resulting
                        // entries decide the order and count of programs returned.
                        val entries = stationList.items?.mapNotNull { item ->
                            val id = item?.id
                            val key = item?.station
                            if (id != null && key != null) StationEntry(key, id) else null
                        }
                        if (entries != null) {
                            val schedule = response.programs.schedule
                            if (schedule != null) {
                                return entries.mapNotNull { entry ->
                                    val program = schedule.entries?.firstOrNull { it?.station == entry.station }
                                    val station = program?.station?.let { toStation(it) }
                                    val show = program?.broadcast?.currentShow
                                    val title = coalesce(program?.title, show?.title)
                                    // A program with no match, an unmappable station or an empty
                                    // title, after trying the program title and then the current
                                    // show title, is dropped.
                                    if (program != null && station != null && title != null && title.isNotEmpty()) {
                                        // The clock is read separately for each station, so
                                        // progress values within one result can differ slightly.
                                        val currentTimeMillis = System.currentTimeMillis()
                                        val end = program.endSeconds?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
                                        val start = program.startSeconds?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
                                        // share of the broadcast that has already aired
                                        val progress = if (start != null && end != null) {
                                            ((currentTimeMillis - start).toDouble() / (end - start)).coerceIn(0.0, 1.0)
                                        } else {
                                            null
                                        }
                                        // The current show's image is preferred over the program's
                                        // image URL. Both carry the show's blur hash when there is
                                        // one.
                                        val image: Image = show?.image?.url?.let {
                                            RemoteImage(url = it, blurHash = show.image.blurHash?.hash)
                                        } ?: program.imageUrl?.let {
                                            RemoteImage(url = it, blurHash = show?.image?.blurHash?.hash)
                                        } ?: NoImage
                                        LiveProgram(entry.id, title, image, station, progress)
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                    }
                }
                return null
            }
            6 -> {
                var mapped: Any? = null
                // Only a present teaser list with items produces a TeaserList. Otherwise mapped
                // stays null.
                val data = (payload as TeaserResponse).data.teasers
                if (data != null) {
                    val teaserList = data.teaserList
                    if (teaserList != null) {
                        val teasers = teaserList.items?.mapNotNull { item ->
                            val content = item?.content ?: return@mapNotNull null
                            // Items without content or with an unknown type name are skipped.
                            val type = ContentType.fromTypeName(content.typeName) ?: return@mapNotNull null
                            // livestreams that have not started yet are left out
                            val livestreamStart = content.asLivestream?.schedule?.startSeconds
                            // The check applies only to video livestreams whose start time lies
                            // after the current local time.
                            if (livestreamStart != null && type == ContentType.VIDEO_LIVESTREAM &&
                                toLocalDateTime(EpochSeconds(livestreamStart.toLong())).isAfter(LocalDateTime.now())
                            ) {
                                return@mapNotNull null
                            }
                            val subtitle = item.subtitle
                            // The item's own image is stored separately from the content image
                            // chosen below.
                            val image: Image = item.image?.url?.let { RemoteImage(url = it) } ?: NoImage
                            val reference = ContentReference(content.id, type)
                            // The title is taken from the first content variant that has one,
                            // checked in this fixed order. It defaults to an empty string, so a
                            // teaser is never dropped for lacking a title.
                            val title = content.asAudio?.title
                                ?: content.asVideo?.title
                                ?: content.asEpisode?.title
                                ?: content.asClip?.title
                                ?: content.asRadio?.title
                                ?: content.asLivestream?.title
                                ?: ""
                            // The content image URL follows the same variant order. No match gives
                            // NoImage.
                            val contentImageUrl = content.asAudio?.image?.url
                                ?: content.asVideo?.image?.url
                                ?: content.asEpisode?.image?.url
                                ?: content.asClip?.image?.url
                                ?: content.asRadio?.image?.url
                                ?: content.asLivestream?.image?.url
                            val contentImage: Image = contentImageUrl?.let { RemoteImage(url = it) } ?: NoImage
                            ContentTeaser(
                                item.id,
                                item.description,
                                subtitle,
                                image,
                                reference,
                                TitledImage(title, contentImage),
                            )
                        }
                        if (teasers != null) {
                            mapped = TeaserList(teasers)
                        }
                    }
                }
                return mapped
            }
            7 -> {
                var mapped: Any? = null
                // The result is null when the livestream block or its item list is missing.
                val data = (payload as LivestreamResponse).data.livestreams
                if (data != null) {
                    val items = data.items
                    if (items != null) {
                        mapped = items.mapNotNull { item ->
                            if (item == null) return@mapNotNull null
                            val livestream = item.asset?.livestream
                            val startSeconds = livestream?.timing?.startSeconds
                            // Items with no livestream asset or no start time are dropped.
                            if (livestream != null && startSeconds != null) {
                                val startsAt = toLocalDateTime(EpochSeconds(startSeconds.toLong()))
                                val imageHolder = livestream.image
                                val imageUrl = imageHolder.url
                                val image: Image = if (imageUrl != null) {
                                    RemoteImage(url = imageUrl, blurHash = imageHolder.blurHash?.hash)
                                } else {
                                    NoImage
                                }
                                // The start time is compared with the current local time. A start
                                // exactly at or before now counts as current, and a later start
                                // counts as upcoming.
                                val upcoming = startsAt.isAfter(LocalDateTime.now())
                                val title = livestream.title
                                val id = livestream.id
                                val subtitle = livestream.subtitle
                                val description = livestream.description
                                if (upcoming) {
                                    // The same title and image are passed both directly and
                                    // wrapped in a TitledImage.
                                    UpcomingLivestream(id, subtitle, title, image, description, startsAt, TitledImage(title, image))
                                } else {
                                    CurrentLivestream(id, subtitle, title, image, description, startsAt, TitledImage(title, image))
                                }
                            } else {
                                null
                            }
                        }
                    }
                }
                return mapped
            }
            else -> {
                // An unset element skips the close. runCatching swallows any exception from close,
                // and the branch returns Unit either way.
                val ref = payload as Ref.ObjectRef<*>
                runCatching {
                    (ref.element as CloseableResource?)?.close()
                }
                return Unit
            }
        }
    }
}
