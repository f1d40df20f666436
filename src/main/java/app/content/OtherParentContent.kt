/*
 * ContentSource variant whose show content may be null, so callers of getSource must handle null.
 */
package app.content

data class OtherParentContent(
    val typename: String,
    @get:JvmName("source") val source: ChannelShowContent?,
) : ContentSource {
    override fun toString() = "Other_Parent(__typename=$typename, onChannelShowPublishedContent=$source)"
    /**
     * Coexists with the source property only because JvmName renames that property's getter to
     * source().
     */
    override fun getSource() = source
}
