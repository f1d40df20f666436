package app.catchup2;

import app.content3.ContentState;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.preview.LatestEpisode;
import app.ui.click.OnListenClick;
import app.ui.click.OnTeaserClick;
import app.ui.click.OnToggleOffClick;
import app.ui.click.OnToggleOnClick;

import errors.IllegalEventException;

import lang.Unit;

/**
 * One click action for three hero-section buttons, chosen by mode. The two-argument constructor
 * fixes mode 2, the toggle.
 */
public final class ScreenLaunchAction implements NoArgFunction
{
   public final int mode;
   public final OneArgFunction callback;
   public final ContentState owner;

   public ScreenLaunchAction(OneArgFunction oneArgFunction, ContentState contentState, int i)
   {
      this.mode = i;
      this.callback = oneArgFunction;
      this.owner = contentState;
   }

   @Override // app.function.NoArgFunction
   public final Object invoke()
   {
      int mode = this.mode;
      OneArgFunction oneArgFunction = this.callback;
      ContentState contentState = this.owner;
      switch (mode)
      {
         // Mode 0 forwards the teaser params of the latest episode.
         case 0:
            oneArgFunction.invoke(new OnTeaserClick(contentState.heroSection.latestEpisode.teaser.params));
            return Unit.INSTANCE;
         // Mode 1 forwards the latest episode's media id, content type and id.
         case 1:
         {
            LatestEpisode latestEpisode = contentState.heroSection.latestEpisode;
            oneArgFunction.invoke(new OnListenClick(latestEpisode.brightcoveMediaId, latestEpisode.contentType, latestEpisode.id));
            return Unit.INSTANCE;
         }
         // Any other mode flips the toggle: it sends off when isToggled is true and on otherwise.
         default:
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
    * Same as the three-argument constructor with mode 2.
    */
   public ScreenLaunchAction(ContentState contentState, OneArgFunction oneArgFunction)
   {
      this.mode = 2;
      this.owner = contentState;
      this.callback = oneArgFunction;
   }
}
