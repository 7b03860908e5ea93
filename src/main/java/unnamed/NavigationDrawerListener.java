/*
 * Drawer listener for the main activity that acts only when the drawer opens. It logs through the
 * activity's logger, has the activity repopulate its menu, then hides the keyboard through the
 * fragment in the content frame.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout.DrawerListener;
import android.view.View;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.activity.MainActivity;

public class NavigationDrawerListener implements DrawerListener {

    final MainActivity activity;

    private NavigationDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    public NavigationDrawerListener(MainActivity activity, ConstructorMarker marker) {
        this(activity);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.logger.debug("onDrawerOpened()");
        activity.populateMenu();
        // Assumes the content frame holds a BaseFragment. Any other fragment type makes the cast
        // throw, and an empty frame makes the hideKeyboard call throw.
        final BaseFragment fragment = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        fragment.hideKeyboard();
    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
