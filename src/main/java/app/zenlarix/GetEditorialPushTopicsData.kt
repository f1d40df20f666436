package app.zenlarix

import q3.w_2

/**
 * Response root. toString prints the short label Data, not the class name.
 */
data class GetEditorialPushTopicsData(val subscriptions: EditorialPushTopicsSubscriptions) : w_2 {
    override fun toString(): String = "Data(subscriptions=$subscriptions)"
}
