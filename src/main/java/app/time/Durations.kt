@file:JvmName("Durations")

package app.time

import kotlin.time.Duration
import kotlin.time.DurationUnit

// Duration operations for the Java files. Java holds a Duration as its raw long (the value that
// kotlin.time.DurationKt.toDuration returns) and cannot call Duration's own members, whose JVM
// names are mangled; each function here has a plain JVM name.

/** The boxed Duration for a raw value, for Java code that passes a Duration as an Object. */
@JvmName("box")
fun box(duration: Duration): Duration? = duration

/** The raw value of a boxed Duration. */
@JvmName("unbox")
fun unbox(duration: Duration?): Duration = duration!!

@JvmName("toMillis")
fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds

@JvmName("toFloat")
fun toFloat(duration: Duration, unit: DurationUnit): Float = duration.toDouble(unit).toFloat()

@JvmName("minus")
fun minus(duration: Duration, other: Duration): Duration = duration - other

@JvmName("absolute")
fun absolute(duration: Duration): Duration = duration.absoluteValue

@JvmName("compare")
fun compare(duration: Duration, other: Duration): Int = duration.compareTo(other)

@JvmName("coerceAtLeast")
fun coerceAtLeast(duration: Duration, minimum: Duration): Duration = duration.coerceAtLeast(minimum)
