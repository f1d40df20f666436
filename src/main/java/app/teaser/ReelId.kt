package app.teaser

@JvmInline
value class ReelId(private val value: String) {
    /**
     * Delegates to describe so both paths print the same text: "r1" gives "ReelId(value=r1)".
     */
    override fun toString(): String {
        return describe(value)
    }

    companion object {
        /**
         * Creates a human readable description of a [ReelId]
         */
        fun describe(value: String): String = "ReelId(value=$value)"
    }
}
