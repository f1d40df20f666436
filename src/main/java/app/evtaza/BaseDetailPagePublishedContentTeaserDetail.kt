/*
 * Teaser detail for a detail page: a type name and content id plus one required and two optional
 * content blocks, exposed both as properties and through the MediaItemInfo getters. Each getter
 * returns a constructor value unchanged. getTitle yields the type name, getSubtitle the id, and
 * getImage, getMetadata and getProgress the three content blocks in that order. Equality and
 * hashing cover all five values.
 */
package app.evtaza

class BaseDetailPagePublishedContentTeaserDetail(
    val typename: String,
    val contentId: String,
    onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent,
    onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent?,
    onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent?
): MediaItemInfo {
    override fun getTitle(): String = typename

    override fun getSubtitle(): String = contentId

    /**
     * The three block parameters are plain constructor arguments, not properties, so these getters
     * read the body properties declared below; those are assigned during construction, before any
     * getter can be called.
     */
    override fun getImage(): OnBaseDetailPagePublishedContent = onBaseDetailPagePublishedContent

    override fun getMetadata(): OnVideoSeasonPublishedContent? = onVideoSeasonPublishedContent

    override fun getProgress(): OnVideoSpecialsPublishedContent? = onVideoSpecialsPublishedContent

    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent = onBaseDetailPagePublishedContent

    val onVideoSeasonPublishedContent: OnVideoSeasonPublishedContent? = onVideoSeasonPublishedContent

    val onVideoSpecialsPublishedContent: OnVideoSpecialsPublishedContent? = onVideoSpecialsPublishedContent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseDetailPagePublishedContentTeaserDetail) return false

        if (typename != other.typename) return false
        if (contentId != other.contentId) return false
        if (onBaseDetailPagePublishedContent != other.onBaseDetailPagePublishedContent) return false
        if (onVideoSeasonPublishedContent != other.onVideoSeasonPublishedContent) return false
        if (onVideoSpecialsPublishedContent != other.onVideoSpecialsPublishedContent) return false

        return true
    }

    /**
     * The hash starts from the type name and folds in each later value as 31 * result + part, with
     * the two optional blocks contributing 0 when null.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + onBaseDetailPagePublishedContent.hashCode()
        result = 31 * result + (onVideoSeasonPublishedContent?.hashCode() ?: 0)
        result = 31 * result + (onVideoSpecialsPublishedContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseDetailPagePublishedContentTeaserDetail(__typename=$typename, _id=$contentId, onBaseDetailPagePublishedContent=$onBaseDetailPagePublishedContent, onVideoSeasonPublishedContent=$onVideoSeasonPublishedContent, onVideoSpecialsPublishedContent=$onVideoSpecialsPublishedContent)"
    }
}
