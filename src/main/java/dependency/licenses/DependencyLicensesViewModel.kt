/*
 * Builds screen state from two sources: a one-time fetch of library entries and a mutable
 * selection. selectedLibraryFlow emits whatever fetchContent returns, and stateFlow holds the
 * selection. uiState combines the latest value of each. Until the fetch emits, collectors see an
 * empty list and no selection.
 */
package dependency.licenses

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.ContentMapper
import app.library.LibraryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator

class DependencyLicensesViewModel(
    val buildInfoProvider: ContentMapper,
    val appNavigator: AppNavigator,
): ViewModel() {

    /**
     * This flow is cold, so fetchContent runs only when it is collected. With Lazily sharing, that
     * happens once, at the first subscriber to uiState.
     */
    private val selectedLibraryFlow = flow {
        val info = buildInfoProvider.fetchContent()
        emit(info)
    }

    /**
     * Setting a value makes uiState emit again with the same library list and the new selection.
     */
    val stateFlow = MutableStateFlow<LibraryInfo?>(null)

    val uiState = combine(selectedLibraryFlow, stateFlow) { info, selectedLibrary ->
        DependencyLicensesScreenState(
            libraries = info,
            selectedLibrary = selectedLibrary
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = DependencyLicensesScreenState(
            libraries = emptyList(),
            selectedLibrary = null
        )
    )


}
