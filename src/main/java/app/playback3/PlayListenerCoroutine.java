package app.playback3;

import app.nordatec.BasePlaybackController;
import app.function.TwoArgFunction;

import androidx.core.view.O0_2;

import continuation.Continuation2;

import coroutines.core.SuspendLambdaBase;

import intrinsics.CoroutineSuspendMarker;

import lang.Unit;

/**
 * Receives a BasePlaybackController and registers a mode 2 PlayerEventHandler for its "play"
 * events. That handler finishes the activity, then stops or pauses playback.
 */
public final class PlayListenerCoroutine extends SuspendLambdaBase implements TwoArgFunction
{
   public Object value;
   public final PlayerAnalyticsController owner;

   public PlayListenerCoroutine(PlayerAnalyticsController playerAnalyticsController, Continuation2 continuation)
   {
      super(2, continuation);
      this.owner = playerAnalyticsController;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Continuation2 create(Object obj, Continuation2 continuation)
   {
      PlayListenerCoroutine playListenerCoroutine = new PlayListenerCoroutine(this.owner, continuation);
      // The controller passed to create is kept in value so invokeSuspend can reach it.
      playListenerCoroutine.value = obj;
      return playListenerCoroutine;
   }

   @Override // app.function.TwoArgFunction
   public final Object invoke(Object obj, Object obj2)
   {
      // The first argument must be a BasePlaybackController; any other type fails the cast.
      Object result = ((PlayListenerCoroutine) create((BasePlaybackController) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override // coroutines.core.SuspendLambdaBase
   public final Object invokeSuspend(Object obj)
   {
      CoroutineSuspendMarker coroutineSuspendMarker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
      O0_2.J0(obj);
      ((BasePlaybackController) this.value).getEventEmitter().on("play", new PlayerEventHandler(this.owner, 2));
      return Unit.INSTANCE;
   }
}
