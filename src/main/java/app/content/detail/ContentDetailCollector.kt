/*
 * Watches content detail load states and, on success, saves the header's preview link and type as
 * an ActionLink under its content id.
 */
package app.content.detail

import app.content.link.ActionLink
import app.content.model.ContentDetailHeader
import app.state.ApiSuccessResult
import app.state.DataState

class ContentDetailCollector(
  private val repository: ContentDetailRepository,
) {
  suspend fun collect(value: DataState<*>) {
    when (value) {
      is ApiSuccessResult<*> -> {
        // Success data that is not a ContentDetailHeader throws ClassCastException here.
        val header = value.data as ContentDetailHeader
        val contentId = header.contentId()
        val link = header.previewLink()
        val actionLink = ActionLink(link, header.previewType())
        repository.detailsHeaderPreviewDataSource.updateContent(contentId, actionLink)
      }
      else -> { }
    }
  }
}
