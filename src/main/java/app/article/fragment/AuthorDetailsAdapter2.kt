/*
 * Turns a JSON object holding "fullName" and "avatarPath" into an AuthorInfo and cannot go the
 * other way. Each name is looked up in RESPONSE_FIELDS and its index picks the value to read; the
 * object is built once a lookup gives any other index.
 */
package app.article.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object AuthorDetailsAdapter2 : com.apollographql.apollo3.api.Adapter<AuthorInfo> {
    val RESPONSE_FIELDS = listOf("fullName", "avatarPath")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): AuthorInfo {
        var fullName: String? = null
        var avatarPath: String? = null
        while (true) {
            // Index 0 and 1 follow the order of RESPONSE_FIELDS. Any other result returns at once,
            // and a fullName that was never read makes the !! throw.
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> fullName = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                1 -> avatarPath = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty)
                else -> return AuthorInfo(fullName!!, avatarPath)
            }
        }
    }

    /**
     * Writing always throws, so this adapter only reads.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorInfo) = throw UnsupportedOperationException()
}
