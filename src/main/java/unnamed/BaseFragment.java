/*
 * Abstract base for the app's support-library fragments. It logs each lifecycle callback, applies
 * a theme, inflates a layout chosen by the subclass, and offers shared helpers for toasts, error
 * dialogs, hiding the keyboard and going back. Subclasses supply getLayoutResId and may override
 * getThemeResId. onCreate sets that theme on the host activity before calling super and creates
 * the progress helper, and onCreateView inflates the layout without attaching it. onAttach stores
 * the host activity, cast to MainActivity, as the ReloadListener host.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.activity.MainActivity;

public abstract class BaseFragment  extends Fragment {
    /**
     * Built with getClass(), so log lines carry the concrete subclass name rather than
     * BaseFragment; same-package helpers such as LocationChangeListener log through it too.
     */
    final AppLogger log = AppLogger.getLogger(getClass());

    /**
     * Set in onAttach; the cast there throws ClassCastException if the fragment is attached to any
     * activity other than MainActivity.
     */
    ReloadListener host;

    /**
     * Created in onCreate, so it is null before that callback runs; LocationAwareFragment uses it
     * to hide its progress dialog.
     */
    ProgressDialogHelper progressHelper;
        private void showToast(final String message) {
            log.debug("displayErrorToast(%s)", message);
            // Skips the toast once the fragment is detached, since there is then no activity to
            // show it in.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
        public void hideKeyboard() {
            log.debug("hideKeyboard()");

            final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            View currentView = getView();

            View currentFocus;

            // With a view, focus is first requested on the fragment's root so findFocus returns a
            // view inside this fragment; without one, the activity's focused view is used instead.
            if (currentView != null) {
                log.debug("currentView is valid, trying to find focus in view");
                currentView.requestFocus();
                currentFocus = getView().findFocus();
            } else {
                log.debug("currentView is null, trying to find focus in activity");
                currentFocus = getActivity().getCurrentFocus();
            }

            if (currentFocus != null) {
                log.debug("currentFocus is valid, trying to hide keyboard");
                // The focused view's window token picks the window whose soft keyboard is hidden;
                // flags 0 requests no extra options.
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            } else {
                log.warn("currentFocus is null");
            }
        }

        public void showNoInternetConnectionDialog(final int titleId) {
            log.debug("showNoInternetConnectionDialog()");
            showErrorDialog(titleId, R.string.error_no_internet_connection);
        }

        /**
         * Both ids are resolved with getString, so they must be string resources; the dialog is
         * registered under its class's simple name as the fragment tag.
         */
        protected void showErrorDialog(final int titleId, final int messageId) {
            log.debug("showErrorDialog(title = %s, message = %s)", getString(titleId), getString(messageId));

            ErrorDialogFragment.newInstance(getString(titleId), getString(messageId)).
                    show(getFragmentManager(), ErrorDialogFragment.class.getSimpleName());
        }

        public void navigateBack() {
            log.debug("onBackPressed()");
            // popBackStack queues the pop of the top back-stack entry rather than doing it at
            // once; with an empty stack nothing is popped.
            getFragmentManager().popBackStack();
        }

        protected void showErrorToast(final int resource) {
            showToast(getString(resource));
        }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        log.debug("onActivityCreated()");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        host = (MainActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before any view is inflated, so the layout
        // from onCreateView picks up the subclass's theme.
        getActivity().setTheme(getThemeResId());
        super.onCreate(savedInstanceState);
        progressHelper = new ProgressDialogHelper();
        log.debug("onCreate()");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        log.debug("onCreateView()");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log.debug("onDestroy()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        log.debug("onDestroyView()");
    }

    @Override
    public void onPause() {
        super.onPause();
        log.debug("onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        log.debug("onResume()");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        log.debug("onSaveInstanceState()");
    }

    @Override
    public void onStart() {
        super.onStart();
        log.debug("onStart()");
    }

    @Override
    public void onStop() {
        super.onStop();
        log.debug("onStop()");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log.debug("onViewCreated()");
    }

    /**
     * Default theme; subclasses override this to change what onCreate applies.
     */
    protected int getThemeResId() {
        return R.style.MainActivityTheme;
    }

    /**
     * Layout resource that onCreateView inflates for each subclass.
     */
    protected abstract int getLayoutResId();
}
