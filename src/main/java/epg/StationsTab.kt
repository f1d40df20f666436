/*
 * Tab holding the EPG result, which is null when absent.
 */
package epg

data class StationsTab(val epg: Epg?)
