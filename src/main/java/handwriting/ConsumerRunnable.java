/*
 * Runnable that delivers one int code when run, to a target chosen by kind. HandwritingDispatcher
 * uses kind 0 to post a gesture result to an IntConsumer on an executor.
 */
package handwriting;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.function.IntConsumer;

public final class ConsumerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;

    /**
     * The int comes first and the target last; the target's type must match kind, or run throws
     * ClassCastException.
     */
    public ConsumerRunnable(int id, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.code = id;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.code);
                break;
            case 1:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.code);
                break;
            default:
                ((r1.j_2) this.target).onFontRetrievalFailed(this.code);
                break;
        }
    }
}
