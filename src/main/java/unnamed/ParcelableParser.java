package unnamed;

import android.os.Parcelable;

/**
 * Parser that always yields null, whatever the body.
 */
public class ParcelableParser implements ResponseParser<Parcelable> {
    @Override
    public Parcelable parse(String json, JsonMapper gson) {
        return null;
    }
}
