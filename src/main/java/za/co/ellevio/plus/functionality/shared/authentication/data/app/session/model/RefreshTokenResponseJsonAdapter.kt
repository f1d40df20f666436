/*
 * Reads and writes RefreshTokenResponse as a JSON object with four snake_case keys. fromJson walks
 * the object and records in a bit mask which keys it saw. It then calls the normal constructor
 * when all four appeared, or the synthetic defaults constructor when some were missing. toJson
 * writes all four keys in a fixed order.
 */
package za.co.ellevio.plus.functionality.shared.authentication.data.app.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefreshTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResponse>() {

  /**
   * selectName returns the index in this list, so the when branches 0 to 3 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "id_token",
      "refresh_token", "expires_in")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "accessTokenExpirationTime")

  @Volatile
  private var constructorRef: Constructor<RefreshTokenResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenResponse)"

  override fun fromJson(reader: JsonReader): RefreshTokenResponse {
    var accessToken: String? = null
    var idToken: String? = null
    var refreshToken: String? = null
    var accessTokenExpirationTime: Long? = null
    // Starts with every bit set; bit i is cleared when parameter i is read, and a bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the reply do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // access_token
          accessToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // id_token
          idToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // refresh_token
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // expires_in
          accessTokenExpirationTime = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With all four keys present the low four bits are cleared, leaving 0xfffffff0; if only
    // expires_in is missing, bit 3 stays set, the mask is 0xfffffff8 and the reflective path runs.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RefreshTokenResponse(
          accessToken = accessToken,
          idToken = idToken,
          refreshToken = refreshToken,
          accessTokenExpirationTime = accessTokenExpirationTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RefreshTokenResponse> = this.constructorRef ?:
          RefreshTokenResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          accessToken,
          idToken,
          refreshToken,
          accessTokenExpirationTime,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.name("expires_in")
    nullableLongAdapter.toJson(writer, value_.accessTokenExpirationTime)
    writer.endObject()
  }
}
