package app.podcast3;

import androidx.core.view.O0_2;

import app.function.TwoArgFunction;
import app.podcast.error.ErrorDetails;
import app.podcast.error.ReportableError;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import lang.Unit;

import result.ApiSuccessResult;
import result.DataState;

/**
 * Forwards reportable errors from a successful DataState to the repository. Other states and
 * non-reportable details are dropped.
 */
public final class ErrorReportCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public Object value;
   public final PodcastViewModel viewModel;

   public ErrorReportCoroutine(PodcastViewModel podcastViewModel, Continuation2 continuation)
   {
      super(2, continuation);
      this.viewModel = podcastViewModel;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Continuation2 create(Object obj, Continuation2 continuation)
   {
      ErrorReportCoroutine errorReportCoroutine = new ErrorReportCoroutine(this.viewModel, continuation);
      errorReportCoroutine.value = obj;
      return errorReportCoroutine;
   }

   @Override // app.function.TwoArgFunction
   public final Object invoke(Object obj, Object obj2)
   {
      // invoke builds a fresh instance through create and runs it at once. The first argument must
      // be a DataState.
      Object result = ((ErrorReportCoroutine) create((DataState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
      O0_2.J0(obj);
      DataState dataState = (DataState) this.value;
      if (dataState instanceof ApiSuccessResult)
      {
         // The cast requires success data to be ErrorDetails; any other type throws
         // ClassCastException.
         ErrorDetails errorDetails = (ErrorDetails) ((ApiSuccessResult) dataState).data;
         if (errorDetails instanceof ReportableError)
         {
            // Only the payload is reported, with null as the second argument.
            this.viewModel.repository.report(((ReportableError) errorDetails).payload, null);
         }
      }
      return Unit.INSTANCE;
   }
}
