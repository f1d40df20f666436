package app.platform

/**
 * The source of the device's advertising id; AppComponentProvider caches the id it gave.
 */
interface PlatformIdentifierProvider
