package app.content.flow

/**
 * Whether the installed app must or may be updated. The live audio screen shows no prompt for
 * the first two, only "update now" for a required update, and "update now" and "later" for an
 * optional one.
 */
enum class AppUpdateState {
    UP_TO_DATE,
    ERROR,
    REQUIRED_UPDATE_AVAILABLE,
    OPTIONAL_UPDATE_AVAILABLE,
}
