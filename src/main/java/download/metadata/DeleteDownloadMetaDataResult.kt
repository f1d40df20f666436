package download.metadata

/**
 * Entries are held in a Set, so no entry appears twice.
 */
data class DeleteDownloadMetaDataResult(
    val downloadsWithoutMetaDataReference: Set<*>,
)
