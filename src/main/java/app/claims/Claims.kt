package app.claims

/** The ID token's "sub" claim: the signed-in user's id. */
data class UserId(val value: String)

/** The ID token's "email" claim. */
data class Email(val value: String)

/** The ID token's "name" claim, trimmed. */
data class DisplayName(val value: String)
