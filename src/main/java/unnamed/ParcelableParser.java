/*
 * Parser that ignores its JSON and Gson arguments and returns null.
 */
package unnamed;

import android.os.Parcelable;
import com.google.gson.Gson;

public class ParcelableParser implements ResponseParser<Parcelable> {
    @Override
    public Parcelable parse(String json, Gson gson) {
        return null;
    }
}
