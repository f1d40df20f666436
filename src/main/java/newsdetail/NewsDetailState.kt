package newsdetail

/**
 * What the article screen shows: [Loading] (with the header preview, if one is stored), [Error],
 * or the article's [Data].
 */
internal sealed interface NewsDetailState
