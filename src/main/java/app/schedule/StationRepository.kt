package app.schedule

import app.bookmarks3.ApolloClientHolder
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.EmptyImage
import app.content4.ImageSource
import app.content4.ImageUrls
import app.radio.model.StationType
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.result.NetworkError
import app.stations.contentTypeOf
import com.apollographql.apollo3.exception.ApolloNetworkException
import epg.Item
import epg.fetchEpg
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The programme guide of the stations (GetEpgDataQuery).
 */
class StationRepository(val api: ApolloClientHolder) {

    /**
     * The shows of the station on the date, in start order (by the moment, as the device's clock
     * repeats an hour when it goes back); Loading first. As time passes they are given again, live
     * as of then, whenever one of them starts or ends.
     */
    fun getSchedule(type: StationType, date: LocalDate): Flow<DataState<List<ScheduleResult>>> = flow {
        emit(Loading)
        val items = try {
            fetchEpg(api, type, date).dataAssertNoErrors.stationsTab.epg?.items.orEmpty().filterNotNull().sortedBy { it.startTimeUnixSeconds }
        } catch (e: ApolloNetworkException) {
            return@flow emit(ApiErrorResult(NetworkError))
        } catch (e: Exception) {
            return@flow emit(ApiErrorResult(ApiError(e.message)))
        }
        while (true) {
            val now = LocalDateTime.now()
            val shows = items.mapNotNull { it.toScheduleResult(now) }
            emit(ApiSuccessResult(shows))
            val next = shows.flatMap { listOf(it.start, it.end) }.filter { it.isAfter(now) }.minOrNull() ?: break
            delay(Duration.between(now, next).toMillis() + 1)
        }
    }
}

/**
 * A guide entry as a show: it runs from its start for its duration (both needed, else null), read
 * in the device's zone, and is live when [now] falls within it, both ends included. The image is
 * the detail page's header image, else the entry's fallback image.
 */
fun Item.toScheduleResult(now: LocalDateTime): ScheduleResult? {
    val startsAt = Instant.ofEpochSecond((startTimeUnixSeconds ?: return null).toLong())
    val start = LocalDateTime.ofInstant(startsAt, ZoneId.systemDefault())
    // Its end is that many seconds after the moment it starts (across a clock change too).
    val end = LocalDateTime.ofInstant(startsAt.plusSeconds((durationInSeconds ?: return null).toLong()), ZoneId.systemDefault())
    val content = teaserDetail?.onBaseDetailPagePublishedContent
    val headerImage = content?.headerImage
    val image: ImageSource = headerImage?._url?.let { ImageUrls(defaultUrl = it, blurHash = headerImage.onImagePublishedMedia?.blurHashString) }
        ?: fallbackHeaderImage?.let { ImageUrls(defaultUrl = it) }
        ?: EmptyImage
    val type = teaserDetail?.let { contentTypeOf(it.__typename) }
    return ScheduleResult(
        item = if (content != null && type != null) ContentReference(ContentId(content._id), type) else null,
        headline = headline ?: content?.headline.orEmpty(),
        image = image,
        start = start,
        end = end,
        isLive = now in start..end,
    )
}
