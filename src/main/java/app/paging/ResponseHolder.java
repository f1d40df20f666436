/*
 * Wraps one PageResponse in a final field, so it can be passed around as a single object.
 */
package app.paging;

import W3.PageResponse;

public final class ResponseHolder {
    public final PageResponse response;

    public ResponseHolder(PageResponse response) {
        this.response = response;
    }
}
