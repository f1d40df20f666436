// Stand-in for the Brightcove player SDK (com.brightcove.player.edge.CatalogError), not the real SDK.
// One error of a catalog request: the Playback API's error_code / error_subcode / message, or the
// exception that stopped the request.
package com.brightcove.player.edge;

public class CatalogError {
    private final String catalogErrorCode;
    private final String catalogErrorSubcode;
    private final String message;
    private final Throwable throwable;

    public CatalogError(String catalogErrorCode, String catalogErrorSubcode, String message, Throwable throwable) {
        this.catalogErrorCode = catalogErrorCode;
        this.catalogErrorSubcode = catalogErrorSubcode;
        this.message = message;
        this.throwable = throwable;
    }

    public String getCatalogErrorCode() {
        return catalogErrorCode;
    }

    public String getCatalogErrorSubcode() {
        return catalogErrorSubcode;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "CatalogError(code=" + catalogErrorCode + ", subcode=" + catalogErrorSubcode + ", message=" + message + ")";
    }
}
