package app.evribex;

import types.ContentType;

/**
 * Every evribex state reports a ContentType; InitialState holds only that.
 */
public interface State {
    ContentType getType();
}
