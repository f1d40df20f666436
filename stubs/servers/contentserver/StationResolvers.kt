// Stand-in content server (see ContentServer.kt): the station schedule. Each "schedule" entry of
// the data is a daily show of one station, from "start" to "end" (HH:mm in "scheduleZone").
package contentserver

import graphql.GraphqlErrorException
import graphql.schema.DataFetcher
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

class StationResolvers : ContentResolvers {
    @Suppress("UNCHECKED_CAST")
    override fun fetchers(data: ContentData): Map<String, DataFetcher<*>> {
        val zone = ZoneId.of(data.root["scheduleZone"] as String? ?: "UTC")

        /** The shows of a station on a date, in start order, with their times as Unix seconds. */
        fun showsOn(station: String, date: LocalDate): List<Map<String, Any?>> =
            data.list("schedule").map { it as Map<String, Any?> }.filter { it["station"] == station }.map { show ->
                val start = date.atTime(LocalTime.parse(show["start"] as String)).atZone(zone).toEpochSecond()
                val endText = show["end"] as String
                val end = if (endText == "24:00") date.plusDays(1).atStartOfDay(zone).toEpochSecond()
                else date.atTime(LocalTime.parse(endText)).atZone(zone).toEpochSecond()
                mapOf(
                    "station" to station,
                    "headline" to show["headline"],
                    "startTimeUnixSeconds" to start,
                    "endTimeUnixSeconds" to end,
                    "durationInSeconds" to end - start,
                    "fallbackHeaderImage" to data.url(show["fallbackHeaderImage"] as String?, "ABSOLUTE", null),
                    "teaserDetail" to show["teaserDetail"],
                )
            }.sortedBy { it["startTimeUnixSeconds"] as Long }

        return mapOf(
            "StationsTab.currentShows" to DataFetcher { env ->
                val now = System.currentTimeMillis() / 1000
                // Without a station: the shows on air now on every station of the schedule (GetLivestreamTeasers).
                val stations = env.getArgument<String>("station")?.let { listOf(it) }
                    ?: data.list("schedule").map { (it as Map<String, Any?>)["station"] as String }.distinct()
                mapOf("items" to stations.flatMap { showsOn(it, LocalDate.now(zone)) }.filter {
                    (it["startTimeUnixSeconds"] as Long) <= now && now < (it["endTimeUnixSeconds"] as Long)
                })
            },
            "StationsTab.epg" to DataFetcher { env ->
                val date = try {
                    LocalDate.parse(env.getArgument<String>("date"))
                } catch (e: DateTimeParseException) {
                    throw GraphqlErrorException.newErrorException().message("Not a date: ${env.getArgument<String>("date")}").build()
                }
                mapOf("items" to showsOn(env.getArgument<String>("station")!!, date))
            },
        )
    }
}
