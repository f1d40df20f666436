/*
 * Reports ad load failures to a Compose state so the banner holding that state can hide itself.
 */
package app.ads.targeting

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(private val state: MutableState<Boolean>) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        state.value = true
    }
}
