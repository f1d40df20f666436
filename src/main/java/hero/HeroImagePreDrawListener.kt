package hero

import android.graphics.BitmapFactory
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import java.net.URL
import java.util.concurrent.Executors
import media.RemoteImage
import za.co.ellevio.kfm945.R

/**
 * Loads a hero page's remote image once the image view is about to draw (it has its size then):
 * the image is read off the main thread and shown if the holder still shows the same image (the
 * adapter tags the image view with the image it binds); one that can't be read shows the fallback image.
 */
class HeroImagePreDrawListener(
    private val imageView: ImageView,
    private val holder: HeroViewHolder,
    private val image: RemoteImage
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        imageView.viewTreeObserver.removeOnPreDrawListener(this)
        // The holder was bound to another teaser before its view drew (a page bound ahead, then reused).
        if (imageView.tag != image) return true
        loader.execute {
            val bitmap = try {
                URL(image.url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Log.w(TAG, "Unable to load ${image.url}", e)
                null
            }
            imageView.post {
                if (holder.binding.imageView.tag != image) return@post
                if (bitmap != null) imageView.setImageBitmap(bitmap)
                else imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.im_fallback_image))
            }
        }
        return true
    }

    private companion object {
        val loader = Executors.newSingleThreadExecutor { Thread(it, "hero-images").apply { isDaemon = true } }
    }
}
