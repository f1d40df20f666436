/*
 * Holds the DataStore string key for the saved auth state and a tag set to AuthStateRepository's
 * simple class name.
 */
package app.auth4;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class AuthConstants {
    public static final Preferences.Key<String> authStateKey = PreferencesKeys.stringKey("prefs_prime_auth_state");

    public static final String tag = AuthStateRepository.class.getSimpleName();

}
