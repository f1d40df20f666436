package app.library

/**
 * Information about an open-source library: its id, name, author and license.
 *
 * @property libraryId Unique ID of the library.
 * @property name Name of the library.
 * @property author Author of the library, if known.
 * @property license Optional license information.
 */
data class LibraryInfo(
    public val libraryId: LibraryId,
    public val name: String,
    public val author: String?,
    public val license: LicenceText?,
) {
    /**
     * Prints "Library" rather than the class name; a null author or license shows as "null".
     */
    override fun toString(): String =
        "Library(id=$libraryId, name=$name, author=$author, license=$license)"
}
