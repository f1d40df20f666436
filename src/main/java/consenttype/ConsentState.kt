package consenttype

/**
 * The regulation under which the user gave their consent, and whether they consented to all under it.
 */
data class ConsentState(val consentType: ConsentType, val granted: Boolean)

enum class ConsentType {
    GDPR,
    USNAT,
}
