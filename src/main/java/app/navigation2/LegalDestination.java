/*
 * ScreenRoutable subtype that PaiaFlow, PrivacyFlow and TermsFlow extend; it adds no members.
 */
package app.navigation2;


public abstract class LegalDestination extends ScreenRoutable {
}
