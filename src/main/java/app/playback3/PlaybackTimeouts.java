package app.playback3;

import kotlin.time.DurationKt;

import kotlin.time.DurationUnit;


public abstract class PlaybackTimeouts
{
   public static final long autoCloseDelay;

   static
   {
      // Thirty seconds, held as a Duration in its long form.
      autoCloseDelay = DurationKt.toDuration(30, DurationUnit.SECONDS);
   }
}
