package app.playback3;

import java.util.concurrent.TimeUnit;


public abstract class PlaybackTimeouts
{
   public static final long autoCloseDelay;

   static
   {
      // Thirty seconds, in milliseconds (a Kotlin Duration's long form cannot be read back from Kotlin).
      autoCloseDelay = TimeUnit.SECONDS.toMillis(30);
   }
}
