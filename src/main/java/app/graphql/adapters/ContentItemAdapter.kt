package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.ContentItemData
import app.graphql.models.DateTimeData
import app.graphql.models.PublishedMediaData

sealed class ContentItemAdapter : Adapter<ContentItemData> {

	companion object {

		/**
		 * A name's index in this list is its branch in the when below. Note that "text" fills
		 * body, not a field named text.
		 */
		@JvmField
		val fieldNames = buildList {
			add("text")
			add("headline")
			add("overline")
			add("mediaId")
			add("_url")
			add("playbackToken")
			add("publishedAt")
			add("headerImage")
		}

		@JvmStatic
		fun readContentItem(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentItemData {

			var _bodyValue: String? = null
			var _headlineValue: String? = null
			var _overlineValue: String? = null
			var _mediaIdValue: String? = null
			var _urlValue: String? = null
			var _playbackTokenValue: String? = null
			var _publishedAtValue: DateTimeData? = null
			var _headerImageValue: PublishedMediaData? = null

			while (true) {
				// The loop ends at the first name not in fieldNames. A repeated key overwrites the
				// earlier value.
				when (reader.selectName(fieldNames)) {
					0 -> _bodyValue =
						NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

					1 -> _headlineValue =
						StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String

					2 -> _overlineValue =
						NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

					3 -> _mediaIdValue =
						StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String

					4 -> _urlValue =
						NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

					5 -> _playbackTokenValue =
						NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?

					6 -> _publishedAtValue =
						DateTimeAdapter.obj(false).fromJson(reader, adapterContext) as DateTimeData?

					7 -> _headerImageValue =
						PublishedUnionAdapter.mediaAdapter.obj(true)
							.fromJson(reader, adapterContext) as PublishedMediaData?

					else -> break
				}
			}

			val _body = _bodyValue

			val _url = _urlValue

			val _playbackToken = _playbackTokenValue

			// headline, mediaId, publishedAt and headerImage are required: each !! throws a
			// NullPointerException if that key never appeared. body, overline, url and
			// playbackToken may be null.
			return ContentItemData(
				body = _body,
				headline = _headlineValue!!,
				overline = _overlineValue,
				mediaId = _mediaIdValue!!,
				url = _url,
				playbackToken = _playbackToken,
				publishedAt = _publishedAtValue!!,
				headerImage = _headerImageValue!!
			)
		}
	}

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItemData) = throw UnsupportedOperationException()
}
