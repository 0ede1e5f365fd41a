/*
 * Static helpers: a one-element list, a count of passed tests read from stored results, and a
 * reader that finds the emoji metadata entry through a font's OpenType table directory.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Utils {
    /** Kotlin's listOf(element): an immutable one-element list. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** Coins are passed tests: stored "<test>_result" scores of 50 or more. */
    public static int getCoins(Context context) {
        int coins = 0;
        for (Map.Entry<String, ?> entry : context.getSharedPreferences("CSPPREFS", Context.MODE_PRIVATE).getAll().entrySet()) {
            // Only String values count, and an unparsable string is skipped, so "72.5" and "40"
            // stored under two _result keys give 1 coin.
            if (entry.getKey().endsWith("_result") && entry.getValue() instanceof String) {
                try {
                    if (Double.parseDouble((String) entry.getValue()) >= 50) {
                        coins++;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return coins;
    }

    /** The emoji metadata of a font: the "Emji" entry of its OpenType "meta" table. */
    public static ByteBuffer readMetadataList(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        // The table count is an unsigned 16-bit value at offset 4; table records start at offset
        // 12 and are 16 bytes each, with the table offset at +8.
        int tables = b.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int rec = 12 + 16 * i;
            if (b.getInt(rec) != 0x6D657461) { // "meta"
                continue;
            }
            int meta = b.getInt(rec + 8);
            // The meta table keeps its data-map count at +12 and its maps from +16, 12 bytes each:
            // tag, data offset from the table start, and length.
            int maps = b.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (b.getInt(map) == 0x456D6A69) { // "Emji"
                    // Position and limit bound the slice to the entry; because the work is done on
                    // a duplicate, the caller's position and limit stay unchanged.
                    b.position(meta + b.getInt(map + 4));
                    b.limit(b.position() + b.getInt(map + 8));
                    return b.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
