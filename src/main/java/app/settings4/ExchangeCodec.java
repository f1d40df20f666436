/*
 * Declares the operations of one request and response exchange: writing request headers and
 * creating a body sink, flushing and finishing the request, reading response headers and opening a
 * body source, reporting content length, cancelling, and exposing the connection. Only header
 * writing and header reading declare IOException.
 */
package app.settings4;

import K7.K_2;
import K7.M_2;

import java.io.IOException;

import t7.A_2;
import t7.B_2;
import t7.x_2;

import x7.l;

public interface ExchangeCodec {
    M_2 openResponseSource(B_2 response);

    A_2 readResponseHeaders(boolean expectContinue) throws IOException;

    void finishRequest();

    long reportedContentLength(B_2 response);

    void cancel();

    K_2 createRequestBody(x_2 request, long contentLength);

    void writeRequestHeaders(x_2 request) throws IOException;

    void flushRequest();

    l getConnection();
}
