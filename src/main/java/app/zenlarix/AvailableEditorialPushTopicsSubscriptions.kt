/*
 * Wraps the available editorial push topics, printed under the label Subscriptions.
 */
package app.zenlarix

data class AvailableEditorialPushTopicsSubscriptions(
    val availableEditorialPushTopics:AvailableEditorialPushTopics
) {
    override fun toString(): String {
        return "Subscriptions(availableEditorialPushTopics=$availableEditorialPushTopics)"
    }
}
