package app.teaser

import app.content4.AdId

data class Advertisement(
    val id: String,
    /**
     * the title of the advertisement
     *
     * can be shown in composables directly
     */
    val title: String,
    val adId: String,
) : Reel {
    /**
     * id is the reel id and adId is a separate value; each goes through its own describe helper.
     */
    override fun toString(): String {
        return "Advertisement(id=${ReelId.describe(id)}, title=$title, adId=${
            AdId.describe(
                adId
            )
        })"
    }
}
