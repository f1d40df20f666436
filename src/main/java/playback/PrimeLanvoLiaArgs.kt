package playback

/**
 * Written into the arguments bundle that LanvoLiaViewModel receives when it is created.
 */
data class PrimeLanvoLiaArgs(
    val lanvoLiaType: PlayableMedia,
)
