package app.evtaza

import q3.w_2

/**
 * evtaZaPage is never null; only its reelList may be absent.
 */
data class EvtaZaData(val evtaZaPage: EvtaZaPage) : w_2 {
    override fun toString(): String = "Data(evtaZaPage=$evtaZaPage)"
}
