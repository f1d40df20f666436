/*
 * Coroutine body run for each DataState it is given. When the state is a success whose data is a
 * ReportableError, it forwards that error's payload to the view model's repository. Other states,
 * and success data of other ErrorDetails types, are ignored. create stores the state in value, and
 * invoke runs the body at once with Unit.
 */
package app.podcast3;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.podcast.error.ErrorDetails;
import app.podcast.error.ReportableError;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.result.ApiSuccessResult;
import app.result.DataState;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2
{
   public Object value;
   public final PodcastViewModel viewModel;

   public ErrorReportCoroutine(PodcastViewModel podcastViewModel, Continuation continuation)
   {
      super(2, continuation);
      this.viewModel = podcastViewModel;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation)
   {
      ErrorReportCoroutine errorReportCoroutine = new ErrorReportCoroutine(this.viewModel, continuation);
      errorReportCoroutine.value = obj;
      return errorReportCoroutine;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2)
   {
      Object result = ((ErrorReportCoroutine) create((DataState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      DataState dataState = (DataState) this.value;
      if (dataState instanceof ApiSuccessResult)
      {
         // The cast to ErrorDetails throws if a success carries some other data type.
         ErrorDetails errorDetails = (ErrorDetails) ((ApiSuccessResult) dataState).data;
         if (errorDetails instanceof ReportableError)
         {
            // Only the payload is reported, not the wrapping error object, and the call's return
            // value is not used.
            this.viewModel.repository.report(((ReportableError) errorDetails).payload, null);
         }
      }
      return Unit.INSTANCE;
   }
}
