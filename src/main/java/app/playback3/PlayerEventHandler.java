/*
 * Brightcove event listener that reads controllers from the shared PlayerAnalyticsController; its
 * mode, fixed at construction, picks the reaction. Mode 0 stops or pauses the playerFlow
 * controller at once, on the calling thread. Mode 1 launches LivePlaybackToggleCoroutine on
 * uiScope for the ssaiFlow controller. Any other mode finishes the tracked activity, then launches
 * PlaybackToggleCoroutine for the playerFlow controller. PlayerReadyCoroutine registers mode 1 and
 * PlayListenerCoroutine registers mode 2.
 */
package app.playback3;

import app.nordatec.BasePlaybackController;
import app.dispatch.CoroutineScopes;

import android.app.Activity;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.google.android.exoplayer2.Player;

import java.lang.ref.Reference;

public final class PlayerEventHandler implements EventListener
{
   public final int mode;
   public final PlayerAnalyticsController controller;

   public PlayerEventHandler(PlayerAnalyticsController playerAnalyticsController, int i)
   {
      this.mode = i;
      this.controller = playerAnalyticsController;
   }

   @Override // com.brightcove.player.event.EventListener
   public final void processEvent(Event event)
   {
      int mode = this.mode;
      PlayerAnalyticsController playerAnalyticsController = this.controller;
      switch (mode)
      {
         case 0:
         {
            // Each branch reads the flow's value at event time; when that value is null, no
            // controller is active and the event is dropped.
            BasePlaybackController basePlaybackController = (BasePlaybackController) playerAnalyticsController.playerFlow.getValue();
            if (basePlaybackController != null)
            {
               Player exoPlayer = basePlaybackController.playback.getPlayer();
               // Live items are stopped rather than paused; a null player takes the pause branch.
               if (exoPlayer != null && exoPlayer.isCurrentMediaItemLive())
               {
                  basePlaybackController.onStop();
               }
               else
               {
                  basePlaybackController.onPause();
               }
            }
            return;
         }
         case 1:
         {
            BasePlaybackController basePlaybackController2 = (BasePlaybackController) playerAnalyticsController.ssaiFlow.getValue();
            if (basePlaybackController2 != null)
            {
               CoroutineScopes.launch(playerAnalyticsController.uiScope, null, null, new LivePlaybackToggleCoroutine(basePlaybackController2, null), 3);
            }
            return;
         }
         default:
         {
            // The activity is finished before the toggle is launched, and the launch still happens
            // when no activity is tracked.
            Reference reference = playerAnalyticsController.activityRef;
            if (reference != null)
            {
               Activity activity = (Activity) reference.get();
               if (activity != null)
               {
                  activity.finish();
               }
            }
            BasePlaybackController basePlaybackController3 = (BasePlaybackController) playerAnalyticsController.playerFlow.getValue();
            if (basePlaybackController3 != null)
            {
               CoroutineScopes.launch(playerAnalyticsController.uiScope, null, null, new PlaybackToggleCoroutine(basePlaybackController3, null), 3);
            }
            return;
         }
      }
   }
}
