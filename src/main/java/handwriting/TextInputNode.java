/*
 * Node that registers itself in a PreferenceKeys handler and stores the latest I0.e0_2 value it
 * receives. F0 puts this node in handler.node and throws if a node is already there. G0 passes
 * this node to handler.remove. Z writes its argument into valueState.
 */
package handwriting;

import K.d0_2;

import O.o0_2;

import X.S_2;
import X.e0_2;

public final class TextInputNode extends j0.p_2 implements I0.l, I0.p_2, I0.m_2 {
    /**
     * Mutable; F0 and G0 use whatever handler is current at the time, so replacing it between them
     * sends remove to a different handler than the one F0 filled.
     */
    public PreferenceKeys handler;
    /**
     * Neither this field nor layout is read in this class.
     */
    public d0_2 handler2;
    public o0_2 layout;
    public final e0_2 valueState;

    public TextInputNode(PreferenceKeys textInputModifierNodeHandler, d0_2 inputSession, o0_2 textLayoutHelper) {
        this.handler = textInputModifierNodeHandler;
        this.handler2 = inputSession;
        this.layout = textLayoutHelper;
        this.valueState = X.d_2.M(null, S_2.j);
    }

    @Override
    public final void F0() {
        PreferenceKeys handler = this.handler;
        // A second F0 throws unless handler.node has been reset to null in between.
        if (handler.node == null) {
            handler.node = this;
        } else {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
    }

    @Override
    public final void G0() {
        this.handler.remove(this);
    }

    @Override
    public final void Z(I0.e0_2 textLayoutResult) {
        this.valueState.setValue(textLayoutResult);
    }
}
