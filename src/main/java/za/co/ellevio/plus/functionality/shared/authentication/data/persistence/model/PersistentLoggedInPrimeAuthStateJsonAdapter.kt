/*
 * Converts PersistentLoggedInPrimeAuthState to and from a JSON object keyed access_token,
 * access_token_expiration_timestamp, refresh_token and id_token. Parsing tracks the keys it sees
 * in a bit mask and chooses between the direct constructor and the cached synthetic defaults
 * constructor. Writing emits the four keys in the same order as the options table.
 */
package za.co.ellevio.plus.functionality.shared.authentication.data.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersistentLoggedInPrimeAuthStateJsonAdapter(moshi: Moshi) : JsonAdapter<PersistentLoggedInPrimeAuthState>() {

  /**
   * selectName returns the position in this list, which matches when branches 0 to 3 and mask bits
   * 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "access_token_expiration_timestamp", "refresh_token", "id_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "accessTokenExpirationUnixTimestamp")

  @Volatile
  private var constructorRef: Constructor<PersistentLoggedInPrimeAuthState>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PersistentLoggedInPrimeAuthState)"

  override fun fromJson(reader: JsonReader): PersistentLoggedInPrimeAuthState {
    var accessToken: String? = null
    var accessTokenExpirationUnixTimestamp: Long? = null
    var refreshToken: String? = null
    var idToken: String? = null
    // All bits start set; each branch clears the bit for its own parameter, for example bit 1 via
    // 0xfffffffd for the timestamp.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // access_token
          accessToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // access_token_expiration_timestamp
          accessTokenExpirationUnixTimestamp = nullableLongAdapter.fromJson(reader)
          // A JSON null still clears the bit, so an explicit null and an absent key both end as
          // null, because the default is also null.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // refresh_token
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // id_token
          idToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a stored object with only access_token and refresh_token clears bits 0 and 2,
    // giving 0xfffffffa. That fails this test and goes to the reflective constructor, with the
    // timestamp and id token left at their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PersistentLoggedInPrimeAuthState(
          accessToken = accessToken,
          accessTokenExpirationUnixTimestamp = accessTokenExpirationUnixTimestamp,
          refreshToken = refreshToken,
          idToken = idToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PersistentLoggedInPrimeAuthState> = this.constructorRef ?:
          PersistentLoggedInPrimeAuthState::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Argument order must match the synthetic constructor's signature: the four fields, then the
      // mask, then a null marker.
      return localConstructor.newInstance(
          accessToken,
          accessTokenExpirationUnixTimestamp,
          refreshToken,
          idToken,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PersistentLoggedInPrimeAuthState?) {
    // Null values are rejected here; callers that need nullable output wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("access_token_expiration_timestamp")
    nullableLongAdapter.toJson(writer, value_.accessTokenExpirationUnixTimestamp)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.endObject()
  }
}
