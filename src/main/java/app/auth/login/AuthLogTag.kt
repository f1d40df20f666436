package app.auth.login

/** Log tag of the browser sign-in. */
object AuthLogTag {
    const val TAG = "BrowserAuthManager"
}
