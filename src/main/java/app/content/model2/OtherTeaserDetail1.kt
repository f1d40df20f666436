/*
 * Holds a type name, an optional id and three optional content variants (base detail page, video
 * season, video specials) as a PageNode. All five are set once in the constructor. equals compares
 * them in declaration order and hashCode folds the same five, so equal instances hash alike. The
 * video-season and video-specials values are the types built by
 * VideoSeasonPublishedContentFromJson and VideoSpecialsPublishedContentFromJson.
 */
package app.content.model2

class OtherTeaserDetail1: PageNode
{
    val typename: String
    val id: String?
    val baseDetailPageContent: BaseDetailPageContent1?
    val videoSeasonContent: OnVideoSeasonPublishedContent?
    val videoSpecialsContent: OnVideoSpecialsPublishedContent?
    constructor(
        typename: String,
        id: String?,
        baseDetailPageContent: BaseDetailPageContent1?,
        videoSeasonContent: OnVideoSeasonPublishedContent?,
        videoSpecialsContent: OnVideoSpecialsPublishedContent?
    ) {
        this.typename = typename
        this.id = id
        this.baseDetailPageContent = baseDetailPageContent
        this.videoSeasonContent = videoSeasonContent
        this.videoSpecialsContent = videoSpecialsContent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OtherTeaserDetail1) {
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
        if (videoSeasonContent != other.videoSeasonContent) {
            return false
        }
        if (videoSpecialsContent != other.videoSpecialsContent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 and Int overflow wraps. With typename "A" (hash 65) and all four
        // nullable fields null, the steps give 2015, 62465, 1936415 and 60028865, and the last
        // step adds 0.
        var result = typename.hashCode() * 31
        result = (result + (id?.hashCode() ?: 0)) * 31
        result = (result + (baseDetailPageContent?.hashCode() ?: 0)) * 31
        result = (result + (videoSeasonContent?.hashCode() ?: 0)) * 31
        return result + (videoSpecialsContent?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OtherTeaserDetail1(__typename=" + typename + ", _id=" + id + ", onBaseDetailPagePublishedContent=" + baseDetailPageContent +
                ", onVideoSeasonPublishedContent=" + videoSeasonContent + ", onVideoSpecialsPublishedContent=" + videoSpecialsContent + ")"
    }
    // id() returns typename and is never null. url() returns id, metadata() the base-detail
    // content, section() the video-season content and teaserImage() the video-specials content.
    override fun id(): String = typename
    override fun url(): String? = id
    override fun metadata(): BaseDetailPageContent1? = baseDetailPageContent
    override fun section(): OnVideoSeasonPublishedContent? = videoSeasonContent
    override fun teaserImage(): OnVideoSpecialsPublishedContent? = videoSpecialsContent
}
