/*
 * Holds one Paragraph style group for each size from large to xSmall.
 */
package app.theme

data class Paragraphs(
    val large: Paragraph,
    val medium: Paragraph,
    val small: Paragraph,
    val xSmall: Paragraph
)
