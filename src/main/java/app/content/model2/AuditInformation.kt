/*
 * Holds one response object of seven values behind the ArticleNode interface. All seven are set
 * once in the constructor and never reassigned, so equals and hashCode stay stable for the
 * object's life. equals checks identity, then type, then each field in declaration order,
 * returning false at the first difference. hashCode folds the same fields, so equal instances
 * always hash alike.
 */
package app.content.model2

class AuditInformation: ArticleNode
{
    val typename: String
    val id: String?
    val teaserHeadline: String?
    val headline: String?
    val overline: String?
    val headerImage: HeaderImageHolder
    val authorInformation: AuthorInformation
    constructor(
        typename: String,
        id: String?,
        teaserHeadline: String?,
            headline: String?,
        overline: String?,
            headerImage: HeaderImageHolder,
            authorInformation: AuthorInformation
    ) {
        this.typename = typename
        this.id = id
        this.teaserHeadline = teaserHeadline
        this.headline = headline
        this.overline = overline
        this.headerImage = headerImage
        this.authorInformation = authorInformation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AuditInformation) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (teaserHeadline != other.teaserHeadline) {
            return false
        }
        if (headline != other.headline) {
            return false
        }
        if (overline != other.overline) {
            return false
        }
        if (headerImage != other.headerImage) {
            return false
        }
        if (authorInformation != other.authorInformation) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step is result = (result + field) * 31, with 0 for a null field, and Int overflow
        // wraps silently. For example, if typename hashes to 65 and the four nullable strings are
        // null, the value before headerImage is 65 * 31^5 = 1860894815.
        var result = typename.hashCode() * 31
        result = (result + (id?.hashCode() ?: 0)) * 31
        result = (result + (teaserHeadline?.hashCode() ?: 0)) * 31
        result = (result + (headline?.hashCode() ?: 0)) * 31
        result = (result + (overline?.hashCode() ?: 0)) * 31
        result = (headerImage.hashCode() + result) * 31
        return authorInformation.hashCode() + result
    }

    // The printed name and the labels __typename and _id differ from the class and property names.
    override fun toString(): String {
        return "AuditInformationPublishedContentOnBaseDetailPagePublishedContent(__typename=" + typename + ", _id=" + id +
                ", teaserHeadline=" + teaserHeadline + ", headline=" + headline + ", overline=" + overline + ", headerImage=" + headerImage +
                ", authorInformation=" + authorInformation + ")"
    }
    // The interface accessors return stored fields: id() gives teaserHeadline, url() gives
    // headline, teaser() the header image and image() the author information.
    override fun id(): String? = teaserHeadline
    override fun url(): String? = headline
    override fun teaser(): HeaderImageHolder = headerImage
    override fun image(): AuthorInformation = authorInformation
}
