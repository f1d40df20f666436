package za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model

import java.lang.reflect.Constructor

import v4.k_2
import com.squareup.moshi.JsonAdapter
import v4.n_2
import com.squareup.moshi.JsonReader
import v4.q_2
import com.squareup.moshi.JsonWriter
import v4.x_2
import com.squareup.moshi.Moshi

import w4.e_2
import com.squareup.moshi.internal.Util

class PlayingStationItemInfoApiJsonAdapter(
    moshi: x_2,
)  : k_2<PlayingStationItemInfoApi>() {
    /**
     * Index order here must match the when branches: 0 is title, 1 artist, 2 duration, 3 start, 4
     * end.
     */
    private val options: l6.n_2 = l6.n_2.q0("title", "artist", "duration", "start",
            "end")
    
    private val stringAdapter: k_2<String?> = moshi.b(String::class.java, emptySet(), "title")
    
    private val longAdapter: k_2<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(), "duration")
    
    private val startTimeAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "startTime")

    @Volatile
    private var constructorRef: Constructor<PlayingStationItemInfoApi>? = null

    override fun b(reader: n_2): PlayingStationItemInfoApi {
        var title: String? = null
        var artist: String? = null
        var duration: Long? = null
        var startTime: String? = null
        var endTime: String? = null
        // All mask bits start set. Bit 0 is cleared once title is read and bit 1 once artist is
        // read. A set bit marks a parameter that should take its default.
        var mask0 = -1
        reader.i()
        while (reader.hasNext()) {
            when (reader.y(options)) {
                0 -> {
                    // A JSON null is accepted here, unlike the required fields, since title is
                    // nullable.
                    title = stringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    artist = stringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> duration = longAdapter.b(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                3 -> startTime = startTimeAdapter.b(reader)
                        ?: throw Util.unexpectedNull("startTime", "start", reader)
                4 -> endTime = startTimeAdapter.b(reader)
                        ?: throw Util.unexpectedNull("endTime", "end", reader)
                -1 -> {
                    reader.z()
                    reader.skipValue()
                }
            }
        }
        reader.p()
        // 0xfffffffc means both bits were cleared, so both keys appeared and the plain constructor
        // gets explicit values. If only title appeared, the mask is 0xfffffffe (-2), bit 1 stays
        // set and artist falls back to its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            PlayingStationItemInfoApi(
                title = title,
                artist = artist,
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "start", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end", reader)
            )
        } else {
            // The defaults constructor is looked up once and cached. A race may look it up twice,
            // but both lookups yield the same constructor.
            val localConstructor: Constructor<PlayingStationItemInfoApi> = this.constructorRef ?:
					PlayingStationItemInfoApi::class.java.getDeclaredConstructor(
					String::class.java,	String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
					Int::class.javaPrimitiveType, e_2.c).also { 
						this.constructorRef = it
        			}
            // The required fields are still null-checked here, because the mask covers only title
            // and artist. The Int parameter receives mask0.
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

    override fun e(writer: q_2, value_: PlayingStationItemInfoApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.i()
        writer.q("title")
        stringAdapter.e(writer, value_.title)
        writer.q("artist")
        stringAdapter.e(writer, value_.artist)
        writer.q("duration")
        longAdapter.e(writer, value_.duration)
        writer.q("start")
        startTimeAdapter.e(writer, value_.startTime)
        writer.q("end")
        startTimeAdapter.e(writer, value_.endTime)
        writer.o()
    }

    /**
     * Capacity is exact: 21 for "GeneratedJsonAdapter(" + 25 for the class name + 1 for ')' = 47.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PlayingStationItemInfoApi").append(')')
    }
}
