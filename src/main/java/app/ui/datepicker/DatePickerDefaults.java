package app.ui.datepicker;

import ui.runtime.internal.ComposableLambdaInstance;

/**
 * Built once at class load, so every caller shares the same two lambda instances.
 */
public abstract class DatePickerDefaults {
    public static final ComposableLambdaInstance dayLambda = new ComposableLambdaInstance(1984175194, OkCancelButtonContent.OK, false);
    public static final ComposableLambdaInstance monthLambda = new ComposableLambdaInstance(1584668764, OkCancelButtonContent.CANCEL, false);
}
