package app.settings2;

import kotlin.jvm.functions.Function2;

import X.m_2;
import X.q_2;

import kotlin.Unit;

/**
 * Four shared instances run one body, told apart only by index.
 */
public final class ContentLambda implements Function2 {
    public static final ContentLambda ZERO;
    public static final ContentLambda ONE;
    public static final ContentLambda TWO;
    public static final ContentLambda THREE;
    public final int index;

    static {
        // LambdaCache wraps these shared instances. Keep using them instead of creating new ones.
        ZERO = new ContentLambda(0);
        ONE = new ContentLambda(1);
        TWO = new ContentLambda(2);
        THREE = new ContentLambda(3);
    }

    public ContentLambda(int index) {
        this.index = index;
    }

    // Each variant only skips the group when the composer allows skipping
    @Override
    public final Object invoke(Object composer, Object flag) {
        // Every branch does the same work. Any index other than 0, 1 or 2 takes the default
        // branch.
        switch (this.index) {
            case 0:
                m_2 composer2 = (m_2)composer;
                int flag2 = ((Number)flag).intValue();
                // Only a flag whose low two bits are binary 10 qualifies. For example, 2 and 6
                // qualify, and 0, 1 and 3 do not.
                if ((flag2 & 3) == 2) {
                    q_2 composerImpl2 = (q_2)composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.K();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                m_2 composer3 = (m_2)composer;
                flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    q_2 composerImpl3 = (q_2)composer3;
                    if (composerImpl3.x()) {
                        composerImpl3.K();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                m_2 composer4 = (m_2)composer;
                flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    q_2 composerImpl4 = (q_2)composer4;
                    if (composerImpl4.x()) {
                        composerImpl4.K();
                    }
                }
                return Unit.INSTANCE;
            default:
                m_2 composer5 = (m_2)composer;
                flag2 = ((Number)flag).intValue();
                if ((flag2 & 3) == 2) {
                    q_2 composerImpl5 = (q_2)composer5;
                    if (composerImpl5.x()) {
                        composerImpl5.K();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
