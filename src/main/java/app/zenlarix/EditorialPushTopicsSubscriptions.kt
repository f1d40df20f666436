/*
 * Wraps an AvailableEditorialPushTopics2 value under a field named subscriptions.
 */
package app.zenlarix

data class EditorialPushTopicsSubscriptions(val subscriptions: AvailableEditorialPushTopics2) {
    override fun toString(): String = "Subscriptions(subscriptions=$subscriptions)"
}
