/*
 * Click callback that picks one of twelve section singletons by a fixed index, hands it to a
 * one-argument action and returns Unit. Indexes 0 to 10 each select their own section in order,
 * from FirstSection to EleventhSection. Every other value, including negatives, selects
 * DefaultSection.
 */
package app.podcast4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import sections.DefaultSection;
import sections.EighthSection;
import sections.EleventhSection;
import sections.FifthSection;
import sections.FourthSection;
import sections.NinthSection;
import sections.SecondSection;
import sections.SeventhSection;
import sections.SixthSection;
import sections.TenthSection;
import sections.ThirdSection;

import sectionstart.FirstSection;

public final class SectionClickHandler implements Function0 {
    public final Function1 action;
    /**
     * Fixed at construction. For example, 3 sends FourthSection, while 11 or -1 sends
     * DefaultSection.
     */
    public final int index;

    public SectionClickHandler(int index, Function1 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.action.invoke(FirstSection.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(SecondSection.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(ThirdSection.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(FourthSection.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke(FifthSection.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke(SixthSection.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke(SeventhSection.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke(EighthSection.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.action.invoke(NinthSection.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.action.invoke(TenthSection.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.action.invoke(EleventhSection.INSTANCE);
                return Unit.INSTANCE;
            // Catch-all for any index outside 0 to 10.
            default:
                this.action.invoke(DefaultSection.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
