/*
 * One ContentSource variant whose show content is non-null, so getSource on this variant never
 * returns null.
 */
package app.content

data class ChannelShowParent(
    val typename: String,
    @get:JvmName("source") val source: ChannelShowContent,
) : ContentSource {
    override fun toString() =
        "ChannelShowPublishedContent_Parent(__typename=$typename, onChannelShowPublishedContent=$source)"
    /**
     * This override can sit beside the source property because JvmName renames the property's
     * getter to source(), so the JVM sees no second getSource().
     */
    override fun getSource() = source
}
