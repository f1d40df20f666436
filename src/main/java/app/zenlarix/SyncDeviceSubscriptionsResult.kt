/*
 * Holds the sync call's nullable message and its status code.
 */
package app.zenlarix

data class SyncDeviceSubscriptionsResult(val message:String?,val httpStatusCode:Int) {
    override fun toString(): String {
        return "SyncDeviceSubscriptions(message=$message, httpStatusCode=$httpStatusCode)"
    }
}
