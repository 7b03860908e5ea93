/*
 * Base fragment that finds its toolbar in the inflated view and hands it to the hosting
 * BaseActivity. Subclasses can then set a title or add a back or drawer button. The toolbar is
 * only assigned in onViewCreated, so these helpers work only after that call; subclasses supply
 * the toolbar's view id.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.landeto.ecare.R;
import com.landeto.ecare.presentation.activity.BaseActivity;

public abstract class BaseToolbarFragment extends BaseFragment {

    Toolbar toolbar;

    /**
     * Both the title and its color are applied here; setToolbarTitle always passes white.
     */
    private void applyToolbarTitle(int titleResId, int colorId) {
        log.info("setTitleInToolbar(title = %s, colorId)", getString(titleResId));
        toolbar.setTitle(titleResId);
        toolbar.setTitleTextColor(colorId);
    }

    protected void setToolbarTitle(int titleResId) {
        log.info("setTitleInToolbar(title = %s)", getString(titleResId));
        applyToolbarTitle(titleResId, Color.WHITE);
    }

    protected abstract int getToolbarLayoutId();

    protected void addBackButton() {
        log.debug("addBackInToolbar()");
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
    }

    protected void addBurgerButton() {
        log.debug("addBurgerInToolbar()");
        toolbar.setNavigationIcon(R.drawable.hamburger);
        toolbar.setNavigationOnClickListener(new BurgerButtonClickListener(this));
    }

    void clearToolbarTitle() {
        log.debug("setNoTitleInToolbar()");
        toolbar.setTitle(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up by the id the subclass returns, and the cast below requires the
        // hosting activity to be a BaseActivity.
        toolbar = (Toolbar) view.findViewById(getToolbarLayoutId());
        ((BaseActivity) getActivity()).setupToolbar(toolbar);
    }

}
