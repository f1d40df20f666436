package app.theme;

import ui.ComposeValues;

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

        // Each field is compared as its raw Color value, so equality follows one rule. Checks stop at the first differing field, so their order
        // affects speed only. Any field hashed in hashCode must also be compared here, or two
        // equal instances could hash differently.
        if (primary != that.primary) return false;
        if (foreground != that.foreground) return false;
        if (background != that.background) return false;
        if (genericWhite != that.genericWhite) return false;
        if (genericBlack != that.genericBlack) return false;
        if (neutral50 != that.neutral50) return false;
        if (neutral100 != that.neutral100) return false;
        if (neutral125 != that.neutral125) return false;
        if (neutral300 != that.neutral300) return false;
        if (neutral300Light != that.neutral300Light) return false;
        if (neutral500 != that.neutral500) return false;
        if (neutralInteraction != that.neutralInteraction) return false;
        if (neutralInteractionFg != that.neutralInteractionFg) return false;
        if (neutralOverlay != that.neutralOverlay) return false;
        if (success != that.success) return false;
        if (warning != that.warning) return false;
        if (destructive != that.destructive) return false;
        if (stationAlphaPrimary != that.stationAlphaPrimary) return false;
        if (stationBravoPrimary != that.stationBravoPrimary) return false;
        if (stationCharliePrimary != that.stationCharliePrimary) return false;
        if (stationDeltaPrimary != that.stationDeltaPrimary) return false;
        if (stationEchoPrimary != that.stationEchoPrimary) return false;
        if (stationWhatsapp != that.stationWhatsapp) return false;
        if (stationPlayButton != that.stationPlayButton) return false;
        if (overlayImagesBlack != that.overlayImagesBlack) return false;
        if (overlayImagesGrayBlue != that.overlayImagesGrayBlue) return false;
        if (overlayImagesRed != that.overlayImagesRed) return false;
        if (overlayImagesPurple != that.overlayImagesPurple) return false;
        if (overlayImagesBlue != that.overlayImagesBlue) return false;
        if (overlayImagesGrayGreen != that.overlayImagesGrayGreen) return false;
        if (overlayImagesLight != that.overlayImagesLight) return false;
        if (overlayImagesWhite != that.overlayImagesWhite) return false;

        return true;
    }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the two 32-bit halves with XOR, so 0x1_0000_0002L hashes to 1 ^ 2 = 3.
      // Each following field is mixed in with the factor 31, in the same order as equals.
      int hash = Long.hashCode(this.primary) * 31;
      hash = (hash + Long.hashCode(this.foreground)) * 31;
      hash = (hash + Long.hashCode(this.background)) * 31;
      hash = (hash + Long.hashCode(this.genericWhite)) * 31;
      hash = (hash + Long.hashCode(this.genericBlack)) * 31;
      hash = (hash + Long.hashCode(this.neutral50)) * 31;
      hash = (hash + Long.hashCode(this.neutral100)) * 31;
      hash = (hash + Long.hashCode(this.neutral125)) * 31;
      hash = (hash + Long.hashCode(this.neutral300)) * 31;
      hash = (hash + Long.hashCode(this.neutral300Light)) * 31;
      hash = (hash + Long.hashCode(this.neutral500)) * 31;
      hash = (hash + Long.hashCode(this.neutralInteraction)) * 31;
      hash = (hash + Long.hashCode(this.neutralInteractionFg)) * 31;
      hash = (hash + Long.hashCode(this.neutralOverlay)) * 31;
      hash = (hash + Long.hashCode(this.success)) * 31;
      hash = (hash + Long.hashCode(this.warning)) * 31;
      hash = (hash + Long.hashCode(this.destructive)) * 31;
      hash = (hash + Long.hashCode(this.stationAlphaPrimary)) * 31;
      hash = (hash + Long.hashCode(this.stationBravoPrimary)) * 31;
      hash = (hash + Long.hashCode(this.stationCharliePrimary)) * 31;
      hash = (hash + Long.hashCode(this.stationDeltaPrimary)) * 31;
      hash = (hash + Long.hashCode(this.stationEchoPrimary)) * 31;
      hash = (hash + Long.hashCode(this.stationWhatsapp)) * 31;
      hash = (hash + Long.hashCode(this.stationPlayButton)) * 31;
      // This field is combined inline like the others. The sum is multiplied
      // by 31 before the next field, just as primary's hash is before the first one.
      hash = (Long.hashCode(this.overlayImagesBlack) + hash) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesGrayBlue)) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesRed)) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesPurple)) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesBlue)) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesGrayGreen)) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesLight)) * 31;
      hash = (hash + Long.hashCode(this.overlayImagesWhite)) * 31;
      // A fixed false flag is added last, so every hash is offset by Boolean.hashCode(false),
      // which is 1237. toString reports the same flag as isLight=false. No field holds it, so all
      // instances share that value.
      return Boolean.hashCode(false) + hash;
   }

   @Override
   public final String toString() {
      // All 32 colors are formatted with ComposeValues.describeColor before the string is assembled, each
      // into its own local in constructor order.
      String primaryText = ComposeValues.describeColor(this.primary);
      String foregroundText = ComposeValues.describeColor(this.foreground);
      String backgroundText = ComposeValues.describeColor(this.background);
      String genericWhiteText = ComposeValues.describeColor(this.genericWhite);
      String genericBlackText = ComposeValues.describeColor(this.genericBlack);
      String neutral50Text = ComposeValues.describeColor(this.neutral50);
      String neutral100Text = ComposeValues.describeColor(this.neutral100);
      String neutral125Text = ComposeValues.describeColor(this.neutral125);
      String neutral300Text = ComposeValues.describeColor(this.neutral300);
      String neutral300LightText = ComposeValues.describeColor(this.neutral300Light);
      String neutral500Text = ComposeValues.describeColor(this.neutral500);
      String neutralInteractionText = ComposeValues.describeColor(this.neutralInteraction);
      String neutralInteractionFgText = ComposeValues.describeColor(this.neutralInteractionFg);
      String neutralOverlayText = ComposeValues.describeColor(this.neutralOverlay);
      String successText = ComposeValues.describeColor(this.success);
      String warningText = ComposeValues.describeColor(this.warning);
      String destructiveText = ComposeValues.describeColor(this.destructive);
      String stationAlphaText = ComposeValues.describeColor(this.stationAlphaPrimary);
      String stationBravoText = ComposeValues.describeColor(this.stationBravoPrimary);
      String stationCharlieText = ComposeValues.describeColor(this.stationCharliePrimary);
      String stationDeltaText = ComposeValues.describeColor(this.stationDeltaPrimary);
      String stationEchoText = ComposeValues.describeColor(this.stationEchoPrimary);
      String stationWhatsappText = ComposeValues.describeColor(this.stationWhatsapp);
      String stationPlayButtonText = ComposeValues.describeColor(this.stationPlayButton);
      String overlayImagesBlackText = ComposeValues.describeColor(this.overlayImagesBlack);
      String overlayImagesGrayBlueText = ComposeValues.describeColor(this.overlayImagesGrayBlue);
      String overlayImagesRedText = ComposeValues.describeColor(this.overlayImagesRed);
      String overlayImagesPurpleText = ComposeValues.describeColor(this.overlayImagesPurple);
      String overlayImagesBlueText = ComposeValues.describeColor(this.overlayImagesBlue);
      String overlayImagesGrayGreenText = ComposeValues.describeColor(this.overlayImagesGrayGreen);
      String overlayImagesLightText = ComposeValues.describeColor(this.overlayImagesLight);
      String overlayImagesWhiteText = ComposeValues.describeColor(this.overlayImagesWhite);
      // The builder is filled in chained calls whose arguments alternate text and labels. Each
      // label literal ends with '=' and the argument after it is that field's text. Adding or
      // removing a field must keep this alternation across neighbouring calls, or labels and
      // values drift apart.
      StringBuilder builder = new StringBuilder("AppColors(primary=").append(primaryText).append(", foreground=").append(foregroundText).append(", background=");
      builder.append(backgroundText).append(", genericWhite=").append(genericWhiteText).append(", genericBlack=");
      builder.append(genericBlackText).append(", neutral50=").append(neutral50Text).append(", neutral100=");
      builder.append(neutral100Text).append(", neutral125=").append(neutral125Text).append(", neutral300=");
      builder.append(neutral300Text).append(", neutral300Light=").append(neutral300LightText).append(", neutral500=");
      builder.append(neutral500Text).append(", neutralInteraction=").append(neutralInteractionText).append(", neutralInteractionFg=");
      builder.append(neutralInteractionFgText).append(", neutralOverlay=").append(neutralOverlayText).append(", success=");
      builder.append(successText).append(", warning=").append(warningText).append(", destructive=");
      builder.append(destructiveText).append(", stationAlphaPrimary=").append(stationAlphaText).append(", stationBravoPrimary=");
      builder.append(stationBravoText).append(", stationCharliePrimary=").append(stationCharlieText).append(", stationDeltaPrimary=");
      builder.append(stationDeltaText).append(", stationEchoPrimary=").append(stationEchoText).append(", stationWhatsapp=");
      builder.append(stationWhatsappText).append(", stationPlayButton=").append(stationPlayButtonText).append(", overlayImagesBlack=");
      builder.append(overlayImagesBlackText).append(", overlayImagesGrayBlue=").append(overlayImagesGrayBlueText).append(", overlayImagesRed=");
      builder.append(overlayImagesRedText).append(", overlayImagesPurple=").append(overlayImagesPurpleText).append(", overlayImagesBlue=");
      builder.append(overlayImagesBlueText).append(", overlayImagesGrayGreen=").append(overlayImagesGrayGreenText).append(", overlayImagesLight=");
      // The closing literal appends the isLight flag and the final parenthesis and carries no
      // field value.
      return builder.append(overlayImagesLightText).append(", overlayImagesWhite=").append(overlayImagesWhiteText).append(", isLight=false)").toString();
   }
}
