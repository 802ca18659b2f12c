package com.bit.elevator.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.bit.elevator.databinding.CustomInfoWindowBinding;

/**
 * Info window of a map marker (custom_info_window): the title of the MarkerBean the marker carries,
 * else the marker's own title, and its snippet when it has one.
 */
public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        CustomInfoWindowBinding binding = CustomInfoWindowBinding.inflate(LayoutInflater.from(context));
        Object object = marker.getObject();
        String title = object instanceof MarkerBean ? ((MarkerBean) object).getTitle() : marker.getTitle();
        binding.title.setText(title);
        String snippet = marker.getSnippet();
        binding.snippet.setText(snippet);
        binding.snippet.setVisibility(TextUtils.isEmpty(snippet) ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
