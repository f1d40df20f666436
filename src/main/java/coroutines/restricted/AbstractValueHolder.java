package coroutines.restricted;

/**
 * Abstract ValueHolder subtype whose constructor only passes its value up to ValueHolder.
 */
public abstract class AbstractValueHolder extends ValueHolder {
    public AbstractValueHolder(Object value) {
        super(value);
    }
}
