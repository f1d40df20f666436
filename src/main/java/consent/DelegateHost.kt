package consent

import com.sourcepoint.cmplibrary.SpConsentLib
import consenttype.ConsentState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the consent library's client works on: the library that shows the views, and the consent
 * state it updates.
 */
interface DelegateHost {
    val spConsentLib: SpConsentLib
    val state: MutableStateFlow<ConsentState?>
}
