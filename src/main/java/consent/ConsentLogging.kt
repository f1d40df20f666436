/*
 * Holds the log tag the consent client writes its errors under.
 */
package consent

object ConsentLogging {
    const val TAG = "Consent"
}
