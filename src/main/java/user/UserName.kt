package user

/** The signed-in user's name as the screens show it (explore.state.UserState). */
@JvmInline
value class UserName(val value: String)
