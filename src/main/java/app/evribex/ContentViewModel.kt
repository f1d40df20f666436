package app.evribex

import androidx.lifecycle.viewModelScope
import G1.s_2
import flow.C0_2
import flow.y0_2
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
     * Fails with IllegalArgumentException when nothing was saved under "type"; the page choice
     * below needs it.
     */
    val contentType: ContentType = requireNotNull(p4.b_2.g(savedStateHandle, "type") as ContentType?)

    /**
     * LoadingState(contentType) is the initial value until the single ContentUrl is emitted.
     */
    val state = y0_2.F(
        s_2<State> {
            // Page address for the requested content type
            val url = when (contentType.ordinal) {
                // Branches follow ContentType ordinal 0, 1, 2, so reordering the enum changes
                // which page opens.
                0 -> "https://www.broadcaster.example/sites/broadcaster-paia?hideMobileNavBar=true"
                1 -> "https://www.broadcaster.example/sites/broadcaster-terms-and-conditions?hideMobileNavBar=true"
                2 -> "https://www.broadcaster.example/sites/broadcaster-privacy?hideMobileNavBar=true"
                else -> throw NoWhenBranchMatchedException()
            }
            g(ContentUrl(contentType, MediaUrl(url)))
        },
        this.viewModelScope,
        C0_2.b,
        LoadingState(contentType)
    )

}
