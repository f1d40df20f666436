package app.badges

/**
 * The labels shown on a teaser, in order ("Breaking" before "Trending").
 */
@JvmInline value class BadgeList(val labels: List<String>)
