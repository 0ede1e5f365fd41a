// Stand-in for Glide Downsampler.DecodeCallbacks: onReset = onObtainBounds, onBitmap = onDecodeComplete.
package decoding;

import android.graphics.Bitmap;

import bitmaps.BitmapStore;

public interface DecodeCallbacks {
    void onReset();

    void onBitmap(Bitmap bitmap, BitmapStore pool);
}
