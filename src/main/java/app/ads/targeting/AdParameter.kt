package app.ads.targeting

/**
 * One key/value of an ad request's custom targeting; AdBanner turns each into its pair.
 */
sealed interface AdParameter

/** The banner's place on its page, sent under the position key. */
data class Position(val position: Int) : AdParameter

/** Whether the user is registered, sent under the user-type key. */
data class UiEvent(val registered: Boolean) : AdParameter

/** The web site the ads are targeted to, sent under the domain key from AdManagerParamConfig. */
data object CatchupItemAdapter : AdParameter
