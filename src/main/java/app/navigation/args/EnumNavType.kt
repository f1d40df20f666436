package app.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * NavType for enum types.
 */
internal class EnumNavType<T : Enum<T>>(
    val enumClass: Class<T>
) : o4.a_2<T?>(true) {

    companion object {
        fun getEnumFromHandle(savedStateHandle: SavedStateHandle, key: String): Enum<*>? {
            return savedStateHandle.get<Enum<*>>(key)
        }

        /**
         * Converts an enum value to its string name.
         * @param enumValue The enum value to convert
         * @return The name of the enum, or an empty string for null
         */
        fun enumName(enumValue: Enum<*>?): String {
            return enumValue?.name ?: ""
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = bundle.getSerializable(key) as T?

    override fun parseValue(value: String): T? {
        if (value == "") return null
        return enumClass.enumConstants.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: throw IllegalArgumentException("Enum value $value not found for type ${enumClass.name}.")
    }

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putSerializable(key, value)
    }
}
