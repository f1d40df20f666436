/*
 * Writes values as JSON text through a shared JsonWriter, with one encoder for each structure
 * mode. encodeElement prints separators and keys according to the mode's ordinal, and the
 * primitive encoders print each value. When a key is expected, those encoders write the value as a
 * string instead. beginStructure prints the opening char, indents, and hands control to the
 * encoder for the new mode, reusing one from the shared encoders array when it can. release closes
 * the structure.
 */
package serialization.json.stream

import androidx.core.view.AbstractEncoder
import app.cache2.Json
import app.cache2.JsonElement
import app.cache2.JsonElementSerializers
import app.cache2.JsonEncoder
import app.cache2.JsonNames
import app.fieldtypes.FieldDescriptor
import app.jsonwriter.JsonWriter
import app.serial.Serializer
import app.serial2.ValueSink
import app.serial2.ValueWriter

internal class StreamingJsonEncoder(
    private val composer: JsonWriter,
    override val json: Json,
    private val mode: TeaserListItemAdapter,
    private val encoders: Array<JsonEncoder?>?
) : AbstractEncoder(), JsonEncoder {

    private val configuration = json.configuration

    /**
     * True while the next primitive is a key. encodeElement sets it, and beginChild passes it on
     * to the wrapping writers it creates.
     */
    private var expectingKey: Boolean = false

    init {
        // Registers this encoder in the per-mode cache
        if (encoders != null) {
            val currentEncoder = encoders[mode.ordinal]
            if (currentEncoder != null || currentEncoder != this) {
                encoders[mode.ordinal] = this
            }
        }
    }

    override fun encodeJsonElement(element: JsonElement) {
        JsonElementSerializers.serializer.serialize(this, element)
    }

    override fun shouldEncodeElementDefault(descriptor: FieldDescriptor): Boolean = configuration.encodeDefaults

    override fun beginChild(descriptor: FieldDescriptor): ValueSink = when {
        // Special descriptors and map keys are written through a writer of their own
        JsonDescriptorUtils.isSpecialDescriptor(descriptor) -> {
            // An existing wrapping writer is reused rather than wrapped again. The child encoder
            // gets null for the encoders array, so it never registers itself in that array.
            val unsignedWriter = if (composer is UnsignedJsonWriter) composer
            else UnsignedJsonWriter(composer.output, expectingKey)
            StreamingJsonEncoder(unsignedWriter, json, mode, null)
        }

        descriptor.isPacked() && descriptor == JsonNames.mapKeyDescriptor -> {
            val mapKeyWriter = if (composer is MapKeyJsonWriter) composer
            else MapKeyJsonWriter(composer.output, expectingKey)
            StreamingJsonEncoder(mapKeyWriter, json, mode, null)
        }

        else -> this
    }

    override fun encodeElement(descriptor: FieldDescriptor, index: Int) {
        // Mode 2 writes even indices as keys and odd ones as values,
        // mode 3 writes index 0 as the key and index 1 as the value
        when (mode.ordinal) {
            2 -> when {
                // Once writingFirst is false, the index picks the step: for example, index 2
                // prints a comma and a newline and expects a key, and index 3 prints a colon and a
                // space and expects a value.
                composer.writingFirst -> {
                    expectingKey = true
                    composer.newline()
                }

                index % 2 == 0 -> {
                    composer.printChar(',')
                    composer.newline()
                    expectingKey = true
                }

                else -> {
                    composer.printChar(':')
                    composer.space()
                    expectingKey = false
                }
            }

            1 -> {
                // Each element after the first is preceded by a comma, and every element goes on
                // its own line with no key.
                if (!composer.writingFirst) composer.printChar(',')
                composer.newline()
            }

            3 -> {
                if (index == 0) expectingKey = true
                // Only index 1 prints a separator; any index above 1 prints nothing.
                if (index == 1) {
                    composer.printChar(',')
                    composer.space()
                    expectingKey = false
                }
            }

            else -> {
                // Every other mode writes an object entry: a comma unless it is the first entry, a
                // newline, the field name at index, then a colon and a space.
                if (!composer.writingFirst) composer.printChar(',')
                composer.newline()
                val json = json
                ResponseAdapters.validateName(descriptor, json)
                writeString(descriptor.getFieldName(index))
                composer.printChar(':')
                composer.space()
            }
        }
    }

    override fun writeString(value: String) {
        composer.printString(value)
    }

    override fun encodeNull() {
        composer.printRaw("null")
    }

    override fun encodeNullableSerializableElement(descriptor: FieldDescriptor, index: Int, serializer: Serializer, value: Any?) {
        // Null elements are only written when explicit nulls are configured
        if (value != null || configuration.explicitNulls) {
            // When value is null and explicitNulls is false, the super call is skipped, so this
            // method writes nothing for the element.
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }
    }

    override fun encodeBoolean(value: Boolean) {
        // The same pattern holds for every numeric encoder: a key such as 5 goes through
        // printString as "5", while a value goes to the raw printer or straight to output.
        if (expectingKey) writeString(value.toString())
        else composer.output.write(value.toString())
    }

    override fun encodeByte(value: Byte) {
        if (expectingKey) writeString(value.toString())
        else composer.printByte(value)
    }

    override fun encodeShort(value: Short) {
        if (expectingKey) writeString(value.toString())
        else composer.printShort(value)
    }

    override fun encodeInt(value: Int) {
        if (expectingKey) writeString(value.toString())
        else composer.printInt(value)
    }

    override fun encodeLong(value: Long) {
        if (expectingKey) writeString(value.toString())
        else composer.printLong(value)
    }

    override fun encodeFloat(value: Float) {
        if (expectingKey) writeString(value.toString())
        else composer.output.write(value.toString())
        // The check runs after the value has been written, and the exception is built from the
        // output text so far together with the value.
        if (!configuration.allowSpecialFloatingPointValues && (value.isInfinite() || value.isNaN())) {
            throw ResponseAdapters.invalidFloatingPointValue(composer.output.toString(), value)
        }
    }

    override fun encodeDouble(value: Double) {
        if (expectingKey) writeString(value.toString())
        else composer.output.write(value.toString())
        if (!configuration.allowSpecialFloatingPointValues && (value.isInfinite() || value.isNaN())) {
            throw ResponseAdapters.invalidFloatingPointValue(composer.output.toString(), value)
        }
    }

    override fun encodeChar(value: Char) {
        writeString(value.toString())
    }

    override fun encodeEnum(enumDescriptor: FieldDescriptor, index: Int) {
        writeString(enumDescriptor.getFieldName(index))
    }

    override fun encodeSerializableValue(serializer: Serializer, value: Any?) {
        serializer.serialize(this, value)
    }

    /**
     * The opening char is printed in every case. The method then returns this if the mode is
     * unchanged, otherwise the cached encoder for that mode, or else a new encoder that shares
     * this composer and cache.
     */
    override fun beginStructure(descriptor: FieldDescriptor): ValueWriter {
        val newMode = ResponseAdapters.modeFor(descriptor, json)
        composer.printChar(newMode.beginChar)
        composer.indent()
        if (mode == newMode) return this
        val encoder = encoders?.get(newMode.ordinal)
        if (encoder != null) {
            return encoder as ValueWriter
        }

        return StreamingJsonEncoder(composer, json, newMode, encoders)
    }

    /**
     * Writes the end char of this encoder's own mode, so it must be called on the encoder that
     * beginStructure returned.
     */
    override fun release(descriptor: FieldDescriptor) {
        composer.dedent()
        composer.newline()
        composer.printChar(mode.endChar)
    }
}
