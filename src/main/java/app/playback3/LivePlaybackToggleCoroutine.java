package app.playback3;

import app.nordatec.BasePlaybackController;
import app.dispatch.CoroutineScope;
import app.function.TwoArgFunction;

import androidx.core.view.O0_2;

import com.google.android.exoplayer2.Player;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import lang.Unit;

/**
 * Coroutine body that stops a live item or pauses anything else on the given controller. It never
 * suspends and always returns Unit.
 */
public final class LivePlaybackToggleCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public final BasePlaybackController target;

   public LivePlaybackToggleCoroutine(BasePlaybackController basePlaybackController, Continuation2 continuation)
   {
      super(2, continuation);
      this.target = basePlaybackController;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Continuation2 create(Object obj, Continuation2 continuation)
   {
      // Each run gets a fresh instance bound to the same controller; the scope argument is not
      // kept.
      return new LivePlaybackToggleCoroutine(this.target, continuation);
   }

   @Override // app.function.TwoArgFunction
   public final Object invoke(Object obj, Object obj2)
   {
      // invoke builds a fresh instance through create and runs it at once with Unit as the resume
      // value.
      Object result = ((LivePlaybackToggleCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
      O0_2.J0(obj);
      BasePlaybackController basePlaybackController = this.target;
      Player exoPlayer = basePlaybackController.playback.getPlayer();
      // A null player is treated as not live, so pause is used.
      if (exoPlayer != null && exoPlayer.isCurrentMediaItemLive())
      {
         basePlaybackController.onStop();
      }
      else
      {
         basePlaybackController.onPause();
      }
      return Unit.INSTANCE;
   }
}
