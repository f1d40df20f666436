/*
 * Contract that turns a RequestContext and an input object into a result.
 */
package app.pipeline;

import app.ui.compose2.RequestContext;

public interface Processor {
    Object process(RequestContext ctx, Object input);
}
