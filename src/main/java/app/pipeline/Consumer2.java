/*
 * Processor subtype that adds accept, which takes a RequestContext and input and returns nothing.
 */
package app.pipeline;

import app.ui.compose2.RequestContext;

public interface Consumer2 extends Processor {
    void accept(RequestContext ctx, Object input);
}
