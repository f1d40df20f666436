package app.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastContext

/**
 * The app's Cast settings: [appId] is the receiver application the Cast options name.
 */
class CastSupport(private val context: Context) {
    val appId: String
        get() = CastContext.getSharedInstance(context).castOptions.receiverApplicationId
}
