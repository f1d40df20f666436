/*
 * Builds a ContentNode for a podcast episode in up to three passes over one rewindable object. A
 * select loop first reads the headline fields, the header image, _id and _url. The reader is then
 * rewound once for the media-detail part and once for the audit part, each only when __typename is
 * among that part's type names. The audit part is required, and whether the media part was read
 * decides which of the two result classes is built.
 */
package app.content.graphql3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes

/**
 * Parses the PodcastEpisodeFields fragment of an episode node (the node's own fields, its header
 * image, and the media and audit fields where the node's type has them). PublishedContentAdapter
 * has rewound the object before this reads it.
 */
object PodcastEpisodeFieldsAdapter {
  @Suppress("UNCHECKED_CAST")
  fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentNode {
    var __typename: String? = null
    var overline: String? = null
    var headline: String? = null
    var teaserHeadline: String? = null
    var teaserOverline: String? = null
    var headerImage: ContentLink? = null
    var _id: String? = null
    var _url: String? = null
    while (true) {
      // Each branch index is the position of its name in HeadlineFieldSet.FIELDS, and any result
      // outside 0 to 7 ends the first pass.
      when (reader.selectName(HeadlineFieldSet.FIELDS as List<String>)) {
        0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        3 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        4 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // obj(true) buffers the image object so that PUBLISHED_MEDIA's adapter can rewind within
        // it.
        5 -> headerImage = PublishedContentAdapter.PUBLISHED_MEDIA.obj(true).fromJson(reader, adapterContext) as ContentLink
        6 -> _id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        7 -> _url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // Throws IllegalStateException when the object had no __typename, since both type checks below
    // need it.
    checkNotNull(__typename) { "__typename was not found" }

    var onBaseMediaDetailPagePublishedContent: OnBaseMediaDetailPagePublishedContent? = null
    // Holds when __typename is in MEDIA_DETAIL_TYPES, evaluated under the operation's variables
    // and the context's deferred fragments; the rewind is needed because the first pass left the
    // reader past the object's fields.
    if (possibleTypes(*MEDIA_DETAIL_TYPES).evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
      reader.rewind()
      onBaseMediaDetailPagePublishedContent = EpisodeMediaFieldsAdapter.fromJson(reader, adapterContext)
    }
    var auditInformation: AuditInformation? = null
    // Example: NewsTeaserDetailPublishedContent is in AUDIT_TYPES but not in MEDIA_DETAIL_TYPES,
    // so only this pass runs and the else branch below builds the result.
    if (possibleTypes(*AUDIT_TYPES).evaluate(adapterContext.adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
      reader.rewind()
      auditInformation = AuditInformationAdapter.fromJson(reader, adapterContext)
    }

    // Every episode type is published with its audit information; a node without it is not an
    // episode this fragment can describe.
    checkNotNull(auditInformation) { "auditInformation was not found on $__typename" }
    // Both branches pass the same fields; headline, headerImage and _id must have been read, or !!
    // throws NullPointerException.
    return if (onBaseMediaDetailPagePublishedContent != null) {
      AuditInformationPublishedContentBaseMediaDetailPagePublishedContentPodcastEpisodeFields(
        __typename = __typename, overline = overline, headline = headline!!, teaserHeadline = teaserHeadline,
        teaserOverline = teaserOverline, headerImage = headerImage!!, _id = _id!!, _url = _url,
        onBaseMediaDetailPagePublishedContent = onBaseMediaDetailPagePublishedContent,
        auditInformation = auditInformation,
      )
    } else {
      AuditInformationPublishedContentPodcastEpisodeFields(
        __typename = __typename, overline = overline, headline = headline!!, teaserHeadline = teaserHeadline,
        teaserOverline = teaserOverline, headerImage = headerImage!!, _id = _id!!, _url = _url,
        onBaseMediaDetailPagePublishedContent = null,
        auditInformation = auditInformation,
      )
    }
  }

  /** The detail types that implement BaseMediaDetailPagePublishedContent. */
  private val MEDIA_DETAIL_TYPES = arrayOf(
    "VideoTeaserDetailPublishedContent", "AudioTeaserDetailPublishedContent", "LivestreamVideoPublishedContent",
  )

  /** The detail types that implement AuditInformationPublishedContent. */
  private val AUDIT_TYPES = arrayOf(
    "VideoTeaserDetailPublishedContent", "AudioTeaserDetailPublishedContent", "NewsTeaserDetailPublishedContent",
    "LivestreamVideoPublishedContent",
  )
}
