/*
 * Toolbar navigation listener that passes a tap to the hosting activity's back handling, as if the
 * back key were pressed.
 */
package unnamed;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {

    final BaseToolbarFragment fragment;

    BackButtonClickListener(BaseToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
