/*
 * Coroutine body that subscribes to "play" events on the controller it receives. create stores
 * that controller in value, and invoke casts its first argument to BasePlaybackController.
 * invokeSuspend then attaches a mode 2 PlayerEventHandler, which on each play event finishes the
 * tracked activity and launches PlaybackToggleCoroutine.
 */
package app.playback3;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PlayListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
   /**
    * Set only by create; invokeSuspend casts it back to BasePlaybackController, so it must hold
    * one.
    */
   public Object value;
   public final PlayerAnalyticsController owner;

   public PlayListenerCoroutine(PlayerAnalyticsController playerAnalyticsController, Continuation continuation)
   {
      super(2, continuation);
      this.owner = playerAnalyticsController;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation)
   {
      PlayListenerCoroutine playListenerCoroutine = new PlayListenerCoroutine(this.owner, continuation);
      playListenerCoroutine.value = obj;
      return playListenerCoroutine;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2)
   {
      Object result = ((PlayListenerCoroutine) create((BasePlaybackController) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result before the listener below is registered; the body completes
      // without suspending.
      ResultKt.throwOnFailure(obj);
      ((BasePlaybackController) this.value).getEventEmitter().on("play", new PlayerEventHandler(this.owner, 2));
      return Unit.INSTANCE;
   }
}
