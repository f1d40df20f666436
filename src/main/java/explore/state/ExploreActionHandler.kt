package explore.state

import flow.y_2
import explore.page.ExplorePageParam
import explore.request.ExplorePageRequest
import explore.request.MediaRequest

/**
 * Maps a value to the flow that loads its data: mode 0 for a media item,
 * any other mode for an explore page.
 */
fun ExploreViewModel.toActionHandler(mode: Int): (Any?) -> Any = { value ->
    when (mode) {
        0 -> {
            // Mode 0 accepts only a MediaItemRef; any other value throws ClassCastException.
            val (itemKey, mediaId) = value as MediaItemRef
            y_2(requestExecutor.execute(MediaRequest(mediaId)), MediaItemTransform(this, itemKey, null), 4)
        }
        else -> {
            // Any non-zero mode accepts only an ExplorePageParam; any other value throws
            // ClassCastException.
            val param = value as ExplorePageParam
            y_2(requestExecutor.execute(ExplorePageRequest(param.id)), ExplorePageTransform(this, param, null), 4)
        }
    }
}
