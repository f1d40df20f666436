package app.navigation2

import app.content4.MediaUrl
import app.ui.compose2.UiUtils

data class DetailPage(val url: String) : UiUtils() {
    /**
     * DetailPage2 always comes before the slug, which carries the url unchanged.
     */
    override val parameters: List<QueryParam> = listOf(
        DetailPage2,
        CustomPage("slug", url)
    )

    // The url is printed in MediaUrl's own format.
    override fun toString(): String = "DetailPage(url=${MediaUrl(url)})"
}
