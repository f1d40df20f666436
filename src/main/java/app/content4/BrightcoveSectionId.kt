package app.content4

/**
 * Id of the Brightcove section that an embedded audio or video belongs to.
 */
@JvmInline value class BrightcoveSectionId(val value: String)
