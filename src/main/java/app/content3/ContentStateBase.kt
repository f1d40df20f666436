package app.content3

/** The state of the media browse page: [ContentState] or [ErrorState]. */
interface ContentStateBase
