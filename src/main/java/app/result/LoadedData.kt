package app.result

/**
 * A class that represents state that has been loaded and has data
 */
public data class LoadedData<out T>(
    public val error: ErrorReason?,
    /**
     * This data can be null.
     */
    public val data: T,
    public val isLoading: Boolean
) : LoadState<T> {

    /**
     * Mixes data, error, then isLoading with factor 31; a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = result * 31 + (error?.hashCode() ?: 0)
        return result * 31 + isLoading.hashCode()
    }

    /**
     * The label reads Data, not LoadedData.
     */
    override fun toString(): String = "Data(data=$data, error=$error, isLoading=$isLoading)"
}
