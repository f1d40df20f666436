/*
 * ShowState variant for loading, holding an optional ActionLink header.
 */
package radio.show

import details.ActionLink

data class ShowLoadingState(val detailsHeader: ActionLink?) : ShowState {
    override fun toString(): String = "Loading(detailsHeader=$detailsHeader)"
}
