package app.content4

/**
 * Where an image comes from: a set of URLs ([ImageUrls]) or no image at all ([EmptyImage]).
 */
sealed interface ImageSource
