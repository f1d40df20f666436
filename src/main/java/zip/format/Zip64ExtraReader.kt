/*
 * Parses zip64 and NTFS extra records through a (tag, size) callback. Values are read and written
 * through shared Ref objects, so the caller sees the updated sizes, offset and times after
 * ZipFiles.readExtra returns.
 */
package zip.format

import K7.G_2
import java.io.IOException
import kotlin.jvm.internal.Ref

class Zip64ExtraReader(
    private val zip64Seen: Ref.BooleanRef,
    private val minimumExtraSize: Long,
    private val uncompressedSize: Ref.LongRef,
    private val reader: G_2,
    private val compressedSizeRef: Ref.LongRef,
    private val headerOffsetRef: Ref.LongRef,
    private val modifiedRef: Ref.ObjectRef<Any?>,
    private val accessedRef: Ref.ObjectRef<Any?>,
    private val createdRef: Ref.ObjectRef<Any?>
) : Function2<Int, Long, Unit> {
    override fun invoke(tag: Int, size: Long) {
        when (tag) {
            0x0001 -> {
                // The flag is shared across calls, so a second 0x0001 record in the same extra
                // field throws.
                if (zip64Seen.element) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                zip64Seen.element = true
                // The caller supplies the minimum size. The flag is set before this check, so a
                // short first record still marks zip64 as seen.
                if (size < minimumExtraSize) {
                    throw IOException("bad zip: zip64 extra too short")
                }
                // Values holding the 32-bit sentinel are read from the zip64 extra.
                uncompressedSize.element =
                    if (uncompressedSize.element == 0xffffffffL) {
                        // Only fields equal to the sentinel consume a read, in the order
                        // uncompressed, compressed, then offset. If only the compressed size is
                        // 0xffffffff, one read fills it and the other two keep their values.
                        reader.y()
                    } else {
                        uncompressedSize.element
                    }
                compressedSizeRef.element =
                    if (compressedSizeRef.element == 0xffffffffL) {
                        reader.y()
                    } else {
                        compressedSizeRef.element
                    }
                headerOffsetRef.element =
                    if (headerOffsetRef.element == 0xffffffffL) {
                        reader.y()
                    } else {
                        headerOffsetRef.element
                    }
            }
            // Other tags fall through and are ignored.
            0x000a -> {
                if (size < 4L) {
                    throw IOException("bad zip: NTFS extra too short")
                }
                // The first 4 bytes are passed to reader.X before the remaining records are
                // parsed, which is why at least 4 are required.
                reader.X(4L)
                // The nested attributes occupy size minus 4 and are parsed in NtfsTimestampReader
                // mode 0.
                ZipFiles.readExtra(
                    reader,
                    (size - 4).toInt(),
                    NtfsTimestampReader(
                        modifiedRef,
                        reader,
                        accessedRef,
                        createdRef
                    )
                )
            }
        }
    }
}
