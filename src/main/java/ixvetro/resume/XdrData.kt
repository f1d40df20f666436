package ixvetro.resume

/**
 * The xdrData object of GetIxveTroResume: the resume items of the requested videos. items is
 * required, while each entry may be null.
 */
data class XdrData(
    val items: List<ResumeItem?>,
) {
    override fun toString(): String = "XdrData(items=$items)"
}
