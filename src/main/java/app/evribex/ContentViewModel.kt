/*
 * Resolves the web page for one content type, taken from saved navigation arguments, and exposes
 * it as a StateFlow. The flow starts as LoadingState; on first collection in viewModelScope it
 * builds the URL once and emits a ContentUrl.
 */
package app.evribex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.T_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.c0_2
import app.content4.MediaUrl
import app.legal.ContentType
import app.urls.EvribexUrlProvider
import navigation2.AppNavigator

internal class ContentViewModel(
    savedStateHandle: T_2,
    val navigator: AppNavigator,
    evribexUrlProvider: EvribexUrlProvider,
) : c0_2() {

    /**
     * requireNotNull throws IllegalArgumentException when the type argument is absent, and valueOf
     * throws IllegalArgumentException when the string names no ContentType.
     */
    val contentType: ContentType = requireNotNull(savedStateHandle.get<String>("type")?.let(ContentType::valueOf))

    /**
     * Lazily starts the upstream flow on the first subscriber and keeps it running for the scope's
     * lifetime.
     */
    val state = flow<State> {
            // Page address for the requested content type
            val url = when (contentType.ordinal) {
                // Branches go by ordinal, so reordering ContentType's constants changes each
                // mapping; ordinal 1, for example, gives siteUrl plus the terms-and-conditions
                // path.
                0 -> evribexUrlProvider.siteUrl + "/sites/broadcaster-paia?hideMobileNavBar=true"
                1 -> evribexUrlProvider.siteUrl + "/sites/broadcaster-terms-and-conditions?hideMobileNavBar=true"
                2 -> evribexUrlProvider.siteUrl + "/sites/broadcaster-privacy?hideMobileNavBar=true"
                else -> throw NoWhenBranchMatchedException()
            }
            emit(ContentUrl(contentType, MediaUrl(url)))
        }.stateIn(
        this.viewModelScope,
        SharingStarted.Lazily,
        LoadingState(contentType)
    )

}
