package app.content5

/**
 * Response root of ExplorePageQuery (GetExplorePage): the homeContent that HomeContentAdapter
 * reads, declared as GetLivestreamTeasersData.
 */
typealias ExplorePageData = GetLivestreamTeasersData

/**
 * The schema's MediaType enum, the explore page's mediaType variable (see
 * app.util.toMediaFilter), named MediaTypeFilter by ExplorePageQuery.
 */
typealias MediaTypeFilter = types.ChargerStatus
