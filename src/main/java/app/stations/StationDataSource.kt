package app.stations

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.ImageSource
import app.content4.ImageUrls
import app.core.AppDependencies
import app.core.GetStationsData
import app.core.StationDetailsFetchCoroutine
import app.core.StationShowItem
import app.core.StationsFetchCoroutine
import app.core.StationsTabData
import app.core.StationItem
import app.radio.model.Email
import app.radio.model.Station
import app.radio.model.StationDetails
import app.radio.model.StationId
import app.radio.model.StationType
import app.radio.model.Whatsapp
import app.result.ApiErrorResult
import app.result.ApiError
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.result.NetworkError
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import types.Station as StationEnum

/**
 * The stations of the content API (GetStations, GetStationDetails) as the app's models; the
 * station screens load them for the selected station (ActionThunk cases 12 and 14).
 */
class StationDataSource(val repository: AppDependencies) {

    /**
     * The station of the given type in the station list; a list without it gives an error.
     */
    fun fetchStations(type: StationType): Flow<DataState<Station>> = request {
        @Suppress("UNCHECKED_CAST")
        val data = (StationsFetchCoroutine(repository)() as ApolloResponse<GetStationsData>).dataAssertNoErrors
        val station = data.toStations().firstOrNull { it.type == type }
        if (station != null) ApiSuccessResult(station) else ApiErrorResult(ApiError("No station $type in the station list"))
    }

    /**
     * The show the station of the given type has on air now; none gives an error.
     */
    fun fetchStationDetails(type: StationType): Flow<DataState<StationDetails>> = request {
        @Suppress("UNCHECKED_CAST")
        val data = (StationDetailsFetchCoroutine(repository, type)() as ApolloResponse<StationsTabData>).dataAssertNoErrors
        val details = data.stationsTab.currentShows?.items.orEmpty().firstNotNullOfOrNull { it?.toStationDetails() }
        if (details != null) ApiSuccessResult(details) else ApiErrorResult(ApiError("No show on air on $type"))
    }

    private fun <T> request(block: suspend () -> DataState<T>): Flow<DataState<T>> = flow {
        emit(Loading)
        emit(
            try {
                block()
            } catch (e: ApolloNetworkException) {
                ApiErrorResult(NetworkError)
            } catch (e: Exception) {
                ApiErrorResult(ApiError(e.message))
            }
        )
    }
}

/**
 * The stations of the list that this build knows: an item without id, media id or name, or with a
 * station value the app has no type for, is left out.
 */
fun GetStationsData.toStations(): List<Station> =
    stationsTab.stationList?.items.orEmpty().mapNotNull { it?.toStation() }

fun StationItem.toStation(): Station? {
    val type = station?.toStationType() ?: return null
    return Station(
        id = StationId(id ?: return null),
        mediaId = BrightcoveMediaId(mediaId ?: return null),
        name = stationName ?: return null,
        type = type,
        contactMail = contactMail?.let(::Email),
        contactWhatsapp = contactWhatsapp?.let(::Whatsapp),
    )
}

/**
 * The app's station for a station value of the content API; null for a value this build does not
 * know (UNKNOWN__).
 */
fun StationEnum.toStationType(): StationType? = when (this) {
    StationEnum.STATION_702 -> StationType.STATION_702
    StationEnum.STATION_947 -> StationType.STATION_947
    StationEnum.CAPE_TALK -> StationType.CAPE_TALK
    StationEnum.KFM -> StationType.KFM
    StationEnum.UNKNOWN__ -> null
}

/**
 * A current show as the station's details; a show without start, end or linked detail page, or
 * whose page is of a type the app does not open, gives null. Times are read in the device's zone.
 */
fun StationShowItem.toStationDetails(): StationDetails? {
    val content = teaserDetail?.onBaseDetailPagePublishedContent ?: return null
    val type = contentTypeOf(teaserDetail.__typename) ?: return null
    val image = content.headerImage
    val headerImage: ImageSource? = image._url?.let { ImageUrls(defaultUrl = it, blurHash = image.onImagePublishedMedia?.blurHashString) }
    return StationDetails(
        headline = headline ?: content.headline,
        headerImage = headerImage,
        contentReference = ContentReference(ContentId(content._id), type),
        startTime = (startTimeUnixSeconds ?: return null).toLocalDateTime(),
        endTime = (endTimeUnixSeconds ?: return null).toLocalDateTime(),
    )
}

private fun Int.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(toLong()), ZoneId.systemDefault())
