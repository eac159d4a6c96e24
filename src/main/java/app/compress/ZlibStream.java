/*
 * Wraps one raw zlib engine and one internal okio Buffer: mode 1 builds an Inflater that reads
 * from the buffer, and any other mode builds a Deflater that writes into it. deflateInto and
 * inflateInto both require the buffer to be empty on entry and route data through it, so calls on
 * one instance must run one at a time. With resetEachCall set, the engine is reset before each
 * call, so no history carries over between messages.
 */
package app.compress;

import okio.Buffer;
import okio.Buffer.UnsafeCursor;
import okio.Okio;
import okio.ByteString;
import okio.InflaterSource;
import okio.DeflaterSink;
import kotlin.io.CloseableKt;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZlibStream implements Closeable {
    public final int mode;
    public final Closeable stream;
    public final Object zlib;
    public final Buffer buffer;
    public final boolean resetEachCall;

    public ZlibStream(boolean resetEachCall, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                {
                    this.resetEachCall = resetEachCall;
                    this.buffer = new Buffer();
                    Inflater inflater = new Inflater(true);
                    this.zlib = inflater;
                    this.stream = new InflaterSource(Okio.buffer((okio.Source)this.buffer), inflater);
                    return;
                }
            default:
                {
                    this.resetEachCall = resetEachCall;
                    this.buffer = new Buffer();
                    // Level -1 is the default compression level, and the true argument selects raw
                    // output with no zlib header or checksum.
                    Deflater deflater = new Deflater(-1, true);
                    this.zlib = deflater;
                    this.stream = new DeflaterSink((okio.Sink)this.buffer, deflater);
                    return;
                }
        }
    }

    @Override
    public final void close() throws java.io.IOException {
        switch (this.mode) {
            case 0:
                ((DeflaterSink)this.stream).close();
                return;
            default:
                ((InflaterSource)this.stream).close();
                return;
        }
    }

    public void deflateInto(Buffer source) throws java.io.IOException {
        Buffer deflated = this.buffer;
        if(!(deflated.size() == 0L)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            if(this.resetEachCall) {
                ((Deflater)this.zlib).reset();
            }

            ((DeflaterSink)this.stream).write(source, source.size());
            ((DeflaterSink)this.stream).flush();
            // Writing consumes all of source, and the flush then pushes every pending compressed
            // byte into the buffer so that its tail can be examined.
            ByteString trailer = ZlibConstants.TRAILER_BYTES;
            // Example: 20 buffered bytes ending in the five trailer bytes shrink to 16, keeping
            // the trailer's first byte. Output without that tail instead gets one zero byte
            // appended.
            if(deflated.rangeEquals(deflated.size() - (long)trailer.size(), trailer)) {
                // Drop the trailing 4 bytes of the sync-flush marker.
                long newSize = deflated.size() - 4L;
                // The cursor is closed on both paths through closeFinally, which rethrows any
                // resize error after closing the cursor.
                UnsafeCursor cursor = deflated.readAndWriteUnsafe();

                try {
                    cursor.resizeBuffer(newSize);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(cursor, error);
                    }
                }

                CloseableKt.closeFinally(cursor, (Throwable)null);
            } else {
                deflated.writeByte(0);
            }

            // Moves the compressed bytes back into the now-empty source, which also empties the
            // buffer for the next call.
            source.write(deflated, deflated.size());
        }
    }

    public void inflateInto(Buffer sink) throws java.io.IOException {
        Buffer deflated = this.buffer;
        if(!(deflated.size() == 0L)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            Inflater inflater = (Inflater)this.zlib;
            // The reset must come before the total is computed, because reset also zeroes
            // getBytesRead.
            if(this.resetEachCall) {
                inflater.reset();
            }

            // Here sink is the input: all its bytes move into the buffer and are followed by the
            // four bytes of the int 65535. The inflated output is then written back into the same,
            // now empty, sink.
            deflated.writeAll(sink);
            deflated.writeInt(65535);
            // Example: if the inflater had already read 100 bytes and 34 are now buffered, the
            // loop keeps reading until getBytesRead reaches 134, which means all the buffered
            // input has been consumed.
            long totalBytesToRead = deflated.size() + inflater.getBytesRead();

            do {
                ((InflaterSource)this.stream).readOrInflate(sink, 9223372036854775807L);
            } while(inflater.getBytesRead() < totalBytesToRead);
        }
    }
}
