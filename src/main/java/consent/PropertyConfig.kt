package consent

/**
 * The Sourcepoint account and property the consent messages belong to.
 */
data class PropertyConfig(val accountId: Int, val propertyId: Int)
