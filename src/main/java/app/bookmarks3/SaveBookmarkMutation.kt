package app.bookmarks3

import adapters.UserPreferencesUpdateAdapter
import androidx.fragment.app.G0_2
import api.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQLMutation
import json.JsonWriter

/**
 * Saves one content entry. contentId, contentType and path fill id, typeName and path in the
 * document input.
 */
data class SaveBookmarkMutation(val contentId:String,
                                val contentType:String?,
                                val path:String):GraphQLMutation {
    override fun id(): String {
        return "137941925ba4107d5137e655970f82ae0067a96179eec917db3850ea28642465"
    }

    override fun name(): String {
       return "SaveBookmark"
    }

        override fun document(): String {
        return "mutation SaveBookmark(\$contentId: String!, \$contentType: String!, \$path: String!) { userPreferences { add(myContentEntry: { id: \$contentId path: \$path typeName: \$contentType } ) { httpStatusCode correlationId message } } }"
    }

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Each name() must be followed by its value before the next name. All three values go
        // through StringAdapter with CustomScalarAdapters.Empty, not the adapters passed in.
        writer.name("contentId");
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, contentId);
        writer.name("contentType");
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, contentType);
        writer.name("path");
        Adapters.StringAdapter.toJson(writer, CustomScalarAdapters.Empty, path);
        }

    override fun adapter(): Adapter<*> {
        return G0_2.b(UserPreferencesUpdateAdapter,false)
    }
}
