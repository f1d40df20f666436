/*
 * Wraps the unsubscribe result, printed under the label Subscriptions.
 */
package app.zenlarix

data class UnsubscribeSubscriptions(val unsubscribe:UnsubscribeResult) {
    override fun toString(): String {
        return "Subscriptions(unsubscribe=$unsubscribe)"
    }
}
