/*
 * A Parcelable cache key made of a string and a string-to-string extras map. It is written to a
 * Parcel as the key, the entry count, and then each extra's key and value in turn, while reading
 * goes through a shared creator.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count tells the reading side how many key and value pairs follow.
        parcel.writeInt(extras.size)
        extras.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        // Shared creator; 20 selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(20)
    }
}
