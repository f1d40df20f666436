/*
 * Turns a list of search results into DataStoreSearchResult entries, in the same order, and stores
 * them as one JSON string under the repository's storeKey. It uses the repository's Moshi adapter,
 * so the repository can read the string back. Content types are mapped by name, and only the
 * default image URL is kept.
 */
package app.search.recent

import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.preferences.PreferenceStore
import app.preferences.putString
import app.search.model.SearchContentType
import search2.SearchResult
import za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities.DataStoreSearchResult

/**
 * Each instance writes the one list given at construction; a new list needs a new writer.
 */
class RecentSearchResultsWriter(
    private val repository: RecentSearchRepository,
    private val results: List<SearchResult>,
) {

    /**
     * Called with the DataStore edit's preferences as receiver, as the repository does; calling it
     * elsewhere writes nothing to the recent-search store.
     */
    suspend fun PreferenceStore.writeResults() {
        putString(
            RecentSearchRepository.storeKey,
            repository.lazyStore.toJson(
                results.map {
                    DataStoreSearchResult(
                        id = it.contentReference.id.value,
                        contentType =
                            when (it.contentReference.type) {
                                // The when is used as a value with no else branch, so a new
                                // ContentType constant fails to compile until it gets a mapping
                                // here.
                                ContentType.NEWS -> SearchContentType.NEWS
                                ContentType.RADIO -> SearchContentType.RADIO
                                ContentType.AUDIO_PODCAST -> SearchContentType.AUDIO_PODCAST
                                ContentType.VIDEO_PODCAST -> SearchContentType.VIDEO_PODCAST
                                ContentType.VIDEO_SEASON -> SearchContentType.VIDEO_SEASON
                                ContentType.AUDIO -> SearchContentType.AUDIO
                                ContentType.VIDEO_LIVESTREAM -> SearchContentType.VIDEO_LIVESTREAM
                                ContentType.VIDEO -> SearchContentType.VIDEO
                                ContentType.VIDEO_SPECIALS -> SearchContentType.VIDEO_SPECIALS
                            },
                        overline = it.overline,
                        title = it.title,
                        imageUri =
                            when (val src = it.imageSrc) {
                                is ImageUrls -> src.defaultUrl
                                // An empty image is stored as a null imageUri; for ImageUrls the
                                // other sizes and blurHash are not kept.
                                EmptyImage -> null
                            },
                    )
                },
            ),
        )
    }
}
