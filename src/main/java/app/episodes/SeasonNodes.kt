package app.episodes

/** umbraco { content { ... } } of GetEpisodesBySeasonId. */
data class ContentEnvelope(
  val content: Content,
)

/**
 * byId of GetEpisodesBySeasonId: its __typename, and the season's (onVideoSeasonPublishedContent)
 * or the specials' (onVideoSpecialsPublishedContent) selection when it is one of them.
 */
data class ByIdEntry(
  val __typename: String,
  val onVideoSeasonPublishedContent: AdUnitNode?,
  val onVideoSpecialsPublishedContent: AdUnitTypedNode?,
)

/** ... on VideoSeasonPublishedContent { _id adUnitId _children(...) }. */
data class AdUnitNode(
  val _id: String,
  val adUnitId: String?,
  val _children: Children?,
)

/** ... on VideoSpecialsPublishedContent { _id adUnitId __typename _children(...) }. */
data class AdUnitTypedNode(
  val _id: String,
  val adUnitId: String?,
  val __typename: String,
  val _children: Children1?,
)
