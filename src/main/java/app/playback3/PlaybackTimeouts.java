package app.playback3;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;

import timeutil.DurationKt;

public abstract class PlaybackTimeouts
{
   public static final long autoCloseDelay;

   static
   {
      int i = Duration.initMarker;
      // Thirty seconds, held as a Duration in its long form.
      autoCloseDelay = DurationKt.toDuration(30, DurationUnit.SECONDS);
   }
}
