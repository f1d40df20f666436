/*
 * Apollo Query.Data root for the audio page query result, wrapping the required home content;
 * equality, hash and the printed Data(...) form all come from that single value.
 */
package app.evtaza

import com.apollographql.apollo3.api.Query
class GetEvtaZaAudioPageData(
    val homeContent: HomeContent
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetEvtaZaAudioPageData) return false

        if (homeContent != other.homeContent) return false

        return true
    }

    override fun hashCode(): Int = homeContent.hashCode()

    override fun toString(): String = "Data(homeContent=$homeContent)"
}
