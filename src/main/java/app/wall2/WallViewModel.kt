package app.wall2

import W3.Features
import Vb.ContentSource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation2.AppNavigator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WallViewModel(
    private val appNavigator: AppNavigator,
    val contentSource: ContentSource,
    features: Features
) : ViewModel() {

    /**
     * Loading until the repository first emits; upstream is collected only while subscribed,
     * stopping when the last subscriber leaves.
     */
    val state: StateFlow<CatchupItemAdapter> = features.wallContentRepository
        .observeWallContent()
        .map { Content(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading)
}
