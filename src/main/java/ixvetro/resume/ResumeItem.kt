package ixvetro.resume

// One entry of the `items` list returned by the GetIxveTroResume query.
data class ResumeItem(
    val playheadSeconds: Int,
    val timestamp: String,
    val videoId: String,
) {
    /**
     * Uses the query's snake_case field names, so log lines match the selection set.
     */
    override fun toString(): String =
        "Item(playhead_seconds=$playheadSeconds, timestamp=$timestamp, video_id=$videoId)"
}
