package navigation

import app.destination.CompetitionPage
import app.settings.nav.SettingsDestination
import app.teaser.ExternalLink
import links.ExternalPage
import navigation2.AppNavigator

/** Opens a settings page through the app's navigator. */
fun AppNavigator.navigate(destination: SettingsDestination) = navigate(destination.target)

/** Opens [page] in the browser (an external link, which NavEventCollector opens outside the app). */
fun AppNavigator.openExternalPage(page: ExternalPage) = navigate(CompetitionPage(ExternalLink(page.url)))
