package unnamed;

import android.widget.Toast;

import com.landeto.ecare.R;

/**
 * Reports a failed download with a toast, but only while the fragment is resumed.
 */
class DownloadErrorCallback implements ErrorCallback {

    final BaseWebFragment fragment;

    DownloadErrorCallback(BaseWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(DownloadException exception) {
        if (fragment.isResumed()) {
            fragment.locationHelper.hide();
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.an_error_has_occurred),
                    Toast.LENGTH_LONG).show();
        }
        // Always logged, even when the toast is skipped.
        fragment.log.warn(exception.getMessage());
    }

}
