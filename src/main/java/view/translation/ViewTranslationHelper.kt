/*
 * Request ids and response keys are narrowed to Int and index the same target.translationStore(),
 * and entries without a node are skipped. Responses may arrive off the main thread, so
 * applyTranslationResponses checks the API level and hands applyTranslatedTexts to the main
 * thread, where each node's translated-text action receives the text.
 */
package view.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.mediarouter.app.V_2
import com.google.android.gms.common.util.a_2
import kotlin.jvm.functions.Function1
import java.util.function.Consumer
import semantics.ActionEntry
import semantics.ActionKeys
import semantics.PropertyKeys
import text.TranslationMessage

/**
 * Builds view translation requests from the text of virtual views and hands the
 * translated text of the responses back to those views.
 */
object ViewTranslationHelper {

    fun buildTranslationRequests(
        target: TranslationTarget,
        requestIds: LongArray,
        supportedFormats: IntArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        // Each id yields at most one request, and an id with no store entry or no node produces
        // nothing.
        requestIds.forEach { id ->
            val data = target.translationStore()[id.toInt()]
            val translationDataResult = data?.node ?: return@forEach
            a_2.u()
            val requestBuilder = a_2.q(
                target.view.autofillId,
                translationDataResult.id
            )
            // Nodes without a text property are skipped, so the consumer may receive fewer
            // requests than there are ids.
            translationDataResult.config.values[PropertyKeys.text]?.let { entry ->
                val strings = entry as List<*>
                // All text parts of the view go into one request, one per line
                V_2.Y(strings, "\n", null, 62)
                    ?.let {
                        a_2.x(requestBuilder, TranslationRequestValue.forText(TranslationMessage(6, it, null)))
                        // A request is built only when joining the strings gave a non-null result.
                        consumer.accept(requestBuilder.build())
                    }
            }
        }
    }

    fun applyTranslationResponses(
        target: TranslationTarget,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // The view translation classes used here exist only from Android S, so on older versions
        // the responses are dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

        val applyOnMain = Runnable { applyTranslatedTexts(target, response) }

        // When already on the main thread, the text is applied at once; otherwise it is posted to
        // the view and runs later.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            applyOnMain.run()
        } else {
            target.view.post(applyOnMain)
        }
    }

    @JvmStatic
    fun applyTranslatedTexts(
        target: TranslationTarget,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        for (i in 0 until response.size()) {
            val key = response.keyAt(i)
            // Each missing link, from response to text to node to action, skips only this key.
            val translatedResponse = response[key] ?: continue
            val translationResponseValue = a_2.p(translatedResponse) ?: continue
            val translatedCharSequence = translationResponseValue.text ?: continue
            val data = target.translationStore()[key.toInt()] ?: continue
            val translationDataResult = data.node ?: continue
            @Suppress("UNCHECKED_CAST")
            val setTranslatedText =
                (translationDataResult.config.values[ActionKeys.translatedText] as ActionEntry<*>?)?.action
                    as Function1<TranslationMessage, Boolean>?
                    ?: continue
            // The Boolean the action returns is ignored.
            setTranslatedText.invoke(TranslationMessage(6, translatedCharSequence.toString(), null))
        }
    }
}
