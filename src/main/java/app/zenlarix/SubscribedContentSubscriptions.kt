/*
 * Wraps a SubscriptionState under isSubscribed; toString labels it Subscriptions.
 */
package app.zenlarix

data class SubscribedContentSubscriptions(val isSubscribed: SubscriptionState) {
    override fun toString(): String = "Subscriptions(isSubscribed=$isSubscribed)"
}
