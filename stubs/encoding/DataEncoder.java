// Stand-in for Glide ResourceEncoder (GIF): getFormat gives the EncodeStrategy code, writeGif encodes.
package encoding;

import java.io.File;

public interface DataEncoder {
    int getFormat(EncodeOptions options);

    boolean writeGif(Object resource, File file, EncodeOptions options);
}
