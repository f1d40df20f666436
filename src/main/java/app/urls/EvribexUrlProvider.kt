package app.urls

/**
 * The broadcaster's web site, whose pages (PAIA, terms and conditions, data privacy) the app shows
 * in a web view. Its address comes from the setting web.legal_site_url (tests point it at this machine).
 */
class EvribexUrlProvider {
    val siteUrl: String
        get() = System.getProperty(SITE_URL_SETTING, DEFAULT_SITE_URL)

    companion object {
        const val SITE_URL_SETTING = "web.legal_site_url"
        const val DEFAULT_SITE_URL = "https://www.broadcaster.example"
    }
}
