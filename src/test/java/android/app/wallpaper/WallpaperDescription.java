// Host-side stand-in: Robolectric 4.18.1's WallpaperManager shadow loads this API 36 class, which
// SDK 35 lacks. It describes a wallpaper with no crop hints.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public class WallpaperDescription {
    /**
     * Returns a new empty array on every call, so no crop hint carries between calls.
     */
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
