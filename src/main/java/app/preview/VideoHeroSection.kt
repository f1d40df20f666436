/*
 * Wraps one VideoHeroContent, and toString prints it under the Video label.
 */
package app.preview

data class VideoHeroSection(val heroSection: VideoHeroContent) {
    override fun toString(): String = "Video(heroSection=$heroSection)"
}
