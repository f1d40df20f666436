/*
 * Composable body that measures the available width and height in pixels. That size picks the
 * image URL and the placeholder, and sizes an image request that drives one long-lived painter.
 * The painter is drawn with an optional blur, a themed background and an overlay. Below Android S,
 * a blurred image is produced by a coroutine effect that writes into painterState; otherwise
 * painterState just holds the request painter.
 */
package app.player.ui2

import androidx.compose.runtime.Composer
import G0.K_2
import J0.E0_2
import J0.s0_2
import X.S_2
import X.X_2
import androidx.compose.runtime.MutableState
import android.content.Context
import android.os.Build
import android.os.Trace
import android.util.Size
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.G0_2
import androidx.mediarouter.app.V_2
import apptheme.LocalTheme
import app.content4.EmptyImage
import app.content4.ImageSource
import app.content4.ImageUrls
import imageurl.getImageUrl
import themecolors.ThemeColors
import za.co.ellevio.kfm945.R

class AsyncImageContent(
    private val model: ImageSource,
    private val contentScale: K_2,
    private val blurred: Boolean,
    private val withBackground: Boolean,
    private val transformations: List<*>,
    private val colorFilter: androidx.compose.ui.graphics.Color?,
    private val contentDescription: String?
) : (D.z_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: D.z_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.ComposerImpl
        // When neither bit 2 nor bit 4 of changed is set, f(scope) adds one of them; e.g. changed
        // 0 gives dirty 4 if f(scope) is true and 2 if not.
        val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.f(scope)) 4 else 2) else changed
        // Returning early needs dirty & 0x13 to equal 0x12 (bits 2 and 16 set, bit 1 clear) plus
        // x() true; e.g. dirty 18 passes the mask test, while 2 or 20 does not.
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.K()
            return
        }

        val localDensity = s0_2.f
        val widthPx = (composerImpl.k(localDensity) as androidx.compose.ui.unit.Density).K(scope.b())
        val density = composerImpl.k(localDensity) as androidx.compose.ui.unit.Density
        val constraints = scope.b
        // When d1.a_2.d rejects the constraints, the height is Float.POSITIVE_INFINITY, which is
        // then passed to density.K like any other value.
        val maxHeight = if (d1.a_2.d(constraints)) {
            scope.a.h0(d1.a_2.h(constraints))
        } else {
            Float.POSITIVE_INFINITY
        }
        val heightPx = density.K(maxHeight)

        // Keep the measured pixel size across recreation.
        composerImpl.Q(-2003372392)
        val widthChanged = composerImpl.d(widthPx)
        var widthInit = composerImpl.G()
        if (widthChanged || widthInit == Composer.Empty) {
            widthInit = { widthPx }
            composerImpl.a0(widthInit)
        }
        composerImpl.p(false)
        val width = (V_2.u0(arrayOf<Any?>(widthPx), null, null, widthInit as () -> Int, composerImpl, 0, 6) as Number).toInt()

        composerImpl.Q(-2003369511)
        val heightChanged = composerImpl.d(heightPx)
        var heightInit = composerImpl.G()
        if (heightChanged || heightInit == Composer.Empty) {
            heightInit = { heightPx }
            composerImpl.a0(heightInit)
        }
        composerImpl.p(false)
        val height = (V_2.u0(arrayOf<Any?>(heightPx), null, null, heightInit as () -> Int, composerImpl, 0, 6) as Number).toInt()

        val model = this.model
        // EmptyImage gives a null URL; ImageUrls gets a Size built from the measured values even
        // when one of them is 0.
        val imageUrl = when (model) {
            is ImageUrls -> model.getImageUrl(Size(width, height))
            EmptyImage -> null
        }

        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val placeholder: v0.c_2? = when (model) {
            is ImageUrls -> {
                composerImpl.Q(-1974451229)
                val blurUrl = model.blur
                // The blur URL is used only when it is non-blank and both sizes are positive; e.g.
                // a blur URL with width 0 still gets the im_fallback_image painter.
                val painter = if (!blurUrl.isNullOrBlank() && height > 0 && width > 0) {
                    UriPainter(blurUrl, width, height)
                } else {
                    H5.a_2.F(R.drawable.im_fallback_image, composerImpl, 0)
                }
                composerImpl.p(false)
                painter
            }

            EmptyImage -> {
                composerImpl.Q(-2003339581)
                val painter = H5.a_2.F(R.drawable.im_fallback_image, composerImpl, 0)
                composerImpl.p(false)
                painter
            }
        }

        val builder = h3.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
        builder.c = imageUrl
        builder.g = k3.a_2(100)
        builder.o = R.drawable.im_fallback_image
        builder.n = R.drawable.im_fallback_image
        // The size fields are set, and b() called, only for a positive size; with width 0 or
        // height 0 the request is built without them.
        if (width > 0 && height > 0) {
            builder.p = i3.e_2(i3.h_2(i3.a_2(width), i3.a_2(height)))
            builder.b()
        }
        val request = builder.a()

        val contentScale = this.contentScale
        composerImpl.R(1445305568)
        // When the X2.n_2.a lookup gives null, a loader built from the Context is used instead.
        val imageLoader = composerImpl.k(X2.n_2.a) as W2.l?
            ?: W2.a_2.a(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
        composerImpl.R(-79978785)
        val transform = if (placeholder == null) X2.j_2.I else X2.p_2(placeholder, 0, null, null)
        composerImpl.R(952940650)
        Trace.beginSection("rememberAsyncImagePainter")
        val painter: X2.j_2
        try {
            composerImpl.R(1087186730)
            composerImpl.p(false)
            X2.l.b(request)
            composerImpl.R(1094691773)
            var remembered = composerImpl.G()
            // The X2.j_2 is created only while its slot is Composer.Empty, so later passes reuse
            // it even after the request or loader changes; the assignments below carry the current
            // values onto it.
            if (remembered == Composer.Empty) {
                remembered = X2.j_2(request, imageLoader)
                composerImpl.a0(remembered)
            }
            painter = remembered as X2.j_2
            composerImpl.p(false)
            painter.p = transform
            painter.t = contentScale
            painter.D = 1
            painter.E = composerImpl.k(E0_2.a) as Boolean
            painter.H.value = imageLoader
            painter.G.value = request
            painter.onRemembered()
            composerImpl.p(false)
        } finally {
            // Being in finally, endSection runs even if building or updating the painter throws,
            // so the trace section is always closed.
            Trace.endSection()
        }
        composerImpl.p(false)
        composerImpl.p(false)

        composerImpl.Q(-2003315364)
        var stateSlot = composerImpl.G()
        if (stateSlot == Composer.Empty) {
            // painterState starts as null and keeps its value across passes; drawing falls back to
            // the request painter while it is null.
            stateSlot = X.d_2.M(null, S_2.j)
            composerImpl.a0(stateSlot)
        }
        val painterState = stateSlot as X_2<v0.c_2?>
        composerImpl.p(false)

        // When blurred, 4.5 is used twice: converted by density for the bitmap blur below Android
        // S, and passed to n0.a_2 further down on every platform.
        var blurRadius = 4.5f
        composerImpl.Q(-2003311361)
        val blurred = this.blurred
        // Older platforms get the blur from a RenderScript-blurred bitmap.
        if (blurred && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val blurRadiusPx = (composerImpl.k(localDensity) as androidx.compose.ui.unit.Density).n0(blurRadius)
            composerImpl.Q(-2003305844)
            // The effect lambda is replaced only when painter, context or the converted radius
            // differs.
            val effectChanged = composerImpl.f(painter) or composerImpl.h(context) or composerImpl.c(blurRadiusPx)
            var effect = composerImpl.G()
            if (effectChanged || effect == Composer.Empty) {
                effect = ImagePainterLauncher(painter, context, blurRadiusPx, painterState)
                composerImpl.a0(effect)
            }
            composerImpl.p(false)
            X.d_2.f(effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composerImpl, context)
        } else {
            // Without the bitmap blur, the request painter itself is stored, so it is what gets
            // drawn.
            painterState.value = painter
        }
        composerImpl.p(false)

        val baseModifier = androidx.compose.ui.Modifier
        val fill = androidx.compose.foundation.layout.c_2.c
        if (!blurred) {
            blurRadius = 0f
        }
        val blurModifier = androidx.compose.ui.graphics.a_2.a(fill, n0.a_2(blurRadius, blurRadius, 0, true))
        composerImpl.Q(-2003253748)
        // With a background, the theme's imageBackground colour is applied to a plain Modifier
        // with q0.S_2.a; the result is joined after the blur modifier.
        val backgroundModifier = if (withBackground) {
            androidx.compose.foundation.a_2.b(
                baseModifier,
                (composerImpl.k(LocalTheme) as ThemeColors).imageBackground,
                q0.S_2.a
            )
        } else {
            baseModifier
        }
        composerImpl.p(false)
        val combined = blurModifier.j(backgroundModifier)

        composerImpl.Q(-2003246434)
        val transformations = this.transformations
        val colorFilter = this.colorFilter
        // The overlay drawer is rebuilt only when transformations or colorFilter differs, and it
        // is always made with mode 1.
        val overlayChanged = composerImpl.h(transformations) or composerImpl.f(colorFilter)
        var overlay = composerImpl.G()
        if (overlayChanged || overlay == Composer.Empty) {
            overlay = ImageOverlayDrawer(transformations, colorFilter, 1)
            composerImpl.a0(overlay)
        }
        composerImpl.p(false)
        val modifier = androidx.compose.ui.draw.a_2.b(combined, overlay as (Any?) -> Unit)

        // A non-null painterState value replaces the request painter; until one is stored, the
        // request painter is shown.
        val shownPainter = painterState.value
        G0_2.h(
            shownPainter ?: painter,
            contentDescription,
            modifier,
            null,
            this.contentScale,
            0.0f,
            null,
            composerImpl,
            0,
            104
        )
    }
}
