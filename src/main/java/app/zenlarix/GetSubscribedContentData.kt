package app.zenlarix

import q3.w_2

/**
 * Response root. Its nested value is non-null and cannot be absent.
 */
data class GetSubscribedContentData(val subscriptions: SubscribedContentSubscriptions) : w_2 {
    override fun toString(): String = "Data(subscriptions=$subscriptions)"
}
