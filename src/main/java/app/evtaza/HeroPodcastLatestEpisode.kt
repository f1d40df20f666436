/*
 * A Tag carrying a type name and an audio teaser detail, whose toString prints a longer,
 * schema-style class name.
 */
package app.evtaza

data class HeroPodcastLatestEpisode(
    val typename: String,
    val audioTeaserDetail: AudioTeaserDetail
) : Tag {
    override fun toString(): String =
        "AudioTeaserDetailPublishedContentHeroPodcastLatestEpisode(__typename=$typename, onAudioTeaserDetailPublishedContent=$audioTeaserDetail)"
}
