package app.destination

/**
 * A video screen opened from a deep link; its route carries the link's ad campaign.
 */
interface VideoDetail : DetailDestination
