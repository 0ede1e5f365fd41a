// Stand-in for Glide VideoDecoder.MediaInitializer.
package media;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
