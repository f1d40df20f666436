/*
 * Bundles heading, paragraph, overline and player text styles into one typography set.
 */
package app.theme

data class AppTypography(
    val headings: Headings,
    val paragraphs: Paragraphs,
    val overline: Overline,
    val player: Player
)
