/*
 * Wraps the syncDeviceSubscriptions result, printed under the label Subscriptions.
 */
package app.zenlarix

data class SyncDeviceSubscriptionsContainer(val syncDeviceSubscriptions:SyncDeviceSubscriptionsResult) {
    override fun toString(): String {
        return "Subscriptions(syncDeviceSubscriptions=$syncDeviceSubscriptions)"
    }
}
