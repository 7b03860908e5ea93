/*
 * Toolbar navigation listener that toggles the navigation drawer. The fragment's activity must be
 * a BaseDrawerActivity, or the cast fails.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.presentation.activity.BaseDrawerActivity;

class BurgerButtonClickListener implements View.OnClickListener {

    final BaseToolbarFragment fragment;

    BurgerButtonClickListener(BaseToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((BaseDrawerActivity) fragment.getActivity()).toggleDrawer();
    }
}
