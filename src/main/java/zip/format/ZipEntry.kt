/*
 * Describes one zip entry. Numeric fields default to -1 and the NTFS and Unix times default to
 * null when not given, and the comment defaults to the empty string.
 */
package zip.format

import K7.C_2

class ZipEntry(

    val canonicalPath: C_2,

    val directory: Boolean,

    /**
     * The entry comment.
     */
    val comment: String = "",

    val compressedSize: Long = -1L,

    val size: Long = -1L,

    val headerOffset: Long = -1L,

    val method: Int = -1,

    val lastModifiedTime: Long = -1L,

    val dosTime: Int = -1,

    val dosDate: Int = -1,

    val ntfsCreationTime: Long? = null,

    val ntfsAccessTime: Long? = null,

    val ntfsModifiedTime: Long? = null,

    val unixModifiedTime: Int? = null,

    val unixAccessTime: Int? = null,

    val unixCreationTime: Int? = null
) {
    /**
     * Starts empty for each entry and is not set through the constructor, so callers add to it
     * after construction.
     */
    val extraFields = ArrayList<Any>()
}
