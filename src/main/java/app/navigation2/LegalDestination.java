package app.navigation2;

import app.ui.compose2.UiUtils;

/**
 * Shared supertype of PaiaFlow, PrivacyFlow and TermsFlow that declares nothing itself.
 */
public abstract class LegalDestination extends UiUtils {
}
