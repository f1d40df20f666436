package app.destination

// The targets that carry no data: app screens without arguments and system or store pages
// (navigation/NavEventCollector says where each leads).

data object AudioOnDemand : DetailDestination

data object SavedContent : DetailDestination

data object Debug : DetailDestination

data object NotificationSystemSettings : DetailDestination

data object AppSystemSettings : DetailDestination

data object Search : DetailDestination

data object Settings : DetailDestination

data object PrivacyPreferences : DetailDestination

data object RateApp : DetailDestination

data object Paia : DetailDestination

data object TermsAndConditions : DetailDestination

data object DataPrivacy : DetailDestination

data object DependencyLicenses : DetailDestination

data object AboutApp : DetailDestination

data object AccountDetails : DetailDestination

data object Explore : DetailDestination
