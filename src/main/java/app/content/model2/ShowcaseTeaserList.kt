/*
 * Pairs an optional header-image string with an optional SectionNode, and
 * ShowcaseTeaserListFromJson casts its list elements to this type. equals and hashCode cover both
 * values.
 */
package app.content.model2

class ShowcaseTeaserList
(
    val headerImage: String?,
    val teaserDetail: SectionNode?
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowcaseTeaserList) {
            return false
        }
        if (headerImage != other.headerImage) {
            return false
        }
        if (teaserDetail != other.teaserDetail) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // When both values are null, the hash is 0 * 31 + 0 = 0.
        val result = (headerImage?.hashCode() ?: 0) * 31
        return result + (teaserDetail?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ShowcaseTeaserList(headerImage=" + headerImage + ", teaserDetail=" + teaserDetail + ")"
    }
}
