package app.firebase

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds Firebase Analytics unresolved until the first event or consent change needs it.
 */
class LazyHolder(val lazy: Lazy<FirebaseAnalytics>)
