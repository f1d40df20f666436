/*
 * Holds one page result: its GraphQL typename and five reel models, exposed through the
 * PageQueryData accessors. header, meta, content and navigation each return a nullable model.
 * teaserList returns adReelModel, the only model the constructor requires.
 */
package app.content.model2

data class EvtaZaContent(
    val typename: String,
    val showcaseReelModel: ShowcaseReelModel?,
    val mediaReelModel: MediaReelModel?,
    val competitionReelModel: CompetitionReelModel?,
    val newsReelModel: NewsReelModel?,
    val adReelModel: AdReelModelGraphType,
) : PageQueryData {
    override fun header(): NewsReelModel? {
        return newsReelModel
    }

    override fun meta(): CompetitionReelModel? {
        return competitionReelModel
    }

    override fun content(): ShowcaseReelModel? {
        return showcaseReelModel
    }

    override fun navigation(): MediaReelModel? {
        return mediaReelModel
    }

    /**
     * The printed class name differs from EvtaZaContent.
     */
    override fun toString(): String {
        // Labels follow an on…GraphType form rather than the property names. For example,
        // showcaseReelModel prints as onShowcaseReelModelGraphType.
        return "AdReelModelGraphTypeFragmentEvtaZaContent(__typename=$typename, onShowcaseReelModelGraphType=$showcaseReelModel" +
            ", onMediaReelModelGraphType=$mediaReelModel, onCompetitionReelModelGraphType=$competitionReelModel" +
            ", onNewsReelModelGraphType=$newsReelModel, onAdReelModelGraphType=$adReelModel)"
    }

    override fun teaserList(): AdReelModelGraphType {
        return adReelModel
    }
}
