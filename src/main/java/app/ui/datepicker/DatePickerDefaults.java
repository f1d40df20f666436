/*
 * Holds two shared composable lambdas for OK and CANCEL button content; dayLambda is the confirm
 * button's content in PrimeDatePickerSection.
 */
package app.ui.datepicker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DatePickerDefaults {
    public static final ComposableLambdaImpl dayLambda = new ComposableLambdaImpl(1984175194, OkCancelButtonContent.OK, false);
    public static final ComposableLambdaImpl monthLambda = new ComposableLambdaImpl(1584668764, OkCancelButtonContent.CANCEL, false);
}
