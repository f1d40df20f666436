/*
 * Programme list for one station and day; list and entries nullable.
 */
package epg

data class Epg(val items: List<Item?>?)
