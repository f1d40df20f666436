/*
 * Holds one stored recent search result as JSON with five keys; every field is nullable and
 * defaults to null, so a stored object missing any key still reads.
 */
package za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import content.ContentType

@JsonClass(generateAdapter = true)
data class DataStoreSearchResult(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "contentType")
    val contentType: ContentType? = null,

    @Json(name = "overline")
    val overline: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "imageUri")
    val imageUri: String? = null,

)
