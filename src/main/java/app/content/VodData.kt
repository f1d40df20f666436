/*
 * Root video response data; its toString labels it Data, the same as the audio root.
 */
package app.content

import com.apollographql.apollo3.api.Query
data class VodData(val catchup: VodCatchup) : Query.Data {
    override fun toString(): String = "Data(catchup=$catchup)"
}
