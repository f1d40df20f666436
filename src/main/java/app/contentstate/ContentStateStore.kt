/*
 * Keeps an observable map from ContentId to ActionLink. Each write replaces the whole map in an
 * atomic update, and incoming entries override existing keys.
 */
package app.contentstate

import action.ActionLink
import app.content4.ContentId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ContentStateStore {
    private val _state = MutableStateFlow<Map<ContentId, ActionLink>>(mutableMapOf())
    val readOnlyState = _state.asStateFlow()

    fun mergeContents(contents: Map<ContentId, ActionLink>) {
        _state.update { it.toMutableMap() + contents }
    }

    fun updateContent(contentId: String, content: ActionLink) {
        // The raw string id is wrapped in ContentId here.
        _state.update { it.toMutableMap() + (ContentId(contentId) to content) }
    }
}
