package app.billing.state

/**
 * State of the connection to the billing service, as BillingManager reports it.
 */
enum class ConnectionState {
    Connected,
    Disconnected,
    SetupFailed,
}
