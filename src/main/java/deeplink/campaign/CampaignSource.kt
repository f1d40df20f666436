package deeplink.campaign

/**
 * Where the link that opened the app was placed (the link's utm_source).
 */
@JvmInline
value class CampaignSource(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = CampaignSource(value).toString()
    }
}
