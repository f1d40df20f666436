/*
 * Turns a DynamicScheme into one derived value chosen by the selector fixed at construction, so a
 * single class can serve as many distinct Function objects. Selectors 1 to 28 each call their own
 * static MaterialDynamicColors method with the argument cast to DynamicScheme. Any selector
 * without a case falls through to the default branch.
 */
package app.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.LinkedHashSet;
import java.util.function.Function;

/**
 * Uses the raw Function type, so apply accepts and returns Object and each branch does its own
 * cast. A non-DynamicScheme argument with selector 1 or higher throws ClassCastException.
 */
public final class DynamicColorFunction implements Function {
    /**
     * Final, so every apply call on one instance takes the same branch.
     */
    public final int selector;

    public DynamicColorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // Worked cases: selector 3 calls N and selector 28 calls H. Both 29 and -1 match no case
        // and reach the default call to w.
        switch (selector) {
            // Case 0 differs from the rest: it returns the LinkedHashSet from
            // NewSetFactory, not a MaterialDynamicColors value.
            case 0:
                // No DynamicScheme cast is made here. The argument goes unchanged to
                // NewSetFactory.INSTANCE, invoked as a Kotlin Function1, and the result is cast to
                // LinkedHashSet, so any other return type from that factory fails at this cast.
                return (LinkedHashSet) ((kotlin.jvm.functions.Function1) NewSetFactory.INSTANCE).invoke(dynamicScheme);
            case 1:
                return MaterialDynamicColors.n1((DynamicScheme) dynamicScheme);
            case 2:
                return MaterialDynamicColors.b2((DynamicScheme) dynamicScheme);
            case 3:
                return MaterialDynamicColors.N((DynamicScheme) dynamicScheme);
            case 4:
                return MaterialDynamicColors.l((DynamicScheme) dynamicScheme);
            case 5:
                return MaterialDynamicColors.n((DynamicScheme) dynamicScheme);
            case 6:
                return MaterialDynamicColors.n0((DynamicScheme) dynamicScheme);
            case 7:
                return MaterialDynamicColors.s((DynamicScheme) dynamicScheme);
            case 8:
                return MaterialDynamicColors.e((DynamicScheme) dynamicScheme);
            case 9:
                return MaterialDynamicColors.G((DynamicScheme) dynamicScheme);
            case 10:
                return MaterialDynamicColors.b0((DynamicScheme) dynamicScheme);
            case 11:
                return MaterialDynamicColors.e0((DynamicScheme) dynamicScheme);
            case 12:
                return MaterialDynamicColors.F0((DynamicScheme) dynamicScheme);
            case 13:
                return MaterialDynamicColors.i((DynamicScheme) dynamicScheme);
            case 14:
                return MaterialDynamicColors.E0((DynamicScheme) dynamicScheme);
            case 15:
                return MaterialDynamicColors.e2((DynamicScheme) dynamicScheme);
            case 16:
                return MaterialDynamicColors.C0((DynamicScheme) dynamicScheme);
            case 17:
                return MaterialDynamicColors.V((DynamicScheme) dynamicScheme);
            case 18:
                return MaterialDynamicColors.a2((DynamicScheme) dynamicScheme);
            case 19:
                return MaterialDynamicColors.r0((DynamicScheme) dynamicScheme);
            case 20:
                return MaterialDynamicColors.p((DynamicScheme) dynamicScheme);
            case 21:
                return MaterialDynamicColors.t1((DynamicScheme) dynamicScheme);
            case 22:
                return MaterialDynamicColors.T1((DynamicScheme) dynamicScheme);
            case 23:
                return MaterialDynamicColors.g0((DynamicScheme) dynamicScheme);
            case 24:
                return MaterialDynamicColors.z0((DynamicScheme) dynamicScheme);
            case 25:
                return MaterialDynamicColors.Y((DynamicScheme) dynamicScheme);
            case 26:
                return MaterialDynamicColors.W0((DynamicScheme) dynamicScheme);
            case 27:
                return MaterialDynamicColors.I((DynamicScheme) dynamicScheme);
            case 28:
                return MaterialDynamicColors.H((DynamicScheme) dynamicScheme);
            default:
                return MaterialDynamicColors.w((DynamicScheme) dynamicScheme);
        }
    }
}
