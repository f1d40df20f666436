/*
 * Coroutine exception handler that, on Android API levels 26 and 27 only, passes an exception to
 * the uncaught-exception pre-handler obtained from Thread by reflection. On any other level it
 * does nothing. The reflective lookup runs once, and its outcome is cached in _preHandler.
 */
package app.exception;

import app.dispatch.ContentById;
import app.dispatch.DownloadViewModel;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.context.ContextElementBase;
import coroutines.context.ExecutionContext;

public final class PreHandlerExceptionHandler extends ContextElementBase implements DownloadViewModel {
    // Holds this instance until the reflective lookup has run, then the resolved method (or null).
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ContentById.instance);
    }

    @Override
    public void handleException(Throwable exception, ExecutionContext context) {
        try {
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object cached = this._preHandler;
                Method preHandlerMethod;
                // A field still pointing at this means no lookup has run yet. Racing threads can
                // at worst both run the lookup and store the same result.
                if (this == cached) {
                    try {
                        Method it = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        preHandlerMethod = null;
                        // A method that is not both public and static is discarded, because it is
                        // later invoked with a null receiver.
                        if (Modifier.isPublic(it.getModifiers()) && Modifier.isStatic(it.getModifiers())) {
                            preHandlerMethod = it;
                        }
                    } catch (Throwable th) {
                        // A failed lookup caches null, so later exceptions skip the lookup and are
                        // not forwarded.
                        preHandlerMethod = null;
                    }
                    this._preHandler = preHandlerMethod;
                } else {
                    preHandlerMethod = (Method) cached;
                }
                Object invoke = preHandlerMethod != null ? preHandlerMethod.invoke(null, new Object[0]) : null;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
                if (invoke instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught without wrapping it, including checked exceptions such
            // as InvocationTargetException from invoke.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
