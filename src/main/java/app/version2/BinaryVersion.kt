/*
 * Holds a binary version as a list of integers, with -1 filling any missing major, minor or patch.
 * isAtLeast compares the first three numbers in order. equals and hashCode also cover any extra
 * components, and toString prints the numbers up to the first -1.
 */
package app.version2

/**
 * Version of a binary file: major, minor and patch numbers, followed by optional extra components.
 */
abstract class BinaryVersion(vararg numbers: Int) {
    /**
     * For BinaryVersion(1, 4), major is 1, minor is 4 and patch is -1.
     */
    val major = numbers.getOrElse(0) { -1 }
    val minor = numbers.getOrElse(1) { -1 }
    val patch = numbers.getOrElse(2) { -1 }

    private val extraComponents: List<Int> =
        if (numbers.size > 3) {
            if (numbers.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
            }

            numbers.toList().subList(3, numbers.size)
        } else emptyList()

    val numbers = numbers

    /**
     * 1.4 (patch -1) is not at least 1.4.0, because -1 < 0.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    /**
     * Both objects must have the same runtime class, so two subclasses holding equal numbers are
     * not equal.
     */
    final override fun equals(other: Any?): Boolean =
        other != null && this::class.java == other::class.java && with(other as BinaryVersion) {
            this@BinaryVersion.major == major && this@BinaryVersion.minor == minor && this@BinaryVersion.patch == patch &&
                    this@BinaryVersion.extraComponents == extraComponents
        }

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    final override fun toString(): String {
        // Numbers stop at the first -1, so (1, 2, -1, 5) prints as "1.2" and (-1) prints as
        // "unknown".
        val rawInfo = numbers.takeWhile { it != -1 }
        return if (rawInfo.isEmpty()) "unknown" else rawInfo.joinToString(".")
    }
}
