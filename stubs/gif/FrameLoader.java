// Stand-in for Glide GifFrameLoader: decoder.data is the GIF's bytes.
package gif;

import java.nio.ByteBuffer;

public final class FrameLoader {
    public final Decoder decoder;

    public FrameLoader(ByteBuffer data) {
        decoder = new Decoder(data);
    }

    public static final class Decoder {
        public final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }
    }
}
