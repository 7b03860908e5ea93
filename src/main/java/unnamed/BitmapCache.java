/*
 * Contract for a bitmap store: put saves a bitmap under a string key, and get reads it back by
 * that key.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

}
