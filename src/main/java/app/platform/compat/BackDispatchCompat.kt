/*
 * Forwards to Android API 33 members for back dispatch, typed Parcelable reads and accessibility
 * node data. Lint's NewApi check is suppressed, so callers must confirm the device runs API 33 or
 * later before calling.
 */
package app.platform.compat

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import parcel.ParcelableData

/**
 * Wraps Android APIs introduced in API 33.
 */
object BackDispatchCompat {
    @SuppressLint("NewApi")
    fun getBackInvokedDispatcher(activity: Activity) =
        activity.onBackInvokedDispatcher

    /**
     * Returns null when the key is absent or holds a value that is not a ParcelableData.
     */
    @SuppressLint("NewApi")
    fun readParcelable(bundle: Bundle, key: String) =
        bundle.getParcelable(key, ParcelableData::class.java)

    @SuppressLint("NewApi")
    fun getUniqueId(info: AccessibilityNodeInfo) =
        info.uniqueId

    @SuppressLint("NewApi")
    fun isTextSelectable(info: AccessibilityNodeInfo) =
        info.isTextSelectable

    /**
     * Parameters are typed Any so callers compile without API 33 types; arguments of another type
     * throw ClassCastException. Priority 0 is the platform's default priority.
     */
    @SuppressLint("NewApi")
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(0, callback as OnBackInvokedCallback)
    }

    @SuppressLint("NewApi")
    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }
}
