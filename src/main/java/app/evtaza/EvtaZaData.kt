package app.evtaza

import com.apollographql.apollo3.api.Query
/**
 * evtaZaPage is never null; only its reelList may be absent.
 */
data class EvtaZaData(val evtaZaPage: EvtaZaPage) : Query.Data {
    override fun toString(): String = "Data(evtaZaPage=$evtaZaPage)"
}
