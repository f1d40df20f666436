package app.content4

/**
 * No image is available; screens show their placeholder.
 */
data object EmptyImage : ImageSource
