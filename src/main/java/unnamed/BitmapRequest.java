package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Downloads an image and decodes it, downsampling first so large images need less memory than a
 * full decode.
 */
public class BitmapRequest extends Request<Bitmap> {

    /**
     * Decoding lock so that we don't decode more than one image at a time (to avoid OOM's)
     */
    private static final Object LOCK = new Object();

    /**
     * The listener that will receive the final bitmap response
     */
    private final Listener<Bitmap> listener;

    /**
     * Resize the image to this size
     */
    private final int maxWidth;

    private final int maxHeight;

    /**
     * Scale type of the image
     */
    private ImageView.ScaleType scaleType;

    /**
     * Decoding configuration of the bitmap
     */
    private final Bitmap.Config decodeConfig;

    /**
     * Creates a new request for the image
     *
     * @param url The URL to be fetched
     * @param listener The response listener for the target bitmap
     * @param maxWidth The maximum allowed output width
     * @param maxHeight The maximum allowed output height
     * @param scaleType The scale type to be used
     * @param decodeConfig The Bitmap.Config to use
     * @param errorListener The error listener to use for any encountered errors
     */
    public BitmapRequest(
        String url,
        Listener<Bitmap> listener,
        int maxWidth,
        int maxHeight,
        ImageView.ScaleType scaleType,
        Bitmap.Config decodeConfig,
        ErrorListener errorListener
    ) {
        // Timeout starts at 1000 ms with 2 retries, each adding twice the current timeout: 1000,
        // 3000, 9000 ms.
        super(Method.GET, url, errorListener);
        setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2f));
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    /**
     * Scales one side of a rectangle to fit aspect ratio.
     *
     * @param maxPrimary Maximum size of the primary dimension (i.e. width for max width), or zero to maintain aspect ratio with secondary dimension
     * @param maxSecondary Maximum size of the secondary dimension, or zero to maintain aspect ratio with primary dimension
     * @param actualPrimary Actual size of the primary dimension
     * @param actualSecondary Actual size of the secondary dimension
     * @param scaleType The ScaleType used for calculating the needed image size
     */
    private static int getResizedDimension(
        int maxPrimary,
        int maxSecondary,
        int actualPrimary,
        int actualSecondary,
        ImageView.ScaleType scaleType
    ) {
        /*
         * If no dominant value at all, just return the actual.
         */
        if ((maxPrimary == 0) && (maxSecondary == 0)) {
            return actualPrimary;
        }

        /*
         * If ScaleType.FIT_XY fill the whole rectangle, ignore ratio.
         */
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (maxPrimary == 0) {
                return actualPrimary;
            }
            return maxPrimary;
        }

        /*
         * If primary is unspecified, scale primary to match secondary's scaling ratio.
         */
        if (maxPrimary == 0) {
            // Example: max height 100 for a 400x200 image gives width 400 * 0.5 = 200.
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }

        // Only primary bounded: use it; the call for the other side scales by ratio to match.
        if (maxSecondary == 0) {
            return maxPrimary;
        }

        // Example: 400x200 into 100x100 gives width 100 (100 * 0.5 = 50 fits) and height 100 / 2 =
        // 50, so 100x50 fits inside.
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;

        /*
         * If ScaleType.CENTER_CROP fill the whole rectangle, preserve aspect ratio.
         */
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // Example: 400x200 into 100x100 gives width 100 / 0.5 = 200 and height 100, so 200x100
            // covers the box.
            if ((resized * ratio) < maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
            return resized;
        }

        if ((resized * ratio) > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }

        return resized;
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        /*
         * Serialize all decode on a global lock to reduce concurrent heap usage.
         */
        synchronized (LOCK) {
            // An out-of-memory error becomes an error response instead of escaping from the
            // request thread.
            try {
                return decodeBitmap(response);
            } catch (OutOfMemoryError e) {
                VolleyLog.e("Caught OOM for %d byte image, url=%s", response.data.length, getUrl());
                return Response.error(new ParseError(e));
            }
        }
    }

    /**
     * The real guts of parseNetworkResponse.
     */
    private Response<Bitmap> decodeBitmap(NetworkResponse response) {
        Bitmap bitmap;
        byte[] data = response.data;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // decodeConfig is applied only here; the resized path decodes with the default config.
        if ((maxWidth == 0) && (maxHeight == 0)) {
            decodeOptions.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } else {
            // If we have to resize this image, first get the natural bounds.
            decodeOptions.inJustDecodeBounds = true;
            // Returns null here while filling outWidth and outHeight, so its result is ignored.
            BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            /*
             * Then compute the dimensions we would ideally like to decode to.
             */
            int desiredWidth =
                getResizedDimension(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);

            int desiredHeight =
                getResizedDimension(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);

            /*
             * Decode to the nearest power of two scaling factor.
             */
            decodeOptions.inJustDecodeBounds = false;

            // Example: 4000 wide to 500 has ratio 8, sample 8; 3000 wide to 500 has ratio 6,
            // sample 4, leaving 750 to scale below.
            decodeOptions.inSampleSize =
                calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);

            Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);

            /*
             * If necessary, scale down to the maximal acceptable size.
             */
            if (
                (tempBitmap != null) &&
                    ((tempBitmap.getWidth() > desiredWidth) || (tempBitmap.getHeight() > desiredHeight))
                ) {
                bitmap =
                    Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }
        // A null bitmap means the data could not be decoded; success is cached according to the
        // response headers.
        return (bitmap == null)
            ? Response.error(new ParseError(response))
            : Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Bitmap bitmap) {
        listener.onResponse(bitmap);
    }

    /**
     * Returns the largest power-of-two divisor for use in downscaling a bitmap that will not result
     * in the scaling past the desired dimensions.
     *
     * @param actualWidth Actual width of the bitmap
     * @param actualHeight Actual height of the bitmap
     * @param desiredWidth Desired width of the bitmap
     * @param desiredHeight Desired height of the bitmap
     */
    static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth,
                                     int desiredHeight) {
        double widthRatio = (double) actualWidth / desiredWidth;
        double heightRatio = (double) actualHeight / desiredHeight;
        // The smaller ratio keeps both sides at or above desired. Example: 1000x800 to 100x200
        // gives ratios 10 and 4, so 4.
        double ratio = Math.min(widthRatio, heightRatio);

        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    @Override
    public Priority getPriority() {
        // Low priority lets other queued requests go first.
        return Priority.LOW;
    }
}
