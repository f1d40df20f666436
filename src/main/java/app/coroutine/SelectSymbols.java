/*
 * Holds five kotlinx Symbol constants naming select states, a no-result marker and a clause
 * parameter; each is created once at class initialization and then shared.
 */
package app.coroutine;

import kotlinx.coroutines.internal.Symbol;

public abstract class SelectSymbols {
    public static final Symbol stateReg = new Symbol("STATE_REG");
    public static final Symbol stateCompleted = new Symbol("STATE_COMPLETED");
    public static final Symbol stateCancelled = new Symbol("STATE_CANCELLED");
    public static final Symbol noResult = new Symbol("NO_RESULT");
    public static final Symbol paramClause0 = new Symbol("PARAM_CLAUSE_0");
}
