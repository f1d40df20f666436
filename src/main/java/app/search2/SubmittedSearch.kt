/*
 * Search entry for a submitted term, with its optional media type filter and results flow.
 */
package app.search2

import app.content4.MediaTypeFilter
import kotlinx.coroutines.flow.Flow

data class SubmittedSearch(
    override val searchTerm: String,
    val searchType: MediaTypeFilter?,
    val results: Flow<*>
) : SearchEntry
