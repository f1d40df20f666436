package app.authinfo

/** The signed-in user as the session's analytics read it. */
typealias SessionHolder = app.claims.UserId

/** The user's id ("sub" claim). */
val SessionHolder.userId: String
    get() = value
