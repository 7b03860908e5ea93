package unnamed;

import android.content.Context;
import android.support.v4.internal.view.SupportMenuItem;
import android.view.ActionProvider;

/**
 * Wraps a SupportMenuItem; subclasses choose how its framework ActionProvider is wrapped.
 */
abstract class MenuItemWrapper {

    final Context context;
    final SupportMenuItem item;

    MenuItemWrapper(Context context, SupportMenuItem item) {
        this.context = context;
        this.item = item;
    }

    /**
     * Each subclass decides how the framework provider becomes a MenuActionProvider.
     */
    abstract MenuActionProvider wrapActionProvider(ActionProvider actionProvider);
}
