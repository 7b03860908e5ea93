/*
 * Handles the drawer-menu request for MainActivity. Every outcome first hides the progress dialog
 * if the activity is resumed. Then a success loads the returned items into the drawer adapter, a
 * server error shows its message as a toast, and a missing connection shows an error dialog from
 * the fragment in the content frame.
 */
package unnamed;

import android.widget.Toast;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.MenuItemsResponse;
import com.landeto.ecare.access.response.model.ServerError;
import com.landeto.ecare.presentation.activity.MainActivity;

public class MenuItemsApiCallback extends ApiCallback<MenuItemsResponse, ServerError> {
    final MainActivity activity;

    public MenuItemsApiCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onNoInternet() {
        LOG.debug("onMissingInternetConnection()");

        // Dialog calls are made only while the activity is resumed.
        if (MainActivity.isActivityResumed(activity)) {
            activity.progressHelper.hideProgressDialog();
        }

        // The fragment in content_frame must extend BaseFragment, or this cast throws.
        BaseFragment fragment = (BaseFragment) activity.getSupportFragmentManager().
                findFragmentById(R.id.content_frame);

        fragment.showNoInternetConnectionDialog(R.string.error);
    }

    @Override
    public void onSuccess(final MenuItemsResponse result) {
        LOG.debug("onRequestSuccessful(result.getMenuItems().size() = %d)", result.getItems().size());

        if (MainActivity.isActivityResumed(activity)) {
            activity.progressHelper.hideProgressDialog();
        }

        // Replaces the adapter's list contents in place and refreshes the drawer.
        activity.drawerAdapter.updateData(result.getItems());
    }

    @Override
    public void onError(final ServerError serverError) {
        LOG.debug("onRequestFailed(serverError = %s)", serverError.getErrorMessage());

        if (MainActivity.isActivityResumed(activity)) {
            activity.progressHelper.hideProgressDialog();
            // The toast is also shown only while the activity is resumed, so an error that arrives
            // in the background is only logged.
            Toast.makeText(activity, serverError.getErrorMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
