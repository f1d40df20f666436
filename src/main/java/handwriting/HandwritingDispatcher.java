/*
 * Singleton that passes stylus handwriting gestures to HandwritingGestureHandler when an input
 * session exists. dispatchGesture always computes a result code and delivers it to the
 * IntConsumer, through the executor when one is given and on the calling thread otherwise.
 * previewGesture returns the handler's answer, or false with no session.
 */
package handwriting;

import K.d0_2;

import O.o0_2;

import J0.e1_2;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDispatcher {
    public static final HandwritingDispatcher INSTANCE = new HandwritingDispatcher();

    public final void dispatchGesture(d0_2 inputSession, o0_2 selectionController, HandwritingGesture handwritingGesture, e1_2 inputContext, Executor executor, IntConsumer intConsumer, kotlin.jvm.functions.Function1 oneArgFunction) {
        // 3 is reported when there is no input session
        int dispatch = inputSession != null ? HandwritingGestureHandler.INSTANCE.dispatch(inputSession, handwritingGesture, selectionController, inputContext, oneArgFunction) : 3;
        // The gesture has already been dispatched by this point, so a null consumer only drops the
        // result code.
        if (intConsumer == null) {
            return;
        }
        if (executor != null) {
            // Wrapping in a ConsumerRunnable of kind 0 makes the executor call accept with the
            // code.
            executor.execute(new ConsumerRunnable(dispatch, 0, intConsumer));
        } else {
            intConsumer.accept(dispatch);
        }
    }

    public final boolean previewGesture(d0_2 inputSession, o0_2 selectionController, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        // With no session the cancellation signal is not used and no preview is shown.
        if (inputSession != null) {
            return HandwritingGestureHandler.INSTANCE.preview(inputSession, previewableHandwritingGesture, selectionController, cancellationSignal);
        }
        return false;
    }
}
