package app.theme;

import text.Strings;

import graphics.ContentById;

import hashing.HashUtils;

/**
 * Theme color set with 32 long fields, one per named color. All fields are final, so an instance
 * never changes after construction. Equals, hashCode and toString walk the fields in constructor
 * order, not declaration order.
 */
public final class AppColors {
   public final long background;
   public final long destructive;
   public final long foreground;
   public final long genericBlack;
   public final long genericWhite;
   public final long neutral100;
   public final long neutral125;
   public final long neutral300;
   public final long neutral300Light;
   public final long neutral50;
   public final long neutral500;
   public final long neutralInteraction;
   public final long neutralInteractionFg;
   public final long neutralOverlay;
   public final long overlayImagesBlack;
   public final long overlayImagesBlue;
   public final long overlayImagesGrayBlue;
   public final long overlayImagesGrayGreen;
   public final long overlayImagesLight;
   public final long overlayImagesPurple;
   public final long overlayImagesRed;
   public final long overlayImagesWhite;
   public final long primary;
   public final long stationCharliePrimary;
   public final long stationBravoPrimary;
   public final long stationEchoPrimary;
   public final long stationDeltaPrimary;
   public final long stationPlayButton;
   public final long stationWhatsapp;
   public final long stationAlphaPrimary;
   public final long success;
   public final long warning;

    /**
     * All 32 parameters are long, so two colors passed in swapped positions still compile and
     * silently give a wrong theme. Callers must follow this parameter order, which differs from
     * the field declaration order above.
     */
    public AppColors(long primary, long foreground, long background, long genericWhite, long genericBlack, long neutral50, long neutral100, long neutral125, long neutral300, long neutral300Light, long neutral500, long neutralInteraction, long neutralInteractionFg, long neutralOverlay, long success, long warning, long destructive, long stationAlphaPrimary, long stationBravoPrimary, long stationCharliePrimary, long stationDeltaPrimary, long stationEchoPrimary, long stationWhatsapp, long stationPlayButton, long overlayImagesBlack, long overlayImagesGrayBlue, long overlayImagesRed, long overlayImagesPurple, long overlayImagesBlue, long overlayImagesGrayGreen, long overlayImagesLight, long overlayImagesWhite) {
        super();
        this.primary = primary;
        this.foreground = foreground;
        this.background = background;
        this.genericWhite = genericWhite;
        this.genericBlack = genericBlack;
        this.neutral50 = neutral50;
        this.neutral100 = neutral100;
        this.neutral125 = neutral125;
        this.neutral300 = neutral300;
        this.neutral300Light = neutral300Light;
        this.neutral500 = neutral500;
        this.neutralInteraction = neutralInteraction;
        this.neutralInteractionFg = neutralInteractionFg;
        this.neutralOverlay = neutralOverlay;
        this.success = success;
        this.warning = warning;
        this.destructive = destructive;
        this.stationAlphaPrimary = stationAlphaPrimary;
        this.stationBravoPrimary = stationBravoPrimary;
        this.stationCharliePrimary = stationCharliePrimary;
        this.stationDeltaPrimary = stationDeltaPrimary;
        this.stationEchoPrimary = stationEchoPrimary;
        this.stationWhatsapp = stationWhatsapp;
        this.stationPlayButton = stationPlayButton;
        this.overlayImagesBlack = overlayImagesBlack;
        this.overlayImagesGrayBlue = overlayImagesGrayBlue;
        this.overlayImagesRed = overlayImagesRed;
        this.overlayImagesPurple = overlayImagesPurple;
        this.overlayImagesBlue = overlayImagesBlue;
        this.overlayImagesGrayGreen = overlayImagesGrayGreen;
        this.overlayImagesLight = overlayImagesLight;
        this.overlayImagesWhite = overlayImagesWhite;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppColors)) return false;
        AppColors that = (AppColors) other;

        // Comparison goes through ContentById.areEqual rather than ==; keep that for every field
        // so equality follows one rule. Checks stop at the first differing field, so their order
        // affects speed only. Any field hashed in hashCode must also be compared here, or two
        // equal instances could hash differently.
        if (!ContentById.areEqual(primary, that.primary)) return false;
        if (!ContentById.areEqual(foreground, that.foreground)) return false;
        if (!ContentById.areEqual(background, that.background)) return false;
        if (!ContentById.areEqual(genericWhite, that.genericWhite)) return false;
        if (!ContentById.areEqual(genericBlack, that.genericBlack)) return false;
        if (!ContentById.areEqual(neutral50, that.neutral50)) return false;
        if (!ContentById.areEqual(neutral100, that.neutral100)) return false;
        if (!ContentById.areEqual(neutral125, that.neutral125)) return false;
        if (!ContentById.areEqual(neutral300, that.neutral300)) return false;
        if (!ContentById.areEqual(neutral300Light, that.neutral300Light)) return false;
        if (!ContentById.areEqual(neutral500, that.neutral500)) return false;
        if (!ContentById.areEqual(neutralInteraction, that.neutralInteraction)) return false;
        if (!ContentById.areEqual(neutralInteractionFg, that.neutralInteractionFg)) return false;
        if (!ContentById.areEqual(neutralOverlay, that.neutralOverlay)) return false;
        if (!ContentById.areEqual(success, that.success)) return false;
        if (!ContentById.areEqual(warning, that.warning)) return false;
        if (!ContentById.areEqual(destructive, that.destructive)) return false;
        if (!ContentById.areEqual(stationAlphaPrimary, that.stationAlphaPrimary)) return false;
        if (!ContentById.areEqual(stationBravoPrimary, that.stationBravoPrimary)) return false;
        if (!ContentById.areEqual(stationCharliePrimary, that.stationCharliePrimary)) return false;
        if (!ContentById.areEqual(stationDeltaPrimary, that.stationDeltaPrimary)) return false;
        if (!ContentById.areEqual(stationEchoPrimary, that.stationEchoPrimary)) return false;
        if (!ContentById.areEqual(stationWhatsapp, that.stationWhatsapp)) return false;
        if (!ContentById.areEqual(stationPlayButton, that.stationPlayButton)) return false;
        if (!ContentById.areEqual(overlayImagesBlack, that.overlayImagesBlack)) return false;
        if (!ContentById.areEqual(overlayImagesGrayBlue, that.overlayImagesGrayBlue)) return false;
        if (!ContentById.areEqual(overlayImagesRed, that.overlayImagesRed)) return false;
        if (!ContentById.areEqual(overlayImagesPurple, that.overlayImagesPurple)) return false;
        if (!ContentById.areEqual(overlayImagesBlue, that.overlayImagesBlue)) return false;
        if (!ContentById.areEqual(overlayImagesGrayGreen, that.overlayImagesGrayGreen)) return false;
        if (!ContentById.areEqual(overlayImagesLight, that.overlayImagesLight)) return false;
        if (!ContentById.areEqual(overlayImagesWhite, that.overlayImagesWhite)) return false;

        return true;
    }

   @Override
   public final int hashCode() {
      int stable = ContentById.stable;
      // Long.hashCode folds the two 32-bit halves with XOR, so 0x1_0000_0002L hashes to 1 ^ 2 = 3.
      // Each following field is mixed in with the factor 31, in the same order as equals.
      int hash = Long.hashCode(this.primary) * 31;
      hash = HashUtils.mixLong(hash, 31, this.foreground);
      hash = HashUtils.mixLong(hash, 31, this.background);
      hash = HashUtils.mixLong(hash, 31, this.genericWhite);
      hash = HashUtils.mixLong(hash, 31, this.genericBlack);
      hash = HashUtils.mixLong(hash, 31, this.neutral50);
      hash = HashUtils.mixLong(hash, 31, this.neutral100);
      hash = HashUtils.mixLong(hash, 31, this.neutral125);
      hash = HashUtils.mixLong(hash, 31, this.neutral300);
      hash = HashUtils.mixLong(hash, 31, this.neutral300Light);
      hash = HashUtils.mixLong(hash, 31, this.neutral500);
      hash = HashUtils.mixLong(hash, 31, this.neutralInteraction);
      hash = HashUtils.mixLong(hash, 31, this.neutralInteractionFg);
      hash = HashUtils.mixLong(hash, 31, this.neutralOverlay);
      hash = HashUtils.mixLong(hash, 31, this.success);
      hash = HashUtils.mixLong(hash, 31, this.warning);
      hash = HashUtils.mixLong(hash, 31, this.destructive);
      hash = HashUtils.mixLong(hash, 31, this.stationAlphaPrimary);
      hash = HashUtils.mixLong(hash, 31, this.stationBravoPrimary);
      hash = HashUtils.mixLong(hash, 31, this.stationCharliePrimary);
      hash = HashUtils.mixLong(hash, 31, this.stationDeltaPrimary);
      hash = HashUtils.mixLong(hash, 31, this.stationEchoPrimary);
      hash = HashUtils.mixLong(hash, 31, this.stationWhatsapp);
      hash = HashUtils.mixLong(hash, 31, this.stationPlayButton);
      // This field is combined inline rather than through HashUtils.mixLong. The sum is multiplied
      // by 31 before the next mixLong call, just as primary's hash is before the first one.
      hash = (Long.hashCode(this.overlayImagesBlack) + hash) * 31;
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesGrayBlue);
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesRed);
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesPurple);
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesBlue);
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesGrayGreen);
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesLight);
      hash = HashUtils.mixLong(hash, 31, this.overlayImagesWhite);
      // A fixed false flag is added last, so every hash is offset by Boolean.hashCode(false),
      // which is 1237. toString reports the same flag as isLight=false. No field holds it, so all
      // instances share that value.
      return Boolean.hashCode(false) + hash;
   }

   @Override
   public final String toString() {
      // All 32 colors are formatted with ContentById.format before the string is assembled, each
      // into its own local in constructor order.
      String primaryText = ContentById.format(this.primary);
      String foregroundText = ContentById.format(this.foreground);
      String backgroundText = ContentById.format(this.background);
      String genericWhiteText = ContentById.format(this.genericWhite);
      String genericBlackText = ContentById.format(this.genericBlack);
      String neutral50Text = ContentById.format(this.neutral50);
      String neutral100Text = ContentById.format(this.neutral100);
      String neutral125Text = ContentById.format(this.neutral125);
      String neutral300Text = ContentById.format(this.neutral300);
      String neutral300LightText = ContentById.format(this.neutral300Light);
      String neutral500Text = ContentById.format(this.neutral500);
      String neutralInteractionText = ContentById.format(this.neutralInteraction);
      String neutralInteractionFgText = ContentById.format(this.neutralInteractionFg);
      String neutralOverlayText = ContentById.format(this.neutralOverlay);
      String successText = ContentById.format(this.success);
      String warningText = ContentById.format(this.warning);
      String destructiveText = ContentById.format(this.destructive);
      String stationAlphaText = ContentById.format(this.stationAlphaPrimary);
      String stationBravoText = ContentById.format(this.stationBravoPrimary);
      String stationCharlieText = ContentById.format(this.stationCharliePrimary);
      String stationDeltaText = ContentById.format(this.stationDeltaPrimary);
      String stationEchoText = ContentById.format(this.stationEchoPrimary);
      String stationWhatsappText = ContentById.format(this.stationWhatsapp);
      String stationPlayButtonText = ContentById.format(this.stationPlayButton);
      String overlayImagesBlackText = ContentById.format(this.overlayImagesBlack);
      String overlayImagesGrayBlueText = ContentById.format(this.overlayImagesGrayBlue);
      String overlayImagesRedText = ContentById.format(this.overlayImagesRed);
      String overlayImagesPurpleText = ContentById.format(this.overlayImagesPurple);
      String overlayImagesBlueText = ContentById.format(this.overlayImagesBlue);
      String overlayImagesGrayGreenText = ContentById.format(this.overlayImagesGrayGreen);
      String overlayImagesLightText = ContentById.format(this.overlayImagesLight);
      String overlayImagesWhiteText = ContentById.format(this.overlayImagesWhite);
      // The builder is filled in chained calls whose arguments alternate text and labels. Each
      // label literal ends with '=' and the argument after it is that field's text. Adding or
      // removing a field must keep this alternation across neighbouring calls, or labels and
      // values drift apart.
      StringBuilder builder = Strings.startBuilder("AppColors(primary=", primaryText, ", foreground=", foregroundText, ", background=");
      com.brightcove.player.a_2.v(builder, backgroundText, ", genericWhite=", genericWhiteText, ", genericBlack=");
      com.brightcove.player.a_2.v(builder, genericBlackText, ", neutral50=", neutral50Text, ", neutral100=");
      com.brightcove.player.a_2.v(builder, neutral100Text, ", neutral125=", neutral125Text, ", neutral300=");
      com.brightcove.player.a_2.v(builder, neutral300Text, ", neutral300Light=", neutral300LightText, ", neutral500=");
      com.brightcove.player.a_2.v(builder, neutral500Text, ", neutralInteraction=", neutralInteractionText, ", neutralInteractionFg=");
      com.brightcove.player.a_2.v(builder, neutralInteractionFgText, ", neutralOverlay=", neutralOverlayText, ", success=");
      com.brightcove.player.a_2.v(builder, successText, ", warning=", warningText, ", destructive=");
      com.brightcove.player.a_2.v(builder, destructiveText, ", stationAlphaPrimary=", stationAlphaText, ", stationBravoPrimary=");
      com.brightcove.player.a_2.v(builder, stationBravoText, ", stationCharliePrimary=", stationCharlieText, ", stationDeltaPrimary=");
      com.brightcove.player.a_2.v(builder, stationDeltaText, ", stationEchoPrimary=", stationEchoText, ", stationWhatsapp=");
      com.brightcove.player.a_2.v(builder, stationWhatsappText, ", stationPlayButton=", stationPlayButtonText, ", overlayImagesBlack=");
      com.brightcove.player.a_2.v(builder, overlayImagesBlackText, ", overlayImagesGrayBlue=", overlayImagesGrayBlueText, ", overlayImagesRed=");
      com.brightcove.player.a_2.v(builder, overlayImagesRedText, ", overlayImagesPurple=", overlayImagesPurpleText, ", overlayImagesBlue=");
      com.brightcove.player.a_2.v(builder, overlayImagesBlueText, ", overlayImagesGrayGreen=", overlayImagesGrayGreenText, ", overlayImagesLight=");
      // The closing literal appends the isLight flag and the final parenthesis and carries no
      // field value.
      return Strings.finishBuilder(builder, overlayImagesLightText, ", overlayImagesWhite=", overlayImagesWhiteText, ", isLight=false)");
   }
}
