package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream reduces the number of calls to native write
 * operations. It achieves this by buffering bytes written to the stream until
 * the buffer is full or the stream is flushed. Then the buffered data is
 * written to the underlying output stream in a single operation.
 *
 * 尝试使用内部缓存数组来避免total number of expensive system calls
 */
public final class ChunkedOutputStream extends OutputStream  {
    /**
     * The number of bytes currently held in {@code buffer}.
     */
    public int count;

    /**
     * A pool of reusable byte arrays.
     */
    public ByteBufferPool pool;

    /**
     * The internal buffer through which data is written; {@code null} if the
     * stream is closed.
     */
    public byte[] buffer;

    @ParamNonNull
    public final OutputStream out;
    public ChunkedOutputStream(@ParamNonNull OutputStream out, @ParamNonNull ByteBufferPool pool) {
        this(out, pool, 65536);
    }

    /**
     * Constructs a new {@code ChunkedOutputStream} on the {@link OutputStream}
     * {@code out}, taking its buffer of {@code size} bytes from {@code pool}.
     *
     * @param out
     *          the {@link OutputStream} on which to write buffered data.
     */
    @ConstructorMarker
    public ChunkedOutputStream(@ParamNonNull OutputStream out, ByteBufferPool pool, int size) {
        this.out = out;
        this.pool = pool;
        buffer = pool.getBuffer(size, byte[].class);
    }

    private void flushIfFull() throws IOException {
        if (count == buffer.length) {
            writeBuffer();
        }
    }

    private void releaseBuffer() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }

    private void writeBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    /**
     * Flushes and closes this stream, then returns the buffer to the pool.
     *
     * @throws IOException
     *             if an error occurs attempting to close this stream.
     */
    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            try {
                out.close();
            } finally {
                releaseBuffer();
            }
        }
    }

    @Override
    public void flush() throws IOException {
        writeBuffer();
        out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(@ParamNonNull byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(@ParamNonNull byte[] buffer, int offset, int len) throws IOException {
        int offset2 = 0;
        do {
            int len2 = len - offset2;
            int start = offset + offset2;
            if (count == 0 && len2 >= this.buffer.length) {
                // buf为空且剩余数据不小于buf大小时直接写入底层流
                out.write(buffer, start, len2);
                return;
            } else {
                // 否则写入buf，如果超过了buf大小的话先写入一部分，flush后继续写
                int copylen = Math.min(len2, this.buffer.length - count);
                System.arraycopy(buffer, start, this.buffer, count, copylen); //时间复杂度为O（n）
                count += copylen;
                offset2 += copylen;
                flushIfFull();
            }
        } while (offset2 < len);
    }
}
