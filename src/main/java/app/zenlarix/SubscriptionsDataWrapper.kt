package app.zenlarix

import q3.w_2

/**
 * Response root for sign-out. toString prints Data, not the class name.
 */
data class SubscriptionsDataWrapper(val subscriptions: SignOutSubscriptions) : w_2 {
    override fun toString(): String = "Data(subscriptions=$subscriptions)"
}
