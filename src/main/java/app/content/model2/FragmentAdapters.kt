/*
 * Parses parts of the FragmentEvtaZaContent fragment from Apollo JSON readers. Each adapter runs a
 * select loop over its response names, keeps what it reads in local variables and builds the model
 * once the loop stops. Adapters for types with inline fragments rewind the reader and make one
 * more pass for each type condition that holds for the object's __typename, so the reader given to
 * them must be rewindable. Writing is not supported: every toJson here throws
 * UnsupportedOperationException.
 */
package app.content.model2

import app.content.model2.PublishedContentAdapter.Companion.podcastContentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/*
 * The FragmentEvtaZaContent root and the parts of it that had no adapter: the article part of a
 * news teaser, the competition teasers, the season/specials children and the specials header image.
 */

/** FragmentEvtaZaContent on IDynamicReelModel: one pass per inline fragment whose type condition holds. */
object FragmentEvtaZaContentAdapter {
    /**
     * Reads only __typename on the first pass; every other field comes from the inline-fragment
     * adapters, each of which gets the reader rewound to the start of the object.
     */
    fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): PageQueryData {
        var __typename: String? = reader.readTypename()
        // Keeps selecting while the next name is index 0 of the field set, and any other result
        // ends the pass; a selected value replaces the one readTypename returned.
        while (reader.selectName(TypenameOnlyFieldSetF.FIELDS as List<String>) == 0) {
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        checkNotNull(__typename) { "__typename was not found" }
        // With possibleTypes, the condition holds when __typename is the given name. Example: a
        // MediaReelModelGraphType object makes only the media check true, so only media is parsed
        // and the other four parts stay null.
        fun holds(type: String) = possibleTypes(type).evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)
        // Each check that holds rewinds first, because the previous pass left the reader at the
        // end of the object.
        val showcase = if (holds("ShowcaseReelModelGraphType")) { reader.rewind(); ShowcaseTeaserListFromJson.fromJson(reader, adapterContext) } else null
        val media = if (holds("MediaReelModelGraphType")) { reader.rewind(); MediaTeaserListFromJson.fromJson(reader, adapterContext) } else null
        val competition = if (holds("CompetitionReelModelGraphType")) { reader.rewind(); CompetitionTeaserListAdapter.fromReader(reader, adapterContext) } else null
        val news = if (holds("NewsReelModelGraphType")) { reader.rewind(); NewsTeaserListFromJson.fromJson(reader, adapterContext) } else null
        val ad = if (holds("AdReelModelGraphType")) { reader.rewind(); AdvertisementAdapter.fromReader(reader, adapterContext) } else null
        // The concrete class follows __typename: an AdReelModelGraphType reel must have produced
        // ad, and a CompetitionReelModelGraphType reel must have produced competition, or !!
        // throws NullPointerException; any other type goes to OtherEvtaZaContent with whatever
        // parts held.
        return when (__typename) {
            "AdReelModelGraphType" -> EvtaZaContent(__typename, showcase, media, competition, news, ad!!)
            "CompetitionReelModelGraphType" -> EvtaZaContent2(__typename, showcase, media, competition!!, news, ad)
            else -> OtherEvtaZaContent(__typename, showcase, media, competition, news, ad)
        }
    }
}

/** ... on BaseDetailPagePublishedContent { __typename _id teaserHeadline headline overline headerImage ...AuthorInformation } */
object ArticleNodeAdapter {
    /**
     * These type names get the author-information pass; the array serves both as a plain
     * membership list and as a type condition below.
     */
    private val AUDIT_TYPES = arrayOf(
        "VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
        "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent",
        "ChannelShowPublishedContent", "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent",
    )

    /**
     * Reads the BaseDetailPagePublishedContent fields in one pass, then picks between two result
     * classes by __typename.
     */
    fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ArticleNode {
        var __typename: String? = reader.readTypename()
        var id: String? = null
        var teaserHeadline: String? = null
        var headline: String? = null
        var overline: String? = null
        var headerImage: HeaderImageHolder? = null
        loop@ while (true) {
            // The when indices follow the order of TeaserFieldSetB.FIELDS, so reordering that list
            // changes which variable each value lands in.
            when (reader.selectName(TeaserFieldSetB.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                3 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj(true) buffers the header image object so the nested adapter can rewind
                // within it; the cast fixes the result to HeaderImageHolder.
                5 -> headerImage = podcastContentAdapter.obj(true).fromJson(reader, adapterContext) as HeaderImageHolder
                else -> break@loop
            }
        }
        checkNotNull(__typename) { "__typename was not found" }
        // A type in AUDIT_TYPES returns here with the author information read on a second pass; id
        // goes in as read and may be null, while headerImage must be present.
        if (__typename in AUDIT_TYPES) {
            reader.rewind()
            val authorInformation = PublishedAtFromJson.fromJson(reader, adapterContext)
            return AuditInformation(__typename, id, teaserHeadline, headline, overline, headerImage!!, authorInformation)
        }
        // Reached only for a type outside AUDIT_TYPES, where the same names are evaluated as a
        // type condition; when it holds, the reader is rewound for the author pass, otherwise
        // authorInformation stays null.
        val authorInformation = if (possibleTypes(*AUDIT_TYPES).evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
            reader.rewind()
            PublishedAtFromJson.fromJson(reader, adapterContext)
        } else {
            null
        }
        // id, headline and headerImage must all have been read by this point, or !! throws
        // NullPointerException.
        return OtherBaseDetailPagePublishedContent(__typename, id!!, teaserHeadline, headline!!, overline, headerImage!!, authorInformation)
    }
}

/** competitionTeaserList: teaserList { buttonText externalLink internalLink { _url(mode: RELATIVE) } image } */
object LinkButtonAdapter : Adapter<CompetitionTeaserList> {
    /**
     * The when below picks a branch by index into this list, so the list's order fixes which field
     * each branch reads.
     */
    val RESPONSE_NAMES = listOf("buttonText", "externalLink", "internalLink", "image")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): CompetitionTeaserList {
        var buttonText: String? = null
        var externalLink: String? = null
        var internalLink: InternalLink? = null
        var image: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> buttonText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> externalLink = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // A JSON null gives null through nullable(), and an absent key also leaves the
                // field null, as for every field here.
                2 -> internalLink = ImageUrlAdapter.obj(false).nullable().fromJson(reader, adapterContext)
                3 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }
        // Fields the response never named stay null and are passed through as null.
        return CompetitionTeaserList(buttonText, externalLink, internalLink, image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompetitionTeaserList) = throw UnsupportedOperationException()
}

/** A VideoSeasonPublishedContent's _children { items { _id _name } }. */
object ItemListAdapter : Adapter<ChildrenList> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ChildrenList {
        var items: List<IdNameItem?>? = null
        // With one response name, the loop runs for each items key and stops at the first other
        // result of selectName; a later items value replaces an earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Both the list and each of its entries may be null: nullable() wraps the element
            // adapter, then list(), then nullable() wraps the list.
            items = IdNamePairAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
        }
        return ChildrenList(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildrenList) = throw UnsupportedOperationException()
}

/** A VideoSpecialsPublishedContent's _children { items { _id _name } }. */
object ItemList1Adapter : Adapter<ChildrenList1> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ChildrenList1 {
        var items: List<IdNameItemOne?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Reads the same shape as ItemListAdapter, with IdNameAdapter building the
            // IdNameItemOne entries.
            items = IdNameAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
        }
        return ChildrenList1(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildrenList1) = throw UnsupportedOperationException()
}

/** headerImage { _url(mode: ABSOLUTE) } of a specials season's parent channel show. */
object UrlAdapter : Adapter<HeaderImage1> {
    val RESPONSE_NAMES = listOf("_url")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeaderImage1 {
        var url: String? = null
        // _url may be null, and an object without it gives a HeaderImage1 with a null _url.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        return HeaderImage1(_url = url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeaderImage1) = throw UnsupportedOperationException()
}
