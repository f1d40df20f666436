package app.billing

import kotlin.time.DurationUnit

/** Log tag of the billing connection. */
const val BILLING_TAG = "Billing"

/** Unit of the reconnect back-off: the n-th consecutive retry waits n + 1 of these. */
val RETRY_DELAY_UNIT = DurationUnit.SECONDS
