package app.search2

import kotlinx.coroutines.flow.StateFlow

/**
 * Search screen state for predictive search: the search term and the predictive search state.
 */
data class PredictiveSearchRequest(
    override val searchTerm: String,
    val event: StateFlow<NetworkPayload>,
) : SearchUiState {
    /**
     * The string says "PredictiveSearch" and prints the StateFlow object, not its value.
     */
    override fun toString(): String = "PredictiveSearch(searchTerm=$searchTerm, event=$event)"
}
