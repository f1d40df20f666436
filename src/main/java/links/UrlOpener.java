/*
 * Opens a URL by starting an ACTION_VIEW intent for the parsed string with one added flag. Any
 * Throwable from building or starting the intent is caught and logged under logTag, so the caller
 * never sees the failure.
 */
package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.view.O0_2;

import teasers.TeaserListItemAdapter;

import lang.Results;

import kotlin.Unit;

public abstract class UrlOpener {
    /**
     * The tag is the simple name of TeaserListItemAdapter, not of this class.
     */
    public static final String logTag = TeaserListItemAdapter.class.getSimpleName();

    public static final void openUrl(Context context, String url) {
        Object result;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            // The catch covers every Throwable, including Errors, so openUrl always returns
            // normally.
            result = O0_2.c0(th2);
        }
        Throwable th3 = Results.exceptionOrNull(result);
        if (th3 != null) {
            Log.e(logTag, "openUrl: failed", th3);
        }
    }
}
