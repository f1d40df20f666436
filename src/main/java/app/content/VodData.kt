package app.content

import q3.w_2

data class VodData(val catchup: VodCatchup) : w_2 {
    /**
     * Prints Data rather than VodData, so the output mirrors the response field names.
     */
    override fun toString(): String = "Data(catchup=$catchup)"
}
