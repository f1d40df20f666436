package app.content.model2

/*
 * Model parts of the FragmentEvtaZaContent fragment that its adapters build.
 */

/** An audioImage: ImagePublishedMediaAudioImage1 or OtherAudioImage1. */
interface UrlHolder {
    val url: String?
}

/** A news teaser's headerImage: ImagePublishedMediaHeaderImage or OtherHeaderImage. */
interface HeaderImageHolder {
    val url: String?
}

/** One entry of mediaTeaserList: teaserList { teaserDetail { ... } }. */
data class MediaTeaserList(val teaserDetail: PageNode?)

/** One entry of newsTeaserList: teaserList { detail { ... } }. */
data class NewsTeaserList(val detail: ArticleTeaser?)

/** ... on AdReelModelGraphType { advertisementId } */
data class AdReelModelGraphType(val advertisementId: String?)

/** One of a VideoSeasonPublishedContent's _children.items. */
data class IdNameItem(val id: String, val name: String?)

/** One of a VideoSpecialsPublishedContent's _children.items. */
data class IdNameItemOne(val id: String, val name: String?)

/**
 * The fragment on a reel of any other type than AdReelModelGraphType or CompetitionReelModelGraphType:
 * every inline part is present only when its type condition holds.
 */
data class OtherEvtaZaContent(
    val typename: String,
    val showcaseReelModel: ShowcaseReelModel?,
    val mediaReelModel: MediaReelModel?,
    val competitionReelModel: CompetitionReelModel?,
    val newsReelModel: NewsReelModel?,
    val adReelModel: AdReelModelGraphType?,
) : PageQueryData {
    override fun teaserList(): AdReelModelGraphType? = adReelModel

    override fun header(): NewsReelModel? = newsReelModel

    override fun meta(): CompetitionReelModel? = competitionReelModel

    override fun content(): ShowcaseReelModel? = showcaseReelModel

    override fun navigation(): MediaReelModel? = mediaReelModel

    override fun toString(): String =
        "OtherFragmentEvtaZaContent(__typename=$typename, onShowcaseReelModelGraphType=$showcaseReelModel" +
            ", onMediaReelModelGraphType=$mediaReelModel, onCompetitionReelModelGraphType=$competitionReelModel" +
            ", onNewsReelModelGraphType=$newsReelModel, onAdReelModelGraphType=$adReelModel)"
}
