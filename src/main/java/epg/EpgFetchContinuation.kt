package epg

import app.bookmarks3.ApolloClientHolder
import com.apollographql.apollo3.api.ApolloResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.mapping.toStation
import app.radio.model.StationType

/**
 * Formats the date as ISO_DATE, the plain yyyy-MM-dd form for a LocalDate, because the query takes
 * it as a String.
 */
suspend fun fetchEpg(client: ApolloClientHolder, station: StationType, date: LocalDate): ApolloResponse<Data> {
    val station = station.toStation()
    val date = date.format(DateTimeFormatter.ISO_DATE)
    return client.apolloClient.query(GetEpgDataQuery(station, date)).execute()
}
