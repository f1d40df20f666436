package app.navigation2

import app.content4.MediaUrl

data class DetailPage(val url: String) : ScreenRoutable() {
    /**
     * DetailPage2 always comes before the slug, which carries the url unchanged.
     */
    override fun getParameters(): List<QueryParam> = listOf(
        DetailPage2.INSTANCE,
        CustomPage("slug", url)
    )

    // The url is printed in MediaUrl's own format.
    override fun toString(): String = "DetailPage(url=${MediaUrl(url)})"
}
