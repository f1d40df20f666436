/*
 * Media detail fields: a required id plus optional duration and markdown description.
 */
package app.content.graphql3

data class OnBaseMediaDetailPagePublishedContent internal constructor(
  val mediaId: String,
  val duration: String?,
  val markdownDescription: String?
)
