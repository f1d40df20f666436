package app.settings.nav

import app.destination.AboutApp
import app.destination.AccountDetails
import app.destination.DataPrivacy
import app.destination.DependencyLicenses
import app.destination.DetailDestination
import app.destination.Paia
import app.destination.RateApp
import app.destination.TermsAndConditions

/** The pages the settings screen opens, each as the app's destination that shows it. */
enum class SettingsDestination(val target: DetailDestination) {
    PrivacyPolicy(DataPrivacy),
    TermsOfService(TermsAndConditions),
    Licenses(DependencyLicenses),
    Imprint(Paia),
    Paywall(AccountDetails),
    Feedback(RateApp),
    About(AboutApp),
}
