/*
 * Uncached GET that downloads a file into the public Downloads directory. Volley first calls
 * parseNetworkResponse, which logs the body, keeps the response headers in a field and passes the
 * raw bytes on. deliverResponse then takes the file name from the kept Content-Disposition header,
 * writes the bytes with writeFile and reports either the File or a VolleyError. saveToDownloads
 * reads that headers field, so it depends on parseNetworkResponse having run for the same request.
 * Each request sends only a Cookie header taken from CookieSession for its URL.
 */
package unnamed;

import android.os.Environment;
import android.support.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

public class FileDownloadRequest extends Request<byte[]> {

    private Response.Listener<File> listener;
    private Response.ErrorListener errorListener;
    private Map<String, String> headers;
    private String url;

    public FileDownloadRequest(String url, Response.Listener<File> listener, Response.ErrorListener
            errorListener) {
        super(Method.GET, url, errorListener);
        // Caching is off, so each request fetches the file from the network.
        setShouldCache(false);
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    private File saveToDownloads(byte[] data) throws IOException {

        // Example: attachment; filename="a/b.pdf"; size=3 becomes "a/b.pdf"; size after the '='
        // split, then a/b.pdf after the ';' split, trim and unquoting, and finally a-b.pdf once
        // slashes turn into dashes.
        String disposition = headers.get("Content-Disposition");
        // The name ends at the next parameter and loses its quotes.
        String filename = disposition.split("=")[1].split(";")[0].trim().replace("\"", "");
        if (filename != null) {
            filename = filename.replaceAll("/", "-");
        }
        File downloadsLocation = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);

        // use ByteArrayInputStream to read the data array
        InputStream data_stream = new ByteArrayInputStream(data);
        return writeFile(data_stream, downloadsLocation, filename);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        String responseString = new String(response.data);
        AppLogger.getLogger(FileDownloadRequest.class).verbose(responseString);

        // export headers to be used in other methods
        headers = response.headers;

        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(response.data, cacheEntry);
    }

    /**
     * Copies the stream into parent/filename in 1024-byte chunks and replaces any existing file.
     * It returns null when the old file cannot be deleted and recreated, and throws IOException on
     * an open, read or write failure.
     */
    public File writeFile(@NonNull InputStream inputStream, @NonNull File parent, @NonNull
            String filename) throws IOException {
        File outputFile = new File(parent, filename);

        if (outputFile.exists()) {
            if (!outputFile.delete() || !outputFile.createNewFile()) {
                return null; // unable to overwrite existing file
            }
        }

        FileOutputStream fos = new FileOutputStream(outputFile);

        int bytesRead = -1;
        byte[] buffer = new byte[1024];
        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
        } finally {
            // Closed on success and on a failed write alike.
            inputStream.close();
            fos.close();
        }

        return outputFile;
    }

    @Override
    protected void deliverResponse(byte[] data) {
        try {
            // A null file means writeFile could not replace an existing file; that case and any
            // IOException both reach the error listener.
            File dataFile = saveToDownloads(data);
            if (dataFile == null) {
                errorListener.onErrorResponse(new VolleyError("Unable to save file to " +
                        "external storage."));
            } else {
                listener.onResponse(dataFile);
            }
        } catch (IOException e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a fresh map holding only the session cookie for this URL, so no base-class
        // headers are sent.
        CookieSession cookieSession = new CookieSession();
        String cookie = cookieSession.getCookie(url);
        Map<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Cookie", cookie);
        return customHeaders;
    }
}
