package ixvetro.resume

import q3.w_2

data class IxveTroResumeData(
    val xdrData: AlbumContents?,
) : w_2 {
    /**
     * Prints as "Data(...)", not the class name; search logs for that label.
     */
    override fun toString(): String = "Data(xdrData=$xdrData)"
}
