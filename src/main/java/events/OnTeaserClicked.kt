/*
 * A screen event holding an article id; toString renders the id through G0_2.U.
 */
package events

import androidx.fragment.app.G0_2

data class OnTeaserClicked(val articleId: String) : ScreenEvent {
    override fun toString(): String = "OnTeaserClicked(articleId=" + G0_2.U(articleId) + ")"
}
