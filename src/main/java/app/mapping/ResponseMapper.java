package app.mapping;

import t7.B_2;
import t7.q_2;
import app.settings4.f_2;

/**
 * Holds no state, so the result depends only on the argument passed to a.
 */
public final class ResponseMapper implements q_2 {

    /** 현재 요청을 바꾸지 않고 다음 단계로 넘긴다. */
    @Override
    public final B_2 a(f_2 router) {
        return router.b(router.e);
    }
}
