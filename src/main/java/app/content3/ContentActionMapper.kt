/*
 * Maps an input value to a GraphQL query flow with a handler attached through onEach, and kind
 * chooses the query. Kind 0 expects a MediaSelection and queries its content id. Any other kind
 * expects StartParams and queries a media URL. An input of the wrong type throws
 * ClassCastException at the cast.
 */
package app.content3

import app.actions.ActionHandler
import app.queries.ContentIdOf
import app.queries.MediaUrlOf
import kotlinx.coroutines.flow.onEach

class ContentActionMapper(
    private val owner: MediaBrowseViewModel,
    private val handler: ActionHandler,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val selection = o as MediaSelection
                return owner.graphQlClient.query(ContentIdOf(selection.mediaId))
                    .onEach(MediaDetailsHandler(owner, selection.item, handler, null))
            }

            else -> {
                val params = o as StartParams
                return owner.graphQlClient.query(MediaUrlOf(params.id))
                    .onEach(StartLiveStreamHandler(owner, params, handler, null))
            }
        }
    }
}
