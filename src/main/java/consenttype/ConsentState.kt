package consenttype

/**
 * The regulation under which the user gave their consent.
 */
data class ConsentState(val consentType: ConsentType)

enum class ConsentType {
    GDPR,
    USNAT,
}
