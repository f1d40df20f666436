package news.detail

import o3.c_2

/**
 * Holds only the client, which FetchNewsDetails reads directly from this class.
 */
class NewsDetailRepository(val apolloClient: c_2)
