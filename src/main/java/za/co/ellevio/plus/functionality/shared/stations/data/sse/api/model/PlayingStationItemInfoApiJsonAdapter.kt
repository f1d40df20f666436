/*
 * Converts PlayingStationItemInfoApi to and from JSON for Moshi. fromJson gathers values into
 * nullable locals and records in mask0 which defaulted fields, title and artist, appeared; when
 * both did it calls the constructor directly, otherwise a reflective constructor that fills in
 * defaults. Missing or null required fields throw, and toJson writes all five keys in a fixed
 * order.
 */
package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PlayingStationItemInfoApiJsonAdapter(
    moshi: Moshi,
)  : JsonAdapter<PlayingStationItemInfoApi>() {
    /**
     * Option positions 0 to 4 are the when branches in fromJson, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "artist", "duration", "start",
            "end")
    
    /**
     * One nullable adapter serves both title and artist.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")
    
    /**
     * Serves both start and end; a JSON null still throws through the elvis below.
     */
    private val startTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")

    /**
     * Cached after the first reflective lookup; a race between threads at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlayingStationItemInfoApi>? = null

    override fun fromJson(reader: JsonReader): PlayingStationItemInfoApi {
        var title: String? = null
        var artist: String? = null
        var duration: Long? = null
        var startTime: String? = null
        var endTime: String? = null
        // All bits start set; a set bit tells the reflective constructor to use that parameter's
        // default, bit 0 for title and bit 1 for artist.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    artist = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> duration = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                3 -> startTime = startTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTime", "start", reader)
                4 -> endTime = startTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTime", "end", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both optional keys were read. With only
        // title present mask0 is 0xfffffffe, so the reflective path runs and artist defaults to
        // null.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlayingStationItemInfoApi(
                title = title,
                artist = artist,
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "start", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end", reader)
            )
        } else {
            // Looks up the constructor taking the five fields plus an Int mask and a marker
            // parameter; required fields are still checked for null before the call.
            val localConstructor: Constructor<PlayingStationItemInfoApi> = this.constructorRef ?:
					PlayingStationItemInfoApi::class.java.getDeclaredConstructor(
					String::class.java,	String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
						this.constructorRef = it
        			}
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                title,
                
				artist,
                
				duration ?: throw Util.missingProperty("duration", "duration", reader),
                
				startTime ?: throw Util.missingProperty("startTime", "start", reader),
                
				endTime ?: throw Util.missingProperty("endTime", "end", reader),
                
				mask0,
                
				null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayingStationItemInfoApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("artist")
        stringAdapter.toJson(writer, value_.artist)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("start")
        startTimeAdapter.toJson(writer, value_.startTime)
        writer.name("end")
        startTimeAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 for GeneratedJsonAdapter( plus 25 for
     * PlayingStationItemInfoApi plus 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PlayingStationItemInfoApi").append(')')
    }
}
