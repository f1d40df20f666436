/*
 * Forwards to Android API 34 members for accessibility data, velocity and fling limits, back
 * gesture events and text line height. NewApi lint is suppressed on each member, so callers must
 * check the SDK level first; on older devices these members are missing at runtime.
 */
package app.platform.compat

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent

/**
 * Wraps Android APIs introduced in API 34.
 */
object PlatformApiCompat {
    @SuppressLint("NewApi")
    fun getScrollInDirectionAction() =
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    /**
     * The tracker must have computed its velocity first, or the value is not meaningful.
     */
    @SuppressLint("NewApi")
    fun getAxisVelocity(tracker: VelocityTracker, axis: Int) =
        tracker.getAxisVelocity(axis)

    /**
     * Writes the bounds into outBounds instead of returning them.
     */
    @SuppressLint("NewApi")
    fun getBoundsInWindow(info: AccessibilityNodeInfo, outBounds: Rect) =
        info.getBoundsInWindow(outBounds)

    @SuppressLint("NewApi")
    fun getContainerTitle(info: AccessibilityNodeInfo) =
        info.containerTitle

    /**
     * Device id, axis and input source are passed through in that order; the minimum counterpart
     * below takes the same arguments.
     */
    @SuppressLint("NewApi")
    fun getMaxFlingVelocity(configuration: ViewConfiguration, device: Int, axis: Int, source: Int) =
        configuration.getScaledMaximumFlingVelocity(device, axis, source)

    @SuppressLint("NewApi")
    fun getMinFlingVelocity(configuration: ViewConfiguration, device: Int, axis: Int, source: Int) =
        configuration.getScaledMinimumFlingVelocity(device, axis, source)

    @SuppressLint("NewApi")
    fun isAccessibilityDataSensitive(info: AccessibilityNodeInfo) =
        info.isAccessibilityDataSensitive

    /**
     * Gesture progress runs from 0 to 1.
     */
    @SuppressLint("NewApi")
    fun getProgress(backEvent: BackEvent) =
        backEvent.progress

    /**
     * unit is a TypedValue complex unit, such as COMPLEX_UNIT_SP, applied to value.
     */
    @SuppressLint("NewApi")
    fun setLineHeight(view: TextView, unit: Int, value: Float) =
        view.setLineHeight(unit, value)

    @SuppressLint("NewApi")
    fun getSwipeEdge(backEvent: BackEvent) =
        backEvent.swipeEdge

    @SuppressLint("NewApi")
    fun getTouchX(backEvent: BackEvent) =
        backEvent.touchX

    @SuppressLint("NewApi")
    fun getTouchY(backEvent: BackEvent) =
        backEvent.touchY
}
