package app.navigation.args

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType

/**
 * [NavType] for Boolean ([kind] 0) and String (other [kind]) arguments.
 */
internal class PrimitiveNavType(
    isNullableAllowed: Boolean,
    val kind: Int
) : o4.a_2<Any?>(isNullableAllowed) {

    companion object {
        val BOOLEAN = PrimitiveNavType(true, 0)

        val STRING = PrimitiveNavType(true, 1)

        /**
         * Encodes [arg] for a route; an [arg] equal to the [argPrefix] text is encoded with the prefix marker.
         */
        fun encodeArgument(argPrefix: String?, arg: String?): String {
            // Example: argPrefix "id" and arg "{id}" give "%02def%03%7Bid%7D"; parseValue strips
            // the def marker and returns "{id}".
            if ("{" + argPrefix + "}" == arg) {
                return "%02def%03" + Uri.encode(arg)!!
            }
            // Null and empty get separate markers so the two stay distinguishable after encoding.
            return if (arg == null) {
                "%02null%03"
            } else if (arg.isEmpty()) {
                "%02%03"
            } else {
                Uri.encode(arg)!!
            }
        }
    }

    override fun get(bundle: Bundle, key: String): Any? = when (kind) {
        // as? turns the byte marker that put stores for null into null instead of throwing.
        0 -> bundle.get(key) as? Boolean
        else -> NavType.StringType.get(bundle, key)
    }

    override fun parseValue(value: String): Any? = when (kind) {
        0 -> if (value == "\u0002null\u0003") null else NavType.BoolType.parseValue(value)
        else -> if (value.startsWith("\u0002def\u0003")) {
            value.removePrefix("\u0002def\u0003")
        } else if (value == "\u0002null\u0003") {
            null
        } else if (value == "\u0002\u0003") {
            ""
        } else {
            value
        }
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> {
                // A value that is neither Boolean nor null throws ClassCastException here.
                val flag = value as Boolean?
                // A null Boolean is stored as a byte marker
                if (flag == null) {
                    bundle.putByte(key, 0)
                } else {
                    bundle.putBoolean(key, flag)
                }
            }
            else -> NavType.StringType.put(bundle, key, value as String?)
        }
    }
}
