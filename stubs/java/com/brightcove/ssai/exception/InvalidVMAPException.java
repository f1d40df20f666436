// Stand-in for a part of the Brightcove SSAI plugin that the project's copy (src/main/java/com/brightcove/ssai) lacks; not the real plugin.
package com.brightcove.ssai.exception;

public class InvalidVMAPException extends Exception {
    public InvalidVMAPException(String message) {
        super(message);
    }
}
