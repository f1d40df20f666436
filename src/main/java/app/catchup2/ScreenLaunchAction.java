/*
 * Zero-argument click action that turns a ContentState into one UI event and passes it to the
 * callback. The mode set at construction picks the event: 0 sends a teaser click, 1 sends a listen
 * click built from the latest episode, and any other value sends a toggle click.
 */
package app.catchup2;

import app.content3.ContentState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.preview.LatestEpisode;
import app.ui.click.OnListenClick;
import app.ui.click.OnTeaserClick;
import app.ui.click.OnToggleOffClick;
import app.ui.click.OnToggleOnClick;

import errors.IllegalEventException;

import kotlin.Unit;

public final class ScreenLaunchAction implements Function0
{
   public final int mode;
   public final Function1 callback;
   public final ContentState owner;

   public ScreenLaunchAction(Function1 oneArgFunction, ContentState contentState, int i)
   {
      this.mode = i;
      this.callback = oneArgFunction;
      this.owner = contentState;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke()
   {
      int mode = this.mode;
      Function1 oneArgFunction = this.callback;
      ContentState contentState = this.owner;
      switch (mode)
      {
         case 0:
            // Reads the teaser params through heroSection and latestEpisode, so both must be
            // non-null when mode 0 fires.
            oneArgFunction.invoke(new OnTeaserClick(contentState.heroSection.latestEpisode.teaser.params));
            return Unit.INSTANCE;
         case 1:
         {
            LatestEpisode latestEpisode = contentState.heroSection.latestEpisode;
            oneArgFunction.invoke(new OnListenClick(latestEpisode.brightcoveMediaId, latestEpisode.contentType, latestEpisode.id));
            return Unit.INSTANCE;
         }
         default:
            // The toggle event follows the current state: when toggled it sends OnToggleOffClick,
            // otherwise OnToggleOnClick.
            boolean z = contentState.isToggled;
            if (z)
            {
               oneArgFunction.invoke(OnToggleOffClick.INSTANCE);
            }
            else if (z)
            {
               throw new IllegalEventException(9);
            }
            else
            {
               oneArgFunction.invoke(OnToggleOnClick.INSTANCE);
            }
            return Unit.INSTANCE;
      }
   }

   /**
    * Shortcut constructor that fixes mode 2, which lands in the toggle branch.
    */
   public ScreenLaunchAction(ContentState contentState, Function1 oneArgFunction)
   {
      this.mode = 2;
      this.owner = contentState;
      this.callback = oneArgFunction;
   }
}
