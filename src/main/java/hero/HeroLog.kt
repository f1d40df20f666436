package hero

/** The log tag of the hero carousel. */
internal const val TAG = "HeroCarousel"
