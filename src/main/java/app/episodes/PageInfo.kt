package app.episodes

/** pageInfo { startCursor hasNextPage endCursor hasPreviousPage } of a season's episode page. */
typealias PageInfo = app.content.graphql3.PageInfo

/** The same pageInfo, as the season branch's connection (Children) names it. */
typealias ContentPageInfo = app.content.graphql3.PageInfo
