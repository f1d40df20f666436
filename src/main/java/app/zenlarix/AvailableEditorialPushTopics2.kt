/*
 * Wraps a nullable EditorialPushTopicsModel; toString labels it Subscriptions1.
 */
package app.zenlarix

data class AvailableEditorialPushTopics2(val model: EditorialPushTopicsModel?) {
    override fun toString(): String = "Subscriptions1(model=$model)"
}
