/*
 * Page root whose reelList is null when the response carries none.
 */
package app.evtaza

data class EvtaZaPage(val reelList: ReelList2?)
