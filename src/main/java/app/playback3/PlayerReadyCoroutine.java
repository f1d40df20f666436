package app.playback3;

import app.nordatec.BasePlaybackController;
import app.function.TwoArgFunction;

import androidx.core.view.O0_2;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import lang.Unit;

/**
 * Receives a BasePlaybackController and registers a mode 1 PlayerEventHandler for its "play"
 * events. Each run registers a new handler instance.
 */
public final class PlayerReadyCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public Object value;
   public final PlayerAnalyticsController owner;

   public PlayerReadyCoroutine(PlayerAnalyticsController playerAnalyticsController, Continuation2 continuation)
   {
      super(2, continuation);
      this.owner = playerAnalyticsController;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Continuation2 create(Object obj, Continuation2 continuation)
   {
      PlayerReadyCoroutine playerReadyCoroutine = new PlayerReadyCoroutine(this.owner, continuation);
      // The controller passed to create is kept in value so invokeSuspend can reach it.
      playerReadyCoroutine.value = obj;
      return playerReadyCoroutine;
   }

   @Override // app.function.TwoArgFunction
   public final Object invoke(Object obj, Object obj2)
   {
      // The first argument must be a BasePlaybackController; any other type fails the cast.
      Object result = ((PlayerReadyCoroutine) create((BasePlaybackController) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
      O0_2.J0(obj);
      ((BasePlaybackController) this.value).getEventEmitter().on("play", new PlayerEventHandler(this.owner, 1));
      return Unit.INSTANCE;
   }
}
