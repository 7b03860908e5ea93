/*
 * Filter screen for the shop list. It loads the shops, fills a city spinner from them, and
 * restores the last type, city and schedule choices from SessionPrefs and then from saved state.
 * OK saves the choices and a display tag to SessionPrefs, stores the filtered shops in ShopCache,
 * notifies the target fragment and pops the back stack; Cancel only pops it. Type radio buttons
 * map to ShopTypeFilter by position, and spinner position 0 means all cities.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopFilterFragment extends BaseFragment implements View.OnClickListener {

    private RadioGroup typeRadioGroup;
    private CheckBox scheduleCheckBox;
    private AppCompatSpinner citySpinner;

    private List<String> cities;
    private List<Shop> shops;

    /**
     * This runs last in onViewCreated, so saved state overrides the SessionPrefs choices.
     */
    private void restoreState(Bundle savedInstanceState) {
        log.debug("applySaveInstance()");
        if (savedInstanceState != null) {
            selectCity(savedInstanceState.getString("shop.city.key"));
            selectTypeRadioChild(savedInstanceState.getInt("shop.type.key"));
        }
    }

    private void selectCity(String city) {
        // Position 0 is the show-all entry added by populateCities; a null or unknown city falls
        // back to it.
        int index = 0; // show all
        if (city != null && cities.contains(city)) {
            index = cities.indexOf(city);
        }
        citySpinner.setSelection(index);
    }

    private void setScheduleCheckBoxState(boolean checked) {
        log.info("setCheckBoxState(state = %b)", checked);
        scheduleCheckBox.setChecked(checked);
    }

    private void selectTypeRadioChild(int index) {
        log.info("selectChildWithIndex(index = %d)", index);
        // An index outside the child count checks nothing. Checking a button inside the RadioGroup
        // unchecks the others.
        for (int i = 0; i < typeRadioGroup.getChildCount(); i++) {
            if (index == i) {
                RadioButton child = (RadioButton) typeRadioGroup.getChildAt(i);
                child.setChecked(true);
            }
        }
    }

    private void applyFilters() {
        log.debug("applyFilters()");
        SessionPrefs.getInstance().putInt("shop.type.key", getCheckedTypeIndex());
        SessionPrefs.getInstance().putString("shop.city.key", getSelectedCity());
        SessionPrefs.getInstance().putBoolean("shop.schedule", isScheduleChecked());

        // generate tag
        int index = getCheckedTypeIndex();
        // The radio button order must match ShopTypeFilter order, or this picks the wrong filter or
        // throws.
        ShopTypeFilter shopFilter = ShopTypeFilter.values()[index];
        // Examples: city "CITY" with business center gives "CITY / " plus the business center
        // title. No city and all types gives the all-shops title. A city with all types gives just
        // the city.
        String filterTag = "";
        String city = getSelectedCity();
        if (city != null) {
            filterTag += city;
        }
        if (!TextUtils.isEmpty(filterTag) && !ShopTypeFilter.ALL_FILTERS.equals(shopFilter)) {
            filterTag += " / ";
        }
        if (!ShopTypeFilter.ALL_FILTERS.equals(shopFilter)) {
            filterTag += getString(shopFilter.getTitleResId());
        }
        if (TextUtils.isEmpty(filterTag)) {
            filterTag += getString(R.string.shop_list_all_shops);
        }
        SessionPrefs.getInstance().putString("filter.tag", filterTag);

        // The filtered list is cached and the target notified before this screen is popped.
        returnFilters();
        getFragmentManager().popBackStack();
    }

    private void cancelFilter() {
        log.debug("cancelFilter()");
        getFragmentManager().popBackStack();
    }

    private void populateCities() {
        cities = new ArrayList<>();
        // With no shops, the spinner gets no adapter and getSelectedItem returns null, so the city
        // still reads as none.
        if (shops != null && !shops.isEmpty()) {
            // get list of cities
            for (Shop shop : shops) {
                // Cities are uppercased before the duplicate check, so "Split" and "SPLIT" become
                // one entry.
                String city = shop.getCity().toUpperCase();
                if (!cities.contains(city)) {
                    cities.add(city);
                }
            }
            // Sorting happens before the show-all label is inserted, which keeps that label at
            // position 0 for selectCity and getSelectedCity.
            Collections.sort(cities);
            cities.add(0, getString(R.string.filters_show_all));

            // show the spinner
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.city_spinner_item, cities);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            citySpinner.setAdapter(adapter);
        }
    }

    private int getCheckedTypeIndex() {
        log.debug("getIndexOfCheckedChild()");
        for (int i = 0; i < typeRadioGroup.getChildCount(); i++) {
            RadioButton child = (RadioButton) typeRadioGroup.getChildAt(i);
            if (child.isChecked()) {
                return i;
            }
        }
        // When no button is checked, 0 (all types) is returned.
        return 0;
    }

    private String getSelectedCity() {
        if (citySpinner.getSelectedItemPosition() == 0) {
            return null;
        } else {
            return (String) citySpinner.getSelectedItem();
        }
    }

    private void returnFilters() {
        int index = getCheckedTypeIndex();
        ShopTypeFilter shopFilter = ShopTypeFilter.values()[index];
        ShopFilter filter = new ShopFilter();

        // Filters apply in turn: type, then city, then open now. With all types, no city and the
        // box unchecked, the full list is stored unchanged.
        List<Shop> filteredShops = shops;

        if (!ShopTypeFilter.ALL_FILTERS.equals(shopFilter)) {
            // The typeCode, for example "FRANCHISE" for FRANCIZE, is what filterByType matches.
            filteredShops = filter.filterByType(filteredShops, shopFilter.typeCode);
        }

        String city = getSelectedCity();
        if (city != null) {
            filteredShops = filter.filterByCity(filteredShops, city);
        }

        if (scheduleCheckBox.isChecked()) {
            filteredShops = filter.filterOpenShops(filteredShops);// only open shops
        }

        // save the list into the singleton Cache
        ShopCache.getInstance().setFilteredShops(filteredShops);

        // Request code 321 identifies this result to the target. Without a target, the filtered
        // list is still cached.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            getTargetFragment().onActivityResult(321, Activity.RESULT_OK, intent);
        }
    }

    private boolean isScheduleChecked() {
        return scheduleCheckBox.isChecked();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filters;
    }

    @Override
    protected int getThemeResId() {
        return R.style.SettingsTheme;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filters_oki:
                applyFilters();
                break;
            case R.id.filters_cancel:
                cancelFilter();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shops = ShopCache.getInstance().getAllShops();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("shop.type.key", getCheckedTypeIndex());
        outState.putString("shop.city.key", getSelectedCity());
        // The cast requires shops to be an ArrayList at runtime.
        outState.putParcelableArrayList("shops.to.filter", (ArrayList<Shop>) shops);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeRadioGroup = (RadioGroup) view.findViewById(R.id.filters_group);
        scheduleCheckBox = (CheckBox) view.findViewById(R.id.filters_check_box);
        citySpinner = (AppCompatSpinner) view.findViewById(R.id.filter_spinner);
        view.findViewById(R.id.filters_cancel).setOnClickListener(this);
        view.findViewById(R.id.filters_oki).setOnClickListener(this);
        // When arguments exist they are the only source and saved state is ignored; a bundle
        // without the key sets shops to null. With neither bundle, the ShopCache list from
        // onCreate is kept.
        Bundle bundle = getArguments() == null ? savedInstanceState : getArguments();
        if (bundle != null) {
            shops = bundle.getParcelableArrayList("shops.to.filter");
        }
        // Cities must be filled before selectCity runs, because selecting needs both the cities
        // list and the spinner adapter.
        populateCities();
        selectCity(SessionPrefs.getInstance().getString("shop.city.key"));
        selectTypeRadioChild(SessionPrefs.getInstance().getInt("shop.type.key"));
        setScheduleCheckBoxState(SessionPrefs.getInstance().getBoolean("shop.schedule"));
        restoreState(savedInstanceState);
    }

}
