/*
 * Download error listener for BaseWebFragment. While the fragment is resumed, it hides the
 * progress dialog and shows a long error toast; in every case it logs the failure message.
 */
package unnamed;

import android.widget.Toast;

import com.landeto.ecare.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadErrorCallback implements Response.ErrorListener {

    final BaseWebFragment fragment;

    DownloadErrorCallback(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError exception) {
        if (fragment.isResumed()) {
            fragment.progressHelper.hideProgressDialog();
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.an_error_has_occurred),
                    Toast.LENGTH_LONG).show();
        }
        fragment.log.warn(exception.getMessage());
    }

}
