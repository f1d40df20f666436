/*
 * Coroutine body that stops the given controller's player when the current item is live and pauses
 * it otherwise. PlayerEventHandler launches it on the UI scope for the controller in playerFlow,
 * right after finishing the tracked activity. Nothing in the body suspends, so it runs to
 * completion in one step.
 */
package app.playback3;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import com.google.android.exoplayer2.Player;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PlaybackToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
   public final BasePlaybackController target;

   public PlaybackToggleCoroutine(BasePlaybackController basePlaybackController, Continuation continuation)
   {
      super(2, continuation);
      this.target = basePlaybackController;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation)
   {
      // The scope argument is dropped; only the controller is copied to the new instance along
      // with the new continuation.
      return new PlaybackToggleCoroutine(this.target, continuation);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2)
   {
      Object result = ((PlaybackToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if resumed with a failure result.
      ResultKt.throwOnFailure(obj);
      BasePlaybackController basePlaybackController = this.target;
      Player exoPlayer = basePlaybackController.playback.getPlayer();
      // A null player falls into the pause branch, just as non-live media does.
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
