package unnamed;

import android.content.Context;

/**
 * Action provider of a wrapped menu item.
 */
abstract class MenuActionProvider {

    final Context context;

    MenuActionProvider(Context context) {
        // The context is held for the provider's whole life.
        this.context = context;
    }
}
