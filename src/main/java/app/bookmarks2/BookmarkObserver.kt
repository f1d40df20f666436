/*
 * Exposes bookmark state for content on top of a MediaRepository, either as a BookmarkFlow or
 * straight from the repository's content flow.
 */
package app.bookmarks2

import app.bookmarks3.DeleteBookmarkContinuation
import app.config.FlowConfig
import app.content4.ContentReference
import app.media.MediaRepository
import app.media.StateEmitter
import app.core.createStateFlow
import flow.BookmarkFlow

class BookmarkObserver(private val bookmarkRepository: MediaRepository) {

  /**
   * Pairs a state flow seeded with a DeleteBookmarkContinuation for contentId with a StateEmitter
   * over the same repository.
   */
  fun observeBookmark(contentId: String): BookmarkFlow =
    BookmarkFlow(
      createStateFlow(
        FlowConfig(3, null, 5),
        DeleteBookmarkContinuation(bookmarkRepository.graphQlDataSource, contentId, null)
      ),
      StateEmitter(bookmarkRepository, null),
      4
    )

  fun observeBookmarkByReference(contentReference: ContentReference, relativePathUrl: String) =
    bookmarkRepository.contentFlow(contentReference, relativePathUrl)
}
