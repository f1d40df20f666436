/*
 * Wraps the subscribe result, printed under the label Subscriptions.
 */
package app.zenlarix

data class SubscribeSubscriptions(val subscribe:SubscribeResult) {
    override fun toString(): String {
        return "Subscriptions(subscribe=$subscribe)"
    }
}
