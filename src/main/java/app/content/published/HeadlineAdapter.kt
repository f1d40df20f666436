package app.content.published

import context.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader

abstract class HeadlineAdapter : ResponseAdapter<VideoPodcastHeadline> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("headline")

        /**
         * headline is required. If the loop ends before position 0 appears, the !! below throws
         * NullPointerException. A repeated headline keeps the last value.
         */
        @JvmStatic
        fun readHeadline(reader: JsonReader, adapterContext: CustomScalarAdapters): VideoPodcastHeadline {
            var headline: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> {
                        headline = ResponseAdapters.nonNullString.fromJson(reader, ScalarAdapters.Empty)
                    }

                    else -> break
                }
            }

            return VideoPodcastHeadline(
                headline = headline!!
            )
        }
    }
}
