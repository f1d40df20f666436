/*
 * One programme slot; start and duration are whole seconds, all fields optional.
 */
package epg

data class Item(val fallbackHeaderImage: String?, val teaserDetail: ScheduleTitle?, val durationInSeconds: Int?, val startTimeUnixSeconds: Int?, val headline: String?)
