/*
 * Root data of GetBookmarkDetails, parsed by ContentByIdsDataAdapter.
 */
package app.bookmarks3

import com.apollographql.apollo3.api.Query

data class ContentByIdsData(val contentByIds: ContentByIds): Query.Data {
    override fun toString() = "Data(contentByIds=$contentByIds)"
}
