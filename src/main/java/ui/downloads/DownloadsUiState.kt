package ui.downloads

data class DownloadsUiState(
    val isInEditMode: Boolean,
    val downloads: List<DownloadUiState>,
    val spaceUsed: String?,
    val selectedDownloads: Set<String>
) : UiState {

    // The refresh flag (always false) and the error (always null) still take part in hashing and printing
    override fun hashCode(): Int {
        var result = isInEditMode.hashCode()
        result = 31 * result + downloads.hashCode()
        result = 31 * result + (spaceUsed?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        // The error is always null and hashes as 0, so only the multiplication remains.
        result = 31 * result
        return 31 * result + selectedDownloads.hashCode()
    }

    /**
     * The printed name is "Data", not the class name.
     */
    override fun toString(): String {
        return "Data(isInEditMode=" + isInEditMode + ", downloads=" + downloads + ", spaceUsed=" + spaceUsed +
            ", isRefreshing=false, error=null, selectedDownloads=" + selectedDownloads + ")"
    }
}
