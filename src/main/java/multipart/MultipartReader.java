/*
 * Reads a multipart body from a source split by a boundary string. The constructor builds the dash
 * boundary from "--" and the boundary. It builds the delimiter from CRLF, "--" and the boundary.
 * It also builds an option set of five encoded markers: the closing delimiter, CRLF, "--", a space
 * and a tab. bytesBeforeBoundary caps how much of the current part is readable. close runs at most
 * once.
 */
package multipart;

import app.player.ui.ChannelCodec;

import K7.B_2;
import K7.j_2;
import K7.l;
import K7.m_2;

import java.io.Closeable;
import java.io.IOException;

public final class MultipartReader implements Closeable {
    public final l source;
    public int partIndex;
    public final m_2 dashBoundary;
    public final m_2 boundaryDelimiter;
    public boolean done;
    public boolean closed;
    public final B_2 options;
    public Part currentPart;

    public MultipartReader(l source, String boundary) {
        this.source = source;
        j_2 dashBuffer = new j_2();
        dashBuffer.I0("--");
        dashBuffer.I0(boundary);
        this.dashBoundary = dashBuffer.n0(dashBuffer.d);
        j_2 delimiterBuffer = new j_2();
        delimiterBuffer.I0("\r\n--");
        delimiterBuffer.I0(boundary);
        this.boundaryDelimiter = delimiterBuffer.n0(delimiterBuffer.d);
        m_2 empty = m_2.g;
        this.options = K7.b_2.g(ChannelCodec.encode("\r\n--" + boundary + "--"), ChannelCodec.encode("\r\n"), ChannelCodec.encode("--"), ChannelCodec.encode(" "), ChannelCodec.encode("\t"));
    }

    /**
     * Returns the bytes readable before the next delimiter, never more than sourceExhaustedAfter.
     * Example: with boundary "abcdefgh" the delimiter is 12 bytes. A match at index 40 gives 40.
     * With 100 buffered bytes and no match, the result is 100 - 12 + 1 = 89, so 11 trailing bytes
     * wait in case they begin a delimiter.
     */
    public final long bytesBeforeBoundary(long sourceExhaustedAfter) {
        m_2 delimiter = this.boundaryDelimiter;
        long delimiterSize = delimiter.d();
        l source = this.source;
        source.H(delimiterSize);
        long index = source.a().s(delimiter);
        // Without a delimiter in the buffer, everything but a possible partial delimiter is readable.
        return index == -1 ? Math.min(sourceExhaustedAfter, (source.a().d - delimiter.d()) + 1) : Math.min(sourceExhaustedAfter, index);
    }

    @Override
    public final void close() throws IOException {
        // A repeated close returns here, so the source is closed only once.
        if (this.closed) return;
        this.closed = true;
        this.currentPart = null;
        this.source.close();
    }
}
