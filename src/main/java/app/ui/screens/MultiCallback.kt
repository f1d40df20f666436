/*
 * Implements a one-argument function whose behaviour is chosen by kind. Depending on kind, it
 * forwards a value to a stored callback, cancels an HTTP call, builds a content flow, hands two
 * entries to a handler, or reads two remote config longs into a continuation. The same object is
 * also an OkHttp Callback that resumes the continuation held in second. The meaning of first and
 * second depends entirely on kind, so the constructor arguments must match the kind used.
 */
package app.ui.screens

import app.content4.ContentId
import app.handler.EntryPairHandler
import app.lookup.ContentLookup
import app.main2.ContentUpdateTask
import app.main2.DownloadViewModel
import app.model.Entry
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig.RemoteConfigTags
import app.remoteconfig.model.ConfigValues
import app.result.ConfigResult
import flow.ActionFlow
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Handles the merged callback kinds; also completes a continuation from an HTTP call. */
class MultiCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?>, Callback {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            // Kind 0 completes the binding made in LazyItemContent: second is the content, and
            // value must be the new checked state.
            0 -> {
                (first as (Any?, Any?) -> Any?).invoke(second, value as Boolean)
                Unit
            }
            1 -> {
                // Anything thrown by cancel is swallowed, so this branch returns Unit even if
                // cancelling fails.
                try {
                    (first as Call).cancel()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            2 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            3 -> {
                val contentId = (value as ContentId).value
                val flow = (first as ContentLookup).observe(contentId)
                val viewModel = second as DownloadViewModel
                val updateTask = ContentUpdateTask(viewModel, null)
                // Unlike the other branches, this one returns the ActionFlow, built on the
                // lookup's flow for the id with a ContentUpdateTask for the view model.
                ActionFlow(flow, updateTask, 4)
            }
            4 -> {
                (first as EntryPairHandler).onPair(second as Entry, value as Entry)
                Unit
            }
            else -> {
                // Any kind outside 0 to 4 reads the primary and secondary keys as longs and
                // resumes the continuation in second with them wrapped in a ConfigResult.
                val source = first as RemoteConfigSource
                val remoteConfig = source.remoteConfig
                val tag = RemoteConfigTags.TAG
                val keys = source.keys
                val primaryValue = remoteConfig.getLong(keys.primaryKey)
                val secondaryKey = keys.secondaryKey
                val secondaryValue = source.remoteConfig.getLong(secondaryKey)
                val values = ConfigValues(primaryValue, secondaryValue)
                (second as Continuation<Any?>).resume(ConfigResult(values))
                Unit
            }
        }

    override fun onFailure(call: Call, e: IOException) {
        // An IOException from a call that was cancelled leaves the continuation unresumed. Any
        // other failure resumes it exceptionally.
        if (!call.isCanceled()) {
            (second as Continuation<Any?>).resumeWithException(e)
        }
    }

    /**
     * The Response is passed on unread. Reading and closing it is left to the resumed code.
     */
    override fun onResponse(call: Call, response: Response) {
        (second as Continuation<Any?>).resume(response)
    }
}
