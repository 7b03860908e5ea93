package unnamed;

import android.content.Context;
import android.view.ActionProvider;

/**
 * Presents a framework ActionProvider as the MenuActionProvider of a wrapped menu item.
 */
class ActionProviderBridge extends MenuActionProvider {

    final MenuItemWrapper item;
    /**
     * The framework provider this bridge stands for.
     */
    final ActionProvider inner;

    /**
     * item is the wrapped menu item that owns this bridge.
     */
    ActionProviderBridge(MenuItemWrapper item, Context context, ActionProvider inner) {
        super(context);
        this.item = item;
        this.inner = inner;
    }
}
