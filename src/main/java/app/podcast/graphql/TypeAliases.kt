// Names under which the podcast adapters call the models of this package.
package app.podcast.graphql

/** OtherHeaderImage.2.kt repeats OtherHeaderImage. */
typealias OtherHeaderImage2 = OtherHeaderImage
typealias BlurHashImage = OnImagePublishedMedia
/** The root of the audio podcast details response (UmbracoDocumentAdapter). */
typealias GetVideoPodcastEpisodesData = Data
