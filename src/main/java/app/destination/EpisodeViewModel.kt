package app.destination

/**
 * The login destination, the register wall: where a gated action (a download) goes while nobody
 * is signed in (the name the login gates navigate to).
 */
data object EpisodeViewModel : DetailDestination
