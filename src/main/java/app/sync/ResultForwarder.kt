/*
 * Turns a load state into what it sends to the collector, chosen by kind. Kinds 1 and 3 send an id
 * wrapper only for loaded data and send nothing otherwise, while every other kind sends the data
 * or null.
 */
package app.sync

import flow.j_2
import app.content.model.ContentDetailHeader
import app.content4.ContentId
import app.radio.model.Station
import app.result.ErrorState
import app.result.LoadState
import app.result.LoadedData
import app.teaser.PaginationId

internal class ResultForwarder(private val collector: j_2<Any?>, private val state: ErrorState<Any?>, private val kind: Int) {
    suspend fun forward() {
        when (kind) {
            // A loaded Station is sent as a PaginationId built from its id, and any other state
            // sends nothing.
            1 -> if (state is LoadedData<Any?>) {
                val stationId = (state.data as Station).id
                collector.g(PaginationId(stationId))
            }
            3 -> if (state is LoadedData<Any?>) {
                val contentId = (state.data as ContentDetailHeader).contentId()
                collector.g(ContentId(contentId))
            }
            // Forwards the loaded value, or null when nothing was loaded
            else -> when (state) {
                is LoadedData<Any?> -> collector.g(state.data)
                else -> collector.g(null)
            }
        }
    }
}
