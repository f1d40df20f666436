package app.content4

/**
 * Keeps Brightcove media ids type-distinct from other strings at no allocation cost.
 */
@JvmInline value class BrightcoveMediaId(val value: String)
