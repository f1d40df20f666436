/*
 * Turns a painter state into a blurred software bitmap. The state selects a drawable, which is
 * rasterised at its intrinsic size, copied as a mutable ARGB_8888 bitmap, downscaled by the spec's
 * factor and blurred in place with RenderScript's ScriptIntrinsicBlur. A state without a drawable,
 * or a failed copy, yields null.
 */
package app.player.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

fun BlurPainterLoader(
    painter: X2.j_2,
    context: Context,
    blurRadius: Float
): suspend (X2.e_2) -> v0.a_2? = loader@{ state ->
    val request = painter.G

    // Pick the drawable that belongs to the painter's current state.
    val drawable: Drawable = when (state) {
        // X2.a_2 has no drawable, so it ends in the null return below.
        X2.a_2 -> null
        is X2.b_2 -> {
            val value = request.value
            l3.d_2.b(value, value.z, value.C.k)
        }

        is X2.c_2 -> {
            val value = request.value
            l3.d_2.b(value, value.A, value.C.l)
        }

        is X2.d_2 -> state.b.a
    } ?: return@loader null

    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight

    val bitmap = if (drawable is BitmapDrawable) {
        if (drawable.bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }

        // Use the bitmap as is when its size already matches the intrinsic size.
        if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
            drawable.bitmap
        } else {
            Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
        }
    } else {
        // Draw non-bitmap drawables into a new bitmap, then restore their bounds.
        val bounds = drawable.bounds
        // getBounds may return the drawable's own Rect, which setBounds overwrites, so the edges
        // are copied into locals before drawing at 0,0.
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(tempBitmap))
        drawable.setBounds(left, top, right, bottom)
        tempBitmap
    }

    // The bitmap is now a software bitmap - we can blur it.
    val softwareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return@loader null

    // Await the request's resolved size.
    request.value.v.a()

    val spec = G3.a_2(context, blurRadius)

    // Downscale before blurring.
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    // Example: a 1000x600 bitmap with a scale of 4 gives a 250x150 target, and the 1/4 canvas
    // scale makes the whole source, drawn at the origin, fill it.
    val scale = spec.c
    val scaled = Bitmap.createBitmap(
        (softwareBitmap.width / scale).toInt(),
        (softwareBitmap.height / scale).toInt(),
        softwareBitmap.config ?: Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(scaled)
    canvas.scale(1 / scale, 1 / scale)
    canvas.drawBitmap(softwareBitmap, 0.0f, 0.0f, paint)

    var script: RenderScript? = null
    var input: Allocation? = null
    var output: Allocation? = null
    var blur: ScriptIntrinsicBlur? = null
    try {
        script = RenderScript.create(spec.a)
        input = Allocation.createFromBitmap(
            script,
            scaled,
            Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_SCRIPT
        )
        output = Allocation.createTyped(script, input.type)
        blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so spec.b must stay in that
        // range.
        blur.setRadius(spec.b)
        blur.setInput(input)
        blur.forEach(output)
        output.copyTo(scaled)
    } finally {
        // Each RenderScript object that was created is destroyed here, even when creation fails
        // partway.
        script?.destroy()
        input?.destroy()
        output?.destroy()
        blur?.destroy()
    }

    v0.a_2(q0.g_2(scaled))
}
