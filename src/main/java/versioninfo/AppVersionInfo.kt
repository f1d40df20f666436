package versioninfo

/**
 * The app versions the remote config asks for: below [minimumVersionCode] an update is required,
 * below [latestVersionCode] one is offered.
 */
data class AppVersionInfo(val minimumVersionCode: Long, val latestVersionCode: Long)
