/*
 * Coroutine body that attaches a mode 1 PlayerEventHandler to the "play" events of the controller
 * it receives. create stores that controller in value, and invoke casts its first argument
 * accordingly. On each play event the handler launches LivePlaybackToggleCoroutine for the
 * controller held in ssaiFlow at that moment, which need not be this one.
 */
package app.playback3;

import kotlin.ResultKt;
import app.nordatec.BasePlaybackController;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PlayerReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
   /**
    * Holds the controller passed to create; invokeSuspend casts it back, so a value of any other
    * type would throw.
    */
   public Object value;
   public final PlayerAnalyticsController owner;

   public PlayerReadyCoroutine(PlayerAnalyticsController playerAnalyticsController, Continuation continuation)
   {
      super(2, continuation);
      this.owner = playerAnalyticsController;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Continuation create(Object obj, Continuation continuation)
   {
      PlayerReadyCoroutine playerReadyCoroutine = new PlayerReadyCoroutine(this.owner, continuation);
      playerReadyCoroutine.value = obj;
      return playerReadyCoroutine;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2)
   {
      Object result = ((PlayerReadyCoroutine) create((BasePlaybackController) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // kotlin.coroutines.jvm.internal.SuspendLambda
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result; the registration that follows does not suspend.
      ResultKt.throwOnFailure(obj);
      ((BasePlaybackController) this.value).getEventEmitter().on("play", new PlayerEventHandler(this.owner, 1));
      return Unit.INSTANCE;
   }
}
