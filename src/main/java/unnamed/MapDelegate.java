/*
 * Contract for one map-screen mode: ShopLocatorFragment forwards lifecycle, menu, saved-state and
 * permission events to the current delegate and asks it for layout and location-button placement.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public interface MapDelegate {
  void attachView(View view);
  void createOptionsMenu(Menu menu, MenuInflater inflater);
  int getLayoutId();
  int getLocationButtonOffset();
  int getLocationButtonTranslation();
  void onDestroyView();
  void onLocationPermissionResult();
  void onPause();
  void onResume();
  void restoreState(Bundle savedInstanceState);
  void saveState(Bundle bundle);
}
