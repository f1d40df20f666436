package app.content

/**
 * An edge node of the hero podcast's children: the AudioTeaserDetailPublishedContent variant or
 * any other type.
 */
interface Node
