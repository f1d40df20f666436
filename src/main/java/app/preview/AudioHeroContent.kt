/*
 * Pairs a preview with its latest episode, and toString labels it Audio.
 */
package app.preview

data class AudioHeroContent(val preview: Preview, val latestEpisode: LatestEpisode) {
    override fun toString(): String = "Audio(preview=$preview, latestEpisode=$latestEpisode)"
}
