/*
 * Builds the feed's screen state by combining loaded topics, the selected topic, that topic's
 * teasers and login status through ContentMapper. Both derived flows start lazily on their first
 * collector and then stay shared in viewModelScope.
 */
package news.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content4.Topic
import article.data.teasers
import navigation2.AppNavigator
import app.session.SessionRepository
import app.sync.LoadTopicsLambda
import kotlinx.coroutines.flow.emitAll
import app.topics.TopicRepository
import app.ui.PlayerUiHelpers
import article.data.ArticleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class NewsViewModel(
    val appNavigator: AppNavigator,
    val topicRepository: TopicRepository,
    val articleRepository: ArticleRepository,
    sessionRepository: SessionRepository,
) : ViewModel() {

    val topicSelection = PlayerUiHelpers.createTopicSelection(this, LoadTopicsLambda(this, 4))

    /**
     * Starts as null. ContentMapper sets it to the first topic once topics load, and the teasers
     * flow skips nulls, so no teaser load runs before a topic is chosen.
     */
    val _selectedTopic_flow = MutableStateFlow<Topic?>(null)

    val uiState: StateFlow<EwnScreenState>

    init {
        // transformLatest cancels the teaser load for the previous topic when the selection
        // changes; the previous topic's teasers go while the new ones load.
        val teasers = _selectedTopic_flow.filterNotNull()
            .transformLatest { topic -> emit(emptyList()); emitAll(articleRepository.teasers(topic)) }
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

        // Until the first combined value arrives, collectors see EwnScreenLoading.
        uiState = combine(
            topicSelection.topics,
            _selectedTopic_flow,
            teasers,
            sessionRepository.isLoggedIn,
            ContentMapper(this)
        ).stateIn(viewModelScope, SharingStarted.Lazily, EwnScreenLoading)
    }
}
