/*
 * Player listener that finishes the activity held by the controller once playback starts.
 */
package app.playback3;

import android.app.Activity;

import com.google.android.exoplayer2.Player;

import java.lang.ref.Reference;

public final class AutoCloseListener implements Player.Listener
{
   public final PlayerAnalyticsController controller;

   public AutoCloseListener(PlayerAnalyticsController playerAnalyticsController)
   {
      this.controller = playerAnalyticsController;
   }

   @Override // com.google.android.exoplayer2.Player.EventListener
   public final void onIsPlayingChanged(boolean z)
   {
      // Acts only when playing turns true; if the reference is missing or the activity has been
      // cleared, nothing happens.
      if (z)
      {
         Reference reference = this.controller.activityRef;
         if (reference != null)
         {
            Activity activity = (Activity) reference.get();
            if (activity != null)
            {
               activity.finish();
            }
         }
      }
   }
}
