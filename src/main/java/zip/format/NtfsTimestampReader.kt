/*
 * Acts as a (tag, size) callback that fills shared modified, accessed and created references from
 * one extra-field record. Zip64ExtraReader hands a mode 0 instance to ZipFiles.readExtra for the
 * body of its 0x000a record. Each mode ignores every tag except the one it handles. A malformed
 * record raises IOException before any reference is written.
 */
package zip.format

import K7.G_2
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Reads timestamps from a zip extra field into the given references.
 * Mode 0 handles the NTFS attribute tag 0x0001, mode 1 the extended timestamp field 0x5455.
 */
class NtfsTimestampReader private constructor(
    private val mode: Int,
    private val reader: G_2,
    private val modifiedRef: Ref.ObjectRef<Any?>,
    private val accessedRef: Ref.ObjectRef<Any?>,
    private val createdRef: Ref.ObjectRef<Any?>
) : Function2<Int, Long, Unit> {

    /**
     * With modifiedRef as the first argument this builds mode 0. The two overloads differ only in
     * argument order, so swapping reader and modifiedRef silently picks the other mode.
     */
    constructor(
        modifiedRef: Ref.ObjectRef<Any?>,
        reader: G_2,
        accessedRef: Ref.ObjectRef<Any?>,
        createdRef: Ref.ObjectRef<Any?>
    ) : this(0, reader, modifiedRef, accessedRef, createdRef)

    /**
     * With reader as the first argument this builds mode 1.
     */
    constructor(
        reader: G_2,
        modifiedRef: Ref.ObjectRef<Any?>,
        accessedRef: Ref.ObjectRef<Any?>,
        createdRef: Ref.ObjectRef<Any?>
    ) : this(1, reader, modifiedRef, accessedRef, createdRef)

    override fun invoke(tag: Int, size: Long) {
        when (mode) {
            0 -> when (tag) {
                0x0001 -> {
                    // Duplicate detection relies on modifiedRef starting as null. A caller that
                    // pre-fills it makes the first 0x0001 record fail.
                    if (modifiedRef.element != null) {
                        throw IOException(
                            "bad zip: NTFS extra attribute tag 0x0001 repeated",
                        )
                    }
                    // The size must be exactly 24; both larger and smaller sizes are rejected.
                    if (size != 24L) {
                        throw IOException(
                            "bad zip: NTFS extra attribute tag 0x0001 size != 24",
                        )
                    }
                    // The three reads always fill modified, accessed and created, in that order.
                    modifiedRef.element = reader.y()
                    accessedRef.element = reader.y()
                    createdRef.element = reader.y()
                }
            }
            else -> when (tag) {
                0x5455 -> {
                    if (size < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // The flags byte tells which of the three 4-byte times follow.
                    val flags = reader.o()
                    // Only the low three flag bits are tested, and any higher bits are ignored.
                    val hasModified = (flags.toInt() and 1) == 1
                    val hasAccessed = (flags.toInt() and 2) == 2
                    val hasCreated = (flags.toInt() and 4) == 4
                    // The count starts at 1 for the flags byte and adds 4 per present time. For
                    // example, flags 0b101 gives 1 + 4 for modified, and then 4 more for created,
                    // so 9; a size of 8 throws.
                    var requiredSize = 1L
                    if (hasModified) {
                        requiredSize += 4L
                    }
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    if (size < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Absent times leave their references untouched, so earlier values survive.
                    if (hasModified) {
                        modifiedRef.element = reader.w()
                    }
                    if (hasAccessed) {
                        accessedRef.element = reader.w()
                    }
                    if (hasCreated) {
                        createdRef.element = reader.w()
                    }
                }
            }
        }
    }
}
