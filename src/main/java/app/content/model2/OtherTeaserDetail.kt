/*
 * Holds a type name, an optional id and optional base-detail-page content as a SectionNode, with
 * value equality and a matching hash over all three. Its accessors return the fields under other
 * names: id() gives typename, so it is never null, url() gives id, and link() gives the
 * base-detail-page content.
 */
package app.content.model2

class OtherTeaserDetail: SectionNode
{
    val typename: String
    val id: String?
    val baseDetailPageContent: BaseDetailPageContent?
    constructor(
        typename: String,
        id: String?,
        baseDetailPageContent: BaseDetailPageContent?,
    ) {
        this.typename = typename
        this.id = id
        this.baseDetailPageContent = baseDetailPageContent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherTeaserDetail) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (baseDetailPageContent != other.baseDetailPageContent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With typename "A" (hash 65) and both nullable fields null, the steps give 2015 and then
        // 62465, and the last step adds 0, leaving 62465.
        var result = typename.hashCode() * 31
        result = (result + (id?.hashCode() ?: 0)) * 31
        return result + (baseDetailPageContent?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OtherTeaserDetail(__typename=" + typename + ", _id=" + id + ", onBaseDetailPagePublishedContent=" + baseDetailPageContent + ")"
    }
    override fun id(): String = typename
    override fun url(): String? = id
    override fun link(): BaseDetailPageContent? = baseDetailPageContent
}
