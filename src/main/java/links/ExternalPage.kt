package links

/** Web pages outside the app that the settings screen opens in the browser. */
enum class ExternalPage(val url: String) {
    SUBSCRIPTIONS("https://play.google.com/store/account/subscriptions"),
}
