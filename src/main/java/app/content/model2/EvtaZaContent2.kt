/*
 * Carries one page response: a type name and five teaser reels, of which only competitionTeasers
 * is required. Values are fixed in the constructor. equals compares all six fields in declaration
 * order and hashCode folds the same six, so equal instances hash alike. Readers in this package
 * such as ShowcaseTeaserListFromJson, MediaTeaserListFromJson and NewsTeaserListFromJson produce
 * three of the reel types held here.
 */
package app.content.model2

class EvtaZaContent2: PageQueryData
{
    val typename: String
    val showcaseTeasers: ShowcaseReelModel?
    val mediaTeasers: MediaReelModel?
    val competitionTeasers: CompetitionReelModel
    val newsTeasers: NewsReelModel?
    val adTeasers: AdReelModelGraphType?

    constructor(
        typename: String,
        showcaseTeasers: ShowcaseReelModel?,
            mediaTeasers: MediaReelModel?,
        competitionTeasers: CompetitionReelModel,
            newsTeasers: NewsReelModel?,
            adTeasers: AdReelModelGraphType?
    ) {
        this.typename = typename
        this.showcaseTeasers = showcaseTeasers
        this.mediaTeasers = mediaTeasers
        this.competitionTeasers = competitionTeasers
        this.newsTeasers = newsTeasers
        this.adTeasers = adTeasers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvtaZaContent2) {
            return false
        }
        if (typename != other.typename) {
            return false
        }
        if (showcaseTeasers != other.showcaseTeasers) {
            return false
        }
        if (mediaTeasers != other.mediaTeasers) {
            return false
        }
        if (competitionTeasers != other.competitionTeasers) {
            return false
        }
        if (newsTeasers != other.newsTeasers) {
            return false
        }
        if (adTeasers != other.adTeasers) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null reels add 0 and overflow wraps. With typename hashing to 1, every nullable reel
        // null and competition hash c, the steps give 31, 961 and 29791. They then give (c +
        // 29791) * 31, and that value times 31, so the result is (c + 29791) * 961.
        var result = typename.hashCode() * 31
        result = (result + (showcaseTeasers?.hashCode() ?: 0)) * 31
        result = (result + (mediaTeasers?.hashCode() ?: 0)) * 31
        result = (competitionTeasers.hashCode() + result) * 31
        result = (result + (newsTeasers?.hashCode() ?: 0)) * 31
        return result + (adTeasers?.hashCode() ?: 0)
    }

    // The printed prefix is CompetitionReelModelGraphTypeFragmentEvtaZaContent rather than
    // the class name, and the labels use the response field names.
    override fun toString(): String {
        return "CompetitionReelModelGraphTypeFragmentEvtaZaContent(__typename=" + typename +
                ", onShowcaseReelModelGraphType=" + showcaseTeasers + ", onMediaReelModelGraphType=" + mediaTeasers +
                ", onCompetitionReelModelGraphType=" + competitionTeasers + ", onNewsReelModelGraphType=" + newsTeasers +
                ", onAdReelModelGraphType=" + adTeasers + ")"
    }

    // The PageQueryData accessors return teaserList() as adTeasers, header() as newsTeasers,
    // meta() as competitionTeasers, content() as showcaseTeasers and navigation() as mediaTeasers.
    // Only meta() can never return null.
    override fun teaserList(): AdReelModelGraphType? = adTeasers

    override fun header(): NewsReelModel? = newsTeasers

    override fun meta(): CompetitionReelModel = competitionTeasers

    override fun content(): ShowcaseReelModel? = showcaseTeasers

    override fun navigation(): MediaReelModel? = mediaTeasers
}
