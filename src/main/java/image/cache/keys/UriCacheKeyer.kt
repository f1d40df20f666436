package image.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import image.options.Options

/** A basic [CacheKeyer] that uses [Uri]'s string representation as the cache key. */
class UriCacheKeyer : CacheKeyer {

  override fun toCacheKey(data: Any, options: Options): String {
    // Casts without checking, so non-Uri data throws ClassCastException.
    data as Uri
    return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
      // Resource keys also carry the night mode bits of the current configuration.
      val isNightMode = options.context.resources.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK
      // The masked int is appended, e.g. "-32" with night mode on and "-16" with it off.
      data.toString() + "-" + isNightMode
    } else {
      data.toString()
    }
  }
}
