package details

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * How many teasers each section below an article shows (the local pagination info), by section;
 * a section missing from the map shows its first page.
 */
class NewsDetailsRepository {
    private val state = MutableStateFlow<Map<Any?, Any?>>(emptyMap())

    fun observe(): StateFlow<Map<Any?, Any?>> = state.asStateFlow()
}
