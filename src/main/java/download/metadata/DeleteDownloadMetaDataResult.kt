/*
 * Wraps a set of Brightcove media ids, so it holds no duplicates.
 */
package download.metadata

import app.content4.BrightcoveMediaId

data class DeleteDownloadMetaDataResult(
    val downloadsWithoutMetaDataReference: Set<BrightcoveMediaId>,
)
