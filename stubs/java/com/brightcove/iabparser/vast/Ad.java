// Stand-in for the Brightcove IAB parser (com.brightcove.iabparser), not the real library.
// One <Ad>: an InLine ad or a Wrapper pointing to another VAST document.
package com.brightcove.iabparser.vast;

public class Ad {
    public enum Type {
        IN_LINE,
        WRAPPER
    }

    private final String id;
    private final String sequence;
    private final Type type;
    private final InLine inLine;

    public Ad(String id, String sequence, InLine inLine, String wrapperAdTagUri) {
        this.id = id;
        this.sequence = sequence;
        this.inLine = inLine;
        this.type = inLine != null ? Type.IN_LINE : Type.WRAPPER;
    }

    public String getId() {
        return id;
    }

    /** The sequence attribute as a number; ads without one sort last. */
    public int getSequenceAsInt() {
        try {
            return sequence == null ? Integer.MAX_VALUE : Integer.parseInt(sequence.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    public Type getType() {
        return type;
    }

    public InLine getInLine() {
        return inLine;
    }
}
