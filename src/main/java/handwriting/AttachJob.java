/*
 * Coroutine body that replaces the job kept in a HandwritingHolder. It removes the previous job
 * from the holder's atomic slot, leaving null. It then obtains a new Job from X6.A_2.x using this
 * job's scope and an AttachBody that receives the old job and the holder. Finally it tries to
 * publish the new job in the slot. The Boolean result reports whether this job's value was stored:
 * TRUE when the slot was still empty, false when another job got there first.
 */
package handwriting;

import kotlin.ResultKt;
import kotlin.Unit;

public final class AttachJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set by create from its first argument and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final HandwritingHolder holder;

    public AttachJob(HandwritingHolder holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        AttachJob jobCreateRaw = new AttachJob(this.holder, continuation2);
        jobCreateRaw.scope = obj;
        return jobCreateRaw;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other jobs here, invoke returns invokeSuspend's value, so the Boolean reaches
        // the caller.
        return ((AttachJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        HandwritingHolder holder = this.holder;
        // getAndSet hands the previous job to exactly one caller; it may be null when the slot was
        // empty.
        kotlinx.coroutines.Job old = (kotlinx.coroutines.Job) holder.job.getAndSet(null);
        kotlinx.coroutines.Job newJob = X6.A_2.x(scope, null, null,
                new AttachBody(old, holder, null), 3);
        // stores the new job unless another one was set in the meantime
        while (true) {
            // compareAndSet fails whenever the slot is non-null.
            if (holder.job.compareAndSet(null, newJob)) {
                return Boolean.TRUE;
            }
            // If the slot is empty again after a failed attempt, the loop retries.
            if (holder.job.get() != null) {
                return false;
            }
        }
    }
}
