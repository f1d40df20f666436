package hero

/**
 * This colour ("#RRGGBB" or "#AARRGGBB") mixed with white by [fraction] (0 keeps it, 1 gives
 * white), in the same form. A string of another form comes back as it is: Color.parseColor, which
 * reads the result, then rejects it (the carousel logs that and keeps its background).
 */
fun String.lighten(fraction: Float): String {
    if (!startsWith("#") || (length != 7 && length != 9)) return this
    val value = substring(1).toLongOrNull(16) ?: return this
    val alpha = if (length == 9) String.format("%02X", (value shr 24) and 0xFF) else ""
    fun mix(shift: Int): Int {
        val channel = ((value shr shift) and 0xFF).toInt()
        return (channel + (255 - channel) * fraction).toInt().coerceIn(0, 255)
    }
    return "#" + alpha + String.format("%02X%02X%02X", mix(16), mix(8), mix(0))
}
