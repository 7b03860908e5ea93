/*
 * Adapts a platform ActionProvider into a MenuActionProvider for API 16 and later, handing it to a
 * bridge that also holds this item.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.internal.view.SupportMenuItem;
import android.view.ActionProvider;

@TargetApi(16)
class ActionProviderMenuItem extends MenuItemWrapper {

    ActionProviderMenuItem(Context context, SupportMenuItem object) {
        super(context, object);
    }

    @Override
    MenuActionProvider wrapActionProvider(ActionProvider actionProvider) {
        // The bridge receives this item and the context inherited from the wrapper.
        return new ActionProviderBridge(this, context, actionProvider);
    }
}
