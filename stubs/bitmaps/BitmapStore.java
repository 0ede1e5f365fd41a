// Stand-in for Glide BitmapPool.
package bitmaps;

public interface BitmapStore {
}
