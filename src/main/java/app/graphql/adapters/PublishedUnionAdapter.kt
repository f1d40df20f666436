/*
 * Decodes a polymorphic published content or media object by first reading its __typename and then
 * choosing a concrete data class. Known types read their own fields, then rewind the reader to the
 * object's start so a shared fragment reader (ContentItemAdapter or BlurHashAdapter) can parse the
 * same object again. Other typenames go to fallback classes, which parse the fragment only when
 * possibleTypes matches. Rewinding needs a buffered reader, which callers get through obj(true).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.models.BlurHashData
import app.graphql.models.ContentItemData
import app.graphql.models.FallbackPublishedContentData
import app.graphql.models.FallbackPublishedMediaData
import app.graphql.models.ImagePublishedMediaData
import app.graphql.models.LivestreamVideoPublishedContentData
import com.apollographql.apollo3.api.json.readTypename

// kind 0 reads the published content union, any other kind the published media union.
class PublishedUnionAdapter(@JvmField val kind: Int) : ResponseAdapter<Any> {

	override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {

		when (kind) {
			0 -> {
				var typename: String = reader.readTypename()

				if (typename == "LivestreamVideoPublishedContent") {
					// Each time selectName picks index 0 of TypenameFieldKeys.fieldNames, that
					// string value replaces typename; the loop stops at the first other result.
					while (reader.selectName(TypenameFieldKeys.fieldNames) == 0) {
						typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
					}
					// The fragment fields are read again from the start of the object.
					reader.rewind()
					val contentItem = ContentItemAdapter.readContentItem(reader, adapterContext)
					return LivestreamVideoPublishedContentData(typename, contentItem)
				} else {
					while (reader.selectName(TypenameFieldKeysAlt.fieldNames) == 0) {
						typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
					}
					var contentItem: ContentItemData? = null
					// contentItem stays null unless possibleTypes accepts typename under the
					// current variables, and only then is the object rewound and read again.
					if (possibleTypes("LivestreamVideoPublishedContent").evaluate(adapterContext.variables(), typename)) {
						reader.rewind()
						contentItem = ContentItemAdapter.readContentItem(reader, adapterContext)
					}
					return FallbackPublishedContentData(typename, contentItem)
				}
			}

			else -> {
				var typename: String? = reader.readTypename()

				if (typename == "ImagePublishedMedia") {
					var url: String? = null
					while (true) {
						when (reader.selectName(MediaFieldKeys.fieldNames)) {
							0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
							1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
							else -> {
								// Any selectName result other than 0 or 1 ends this branch: the
								// reader is rewound and blurHash is read from the whole object.
								reader.rewind()
								val blurHash = BlurHashAdapter.readBlurHash(reader, adapterContext)
								return ImagePublishedMediaData(typename!!, url, blurHash)
							}
						}
					}
				}

				var url: String? = null
				var blurHash: BlurHashData? = null
				while (true) {
					when (reader.selectName(MediaUrlFieldKeys.fieldNames)) {
						0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String
						1 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
						else -> {
							// When the selectable keys run out, a null typename throws
							// IllegalStateException; otherwise blurHash is read only when
							// possibleTypes accepts typename, and it stays null for other media
							// types.
							if (typename == null) throw IllegalStateException("__typename was not found")
							if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), typename)) {
								reader.rewind()
								blurHash = BlurHashAdapter.readBlurHash(reader, adapterContext)
							}
							return FallbackPublishedMediaData(typename, url, blurHash)
						}
					}
				}
			}
		}
	}

	companion object {

		/**
		 * Shared instances that the other adapters wrap: contentAdapter is kind 0 and mediaAdapter
		 * is kind 1.
		 */
		@JvmField
		val contentAdapter = PublishedUnionAdapter(0)

		@JvmField
		val mediaAdapter = PublishedUnionAdapter(1)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
