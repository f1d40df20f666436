package app.auth4;

import prefs.PreferenceKey;

public abstract class AuthConstants {
    /**
     * Changing this key string leaves values stored under the old key unread.
     */
    public static final PreferenceKey authStateKey = new PreferenceKey("prefs_prime_auth_state");

    public static final String tag = AuthStateRepository.class.getSimpleName();

}
