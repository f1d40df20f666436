/*
 * Turns one combined snapshot of topic load state, selected topic, teasers and login flag into the
 * screen state. It is the transform passed to combine, so it runs on every upstream change.
 */
package news.feed

import app.content4.Topic
import app.result.ErrorResult
import app.result.LoadState
import app.result.LoadedData
import app.result.Loading

class ContentMapper(val viewModel: NewsViewModel) :
    suspend (LoadState<*>, Topic?, List<TeaserItem>, Boolean) -> EwnScreenState {
    override suspend fun invoke(
        result: LoadState<*>,
        selectedTopic: Topic?,
        teasers: List<TeaserItem>,
        isUserLoggedIn: Boolean
    ): EwnScreenState {
        return when (result) {
            Loading -> EwnScreenLoading
            is ErrorResult -> ErrorState(result.reason)
            is LoadedData<*> -> {
                // Copies the loaded data into a new list, so inserting the extra topic leaves the
                // source collection untouched.
                val topicsList = ArrayList<Topic>(result.data as Collection<Topic>)
                // "All News" always heads the topic list
                topicsList.add(0, Topic("All News"))

                val finalTopic = selectedTopic ?: topicsList.firstOrNull()
                if (selectedTopic == null && topicsList.isNotEmpty()) {
                    // Writing the first topic back makes the selected-topic flow emit. That
                    // re-runs this mapper with a selection and starts loading that topic's
                    // teasers.
                    viewModel._selectedTopic_flow.value = topicsList.first()
                }

                ContentState(
                    isRefreshing = result.isLoading,
                    isUserLoggedIn = isUserLoggedIn,
                    error = result.error,
                    topics = topicsList,
                    selectedTopic = finalTopic,
                    teasers = teasers
                )
            }
        }
    }
}
