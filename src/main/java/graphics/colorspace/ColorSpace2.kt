package graphics.colorspace

/** Base class of a named color space with a color model and an id from -1 to 63. */
abstract class ColorSpace2(
    val name: String,
    val model: ColorModel,
    val id: Int
) {
    init {
        if (name.isEmpty()) {
            throw IllegalArgumentException("The name of a color space cannot be null and " +
                    "must contain at least 1 character")
        }
        // Ids from -1 to 63 inclusive are accepted; for example, -2 or 64 throws.
        if (id < -1 || id > 63) {
            throw IllegalArgumentException("The id must be between -1 and 63")
        }
    }

    /**
     * Returns the minimum value for the specified component.
     */
    abstract fun getMinValue(component: Int): Float

    /**
     * Returns the maximum value for the specified component.
     */
    abstract fun getMaxValue(component: Int): Float

    abstract fun packRgb(
        r: Float,
        g: Float,
        b: Float
    ): Long

    open fun isWideGamut() = false

    abstract fun toLinear(
        r: Float,
        g: Float,
        b: Float
    ): Float

    abstract fun convert(
        r: Float,
        g: Float,
        b: Float,
        a: Float,
        destination: ColorSpace2
    ): Long

    /**
     * Objects are equal only when their runtime classes match exactly and id, name and model are
     * all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ColorSpace2
        if (id != other.id) return false
        return name == other.name && model == other.model
    }

    /**
     * Uses the same fields as equals, so equal spaces hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    /**
     * This is final, so subclasses cannot change the name (id, model) format.
     */
    final override fun toString() = "$name (id=$id, model=$model)"
}
