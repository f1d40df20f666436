package handwriting;

import K.d0_2;

import O.o0_2;

import R0.I_2;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // Kind 0 expects an o0_2 target and does nothing when it or its session is null. Any other
        // kind calls c(null) on a stored kotlinx.coroutines.Job.
        switch (this.kind) {
            case 0:
                o0_2 selectionController = (o0_2) this.target;
                if (selectionController != null) {
                    d0_2 inputSession = selectionController.d;
                    if (inputSession != null) {
                        inputSession.e(I_2.b);
                    }
                    // Session d is read again before f rather than reused.
                    d0_2 inputSession2 = selectionController.d;
                    if (inputSession2 != null) {
                        inputSession2.f(I_2.b);
                    }
                }
                break;
            default:
                ((kotlinx.coroutines.Job) this.target).c(null);
                break;
        }
    }
}
