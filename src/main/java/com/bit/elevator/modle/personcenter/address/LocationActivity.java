/*
 * Shows an AMap map with the user's location and a list of nearby places. onCreate wires the map:
 * the first usable location fix starts a nearby search, and after that each finished camera move
 * searches around the new map centre. initViews wires the list and the search box, which start a
 * keyword search limited to the remembered city. Both kinds of search go through search, whose
 * async callback passes results to showPois. showPois refills poiItems and the adapter together,
 * so list positions match items. The activity forwards its lifecycle calls to the map view.
 */
package com.bit.elevator.modle.personcenter.address;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityLocationBinding;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址定位: lists the places around the map's centre (first the user's own position) or those that
 * match the typed words; picking one returns it as "PoiItem" with result code 2000.
 */
public class LocationActivity extends BaseBindingActivity<ActivityLocationBinding> {

    public static final int RESULT_POI = 2000;
    /**
     * Category filter for nearby searches, with several types joined by '|'. It is used together
     * with an empty keyword.
     */
    private static final String NEARBY_TYPES = "商务住宅|公司企业|政府机构及社会团体|地名地址信息|道路附属设施";
    /**
     * Radius given to the SearchBound around the centre point.
     */
    private static final int NEARBY_RADIUS = 1000;

    public AMap aMap;
    /**
     * Holds the shown PoiItems, index for index with the adapter's strings. The item click reads
     * this list by position, so both must be filled together.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();
    private ArrayAdapter<String> listAdapter;
    /**
     * Stores the city of the first result that named one, and later keyword queries are limited to
     * it. It starts empty, so no city is given to keyword queries until then.
     */
    private String city = "";
    /**
     * Stays false until the first valid location fix. Camera moves before that start no search, so
     * the first nearby search is centred on the user.
     */
    private boolean located;

    @NonNull
    @Override
    public ActivityLocationBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityLocationBinding.inflate(inflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must get onCreate with the saved state before getMap is used.
        binding.mapView.onCreate(savedInstanceState);
        // A failure in map setup is only logged and the activity stays open. Keyword search still
        // works, because search and showPois don't use aMap.
        try {
            aMap = binding.mapView.getMap();
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(style);
            aMap.setMyLocationEnabled(true);
            // Every location update goes to onMyLocation, which acts only on the first valid one.
            aMap.setOnMyLocationChangeListener(this::onMyLocation);
            aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Ignores camera moves that finish before the first location fix.
                    if (located) {
                        searchNearby(cameraPosition.target);
                    }
                }
            });
        } catch (Exception e) {
            MapUtils.logMessage(e.getMessage());
        }
    }

    @Override
    public void initViews() {
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.lvAddressList.setAdapter(listAdapter);
        // The click position indexes poiItems directly; this is correct only because showPois adds
        // to both lists in the same order.
        binding.lvAddressList.setOnItemClickListener((parent, view, position, id) -> returnPoi(poiItems.get(position)));
        binding.tvRightText.setText("搜索");
        // The right-hand text works as the search button.
        binding.tvRightText.setOnClickListener(v -> searchKeyword(binding.tvSearch.getText().toString()));
        binding.tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and the done keyboard actions start a search and are consumed. Other
            // actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchKeyword(v.getText().toString());
                return true;
            }
            return false;
        });
    }

    private void onMyLocation(Location location) {
        // A fix at exactly latitude 0 and longitude 0 is treated as no fix and ignored.
        if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return;
        }
        // Only the first valid fix starts a search; from then on, finished camera moves start
        // them.
        if (!located) {
            located = true;
            searchNearby(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    private void searchNearby(LatLng center) {
        // The keyword is empty and the category list is set, so results come from those
        // categories. No city is given, and the bound sets the area instead.
        PoiSearch.Query query = new PoiSearch.Query("", NEARBY_TYPES, "");
        // Asks for at most 30 results, and only one page is fetched here.
        query.setPageSize(30);
        search(query, new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), NEARBY_RADIUS));
    }

    private void searchKeyword(String keyword) {
        // Text that is empty or only whitespace shows a toast and searches nothing. The keyword
        // can't be null here, because both callers pass a toString() result.
        if (TextUtils.isEmpty(keyword.trim())) {
            ToastUtil.Companion.getInstance().showToast("请输入地址");
            return;
        }
        // Uses the trimmed keyword with no category filter, limited to city once a result has set
        // it.
        PoiSearch.Query query = new PoiSearch.Query(keyword.trim(), "", city);
        query.setPageSize(30);
        search(query, null);
    }

    private void search(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Keyword searches pass a null bound, so they aren't limited to an area.
            if (bound != null) {
                poiSearch.setBound(bound);
            }
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int code) {
                    // Only code 1000 with a non-null result counts as success. Any other code, or
                    // a null result, calls showPois(null), which empties the list.
                    showPois(code == 1000 && result != null ? result.getPois() : null);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {
                }
            });
            // The search runs asynchronously and results arrive in onPoiSearched. Earlier searches
            // aren't cancelled, so whichever search finishes last fills the list.
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            // A failure to build or start the search is logged and shown as a toast, and the list
            // keeps its old contents.
            MapUtils.logMessage(e.getMessage());
            ToastUtil.Companion.getInstance().showToast("地址搜索失败");
        }
    }

    private void showPois(List<PoiItem> pois) {
        // Both lists are cleared first, so an empty or failed result leaves an empty list rather
        // than stale places.
        poiItems.clear();
        listAdapter.clear();
        if (pois != null) {
            for (PoiItem item : pois) {
                poiItems.add(item);
                // Each row shows the title, with the snippet on a second line.
                listAdapter.add(item.getTitle() + "\n" + item.getSnippet());
                // city is set only once, from the first item that has a city name, and then kept
                // for later keyword searches.
                if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(item.getCityName())) {
                    city = item.getCityName();
                }
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the picked item in the "PoiItem" extra, sets the result and finishes, so the caller
     * receives it in its result callback.
     */
    private void returnPoi(PoiItem item) {
        Intent data = new Intent();
        data.putExtra("PoiItem", item);
        setResult(RESULT_POI, data);
        finish();
    }

    /**
     * The resume, pause, destroy and save-state calls here and below are forwarded to the MapView,
     * which needs them to follow the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}
