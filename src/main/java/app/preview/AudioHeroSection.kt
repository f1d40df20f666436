/*
 * Wraps one AudioHeroContent, and toString prints it under the Audio label.
 */
package app.preview

data class AudioHeroSection(val heroSection: AudioHeroContent) {
    override fun toString(): String = "Audio(heroSection=$heroSection)"
}
