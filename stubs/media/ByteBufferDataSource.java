// Stand-in for Glide's ByteBuffer MediaDataSource.
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) return -1;
        int n = (int) Math.min(size, buffer.limit() - position);
        // A duplicate leaves the buffer's position unchanged, while Glide's source moves the
        // shared buffer's position.
        ByteBuffer b = buffer.duplicate();
        b.position((int) position);
        b.get(out, offset, n);
        return n;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
