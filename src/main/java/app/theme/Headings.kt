/*
 * Holds one Heading style group for each level from h1 to h6.
 */
package app.theme

data class Headings(
    val h1: Heading,
    val h2: Heading,
    val h3: Heading,
    val h4: Heading,
    val h5: Heading,
    val h6: Heading
)
