/*
 * Shows all brands in a list grouped by first letter, with sticky headers and a side letter bar.
 * getBrandList posts to brandFindAll; a successful non-empty reply is shown and its JSON saved in
 * NetworkDataCacheBean, and an unsuccessful reply falls back to the cache entry read before the
 * request. setupAdapter passes the data through sortAndMark, which sets each bean's sort letter
 * from the pinyin of its name and sorts with compareBrands, then creates or updates the adapter.
 * init wires the title bar, sidebar and refresh, sets characterParser and makes the first load,
 * which sortAndMark needs.
 */
package com.bit.elevator.modle.work.brandinformation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityBrandInformationBinding;
import com.bit.elevator.modle.contact.lib.adapter.extend.StickyRecyclerHeadersDecoration;
import com.bit.elevator.modle.contact.pinyin.CharacterParser;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.brandinformation.adapter.BrandInformationAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class BrandInformationActivity extends BaseBindingActivity<ActivityBrandInformationBinding> {

    /**
     * Assigned in init from its own inflate and used by every other method.
     */
    public ActivityBrandInformationBinding binding;
    /**
     * Replaced whole by each load, from the response or from a list decoded from the cache.
     */
    public List<BrandInformationListBean> brandList = new ArrayList<>();
    public CharacterParser characterParser;
    public BrandInformationAdapter adapter;

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, BrandInfoSearchActivity.class);
        startActivity(intent);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getBrandList();
    }

    /**
     * Equal letters give 0, "@" sorts before all others, "#" after all others, and the rest
     * compare as strings. E.g. "B" vs "#" gives -1, "#" vs "A" gives 1, "A" vs "C" is negative.
     * sortAndMark only produces A to Z or "#".
     */
    public static int compareBrands(BrandInformationListBean obj1, BrandInformationListBean obj2) {
        if (obj1.getSortLetters().equals(obj2.getSortLetters())) {
            return 0;
        } else if (obj1.getSortLetters().equals("@")
                || obj2.getSortLetters().equals("#")) {
            return -1;
        } else if (obj1.getSortLetters().equals("#")
                || obj2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return obj1.getSortLetters().compareTo(obj2.getSortLetters());
        }
    }

    private void getBrandList() {
        Map<String, Object> map = new HashMap<>();
        // Read before the request so onSuccess can fall back to it; the key is the brand-list
        // cache URL plus the empty map.
        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getBrandListUrl(), map);
        String url = ConfigApi.getInstance().brandFindAll;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiListRes<BrandInformationListBean>>() {
            @Override
            public void onSuccess(ApiListRes<BrandInformationListBean> res) {
                // A success with a null or empty list does nothing, so the rows already shown
                // stay.
                if (res.isSuccess()) {
                    brandList = res.getData();
                    if (brandList != null && !brandList.isEmpty()) {
                        setupAdapter();
                        Gson gson = new Gson();
                        String temp = gson.toJson(res.getData());
                        if (temp!=null){
                            // Saved under the same URL and map the cache was read with, so the
                            // next fallback finds this data.
                            NetworkDataCacheBean networkDataCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getBrandListUrl(), map, temp, 5 * 1000, 24 * 60 * 60 * 1000);
                            networkDataCacheBean.save();
                        }
                    }
                }else if (cacheBean != null) {
                    try {
                        Gson gson = new Gson();
                        // Cached JSON is decoded one element at a time into a fresh brandList.
                        // Malformed JSON is only logged, and nothing is shown.
                        JSONArray array = new JSONArray(cacheBean.getJsonData());
                        brandList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Each array element is turned back into a JSON string and parsed by
                            // Gson into one bean.
                            BrandInformationListBean bean = gson.fromJson(String.valueOf(array.get(i)), BrandInformationListBean.class);
                            brandList.add(bean);
                        }
                        if (brandList != null && !brandList.isEmpty()) {
                            setupAdapter();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Errors leave the current list unchanged; onFinished still stops the refresh.
            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });

    }

    @NotNull
    @Override
    public ActivityBrandInformationBinding inflateBinding(@NotNull LayoutInflater inflate) {
        return ActivityBrandInformationBinding.inflate(inflate);
    }

    public final void setupAdapter() {
        // Tapping a letter on the sidebar scrolls the list through scrollToLetter.
        binding.contactSidebar.setOnTouchingLetterChangedListener(s -> {
            scrollToLetter(s);
        });
        // Always empty here, so the adapter gets no second list from this screen.
        ArrayList<BrandInformationListBean> brandLoveList = new ArrayList<>();
        List<BrandInformationListBean> list = sortAndMark(brandList);
        // The first load creates the adapter and adds the sticky-header decoration once; later
        // loads only swap the lists.
        if (adapter == null) {
            adapter = new BrandInformationAdapter(this, list, brandLoveList);
            binding.recyclerView.setAdapter(adapter);
            final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
            binding.recyclerView.addItemDecoration(decoration);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Headers are invalidated on each data change so they match the new rows.
                    decoration.invalidateHeaders();
                }
            });
        } else {
            adapter.updateLists(list, brandLoveList);
        }
    }

    /**
     * 对列表进行排序，并设置首字母
     */
    public final List<BrandInformationListBean> sortAndMark(List<BrandInformationListBean> listBean) {
        // A new list is returned, but the input beans get their sort letters set and the input
        // list is sorted in place.
        List<BrandInformationListBean> brandList = new ArrayList<>();
        if (listBean != null && !listBean.isEmpty()) {
            String pinyin;
            for (int i = 0; i < listBean.size(); i++) {
                String brandName = listBean.get(i).getBrandName();
                // 汉字转换成拼音
                pinyin = characterParser.toPinyin(brandName);
                // Null or empty pinyin gives "#"; otherwise its first character upper-cased, e.g.
                // "beijing" gives "B".
                String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    listBean.get(i).setSortLetters(sortString.toUpperCase());
                } else {
                    // A first character outside A to Z, e.g. "3" from "3m", also becomes "#".
                    listBean.get(i).setSortLetters("#");
                }
            }
            // List.sort is stable, so brands with the same letter keep the server's order.
            listBean.sort((o1, o2) -> compareBrands(o1, o2));
            brandList.addAll(listBean);
        }
        return brandList;
    }

    /**
     * 滚动到对应item
     */
    public final void scrollToLetter(String letter) {
        if (adapter != null) {
            // Open swipe rows are closed before the list moves.
            adapter.closeSwipeLayouts();

            // 取第一个字符作为sectionID
            int position = adapter.getPositionForSection(letter.charAt(0));
            // -1 means no row starts that letter's section, so nothing scrolls.
            if (position != -1) {
                Objects.requireNonNull(binding.recyclerView.getLayoutManager()).scrollToPosition(position);
            }
        }
    }

    @Override
    public void init() {
        // init inflates and sets its own content view rather than using inflateBinding's result.
        binding = ActivityBrandInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setTvTitleText("品牌资料");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        binding.titleBar.setIvRightImage(R.drawable.ic_search_repair);
        binding.titleBar.setRightOnClickListener(this::onSearchClick);

        characterParser = CharacterParser.getInstance();

        // The sidebar is given the contactDialog view to show the letter being touched.
        binding.contactSidebar.setTextView(binding.contactDialog);

        // brandFindAll returns every brand at once, so only pull-to-refresh is offered.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        getBrandList();
    }
}
