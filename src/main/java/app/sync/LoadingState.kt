/*
 * Detail state holding an optional header link; the view model uses LoadingState(null) as its
 * initial content state.
 */
package app.sync

import navigation2.ActionLink

data class LoadingState(
    val detailsHeader: ActionLink?
) : DetailState {

    override fun toString(): String = "Loading(detailsHeader=$detailsHeader)"
}
