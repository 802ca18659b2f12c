/*
 * Shows the user's contacts as an alphabetised list with sticky headers, a letter side bar,
 * pull-to-refresh, and a search entry that opens ContactSearchActivity. init() sets up the title
 * bar and listeners, then getContactsList() requests the list for the current user. A non-empty
 * success is shown and saved to the local cache, while a failed request falls back to the cached
 * JSON. setUI() tags each member with a sort letter, sorts listBean in place through
 * seperateLists(), copies it into mAllLists, and builds or refreshes the adapter. listBean is
 * shared by the network callback, setUI() and the search click.
 */
package com.bit.elevator.modle.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.contact.adapter.ContactAdapter;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.modle.contact.lib.adapter.extend.StickyRecyclerHeadersDecoration;
import com.bit.elevator.modle.contact.pinyin.CharacterParser;
import com.bit.elevator.modle.contact.pinyin.ContactPinyinComparator;
import com.bit.elevator.modle.contact.view.SideBar;
import com.bit.elevator.modle.contact.view.TouchableRecyclerView;
import com.bit.elevator.modle.contact.ContactSearchActivity;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.view.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 通讯录
 */

public class ContactsFragment extends BaseFragment {
    @BindView(R.id.contact_sidebar)
    SideBar mSideBar;
    @BindView(R.id.contact_dialog)
    TextView mUserDialog;
    @BindView(R.id.contact_member)
    TouchableRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.empty_view)
    View emptyView;
    private ContactAdapter mAdapter;
    /**
     * Passed to ContactAdapter; getPermission() sets it to 1.
     */
    private int mPermission;
    /**
     * Sorted copy that the adapter displays; seperateLists() clears and refills this same
     * instance, which the adapter received when it was first built.
     */
    private List<ContactModelBean.MembersEntity> mAllLists = new ArrayList<>();
    private CharacterParser characterParser; // 汉字转拼音
    private ContactPinyinComparator pinyinComparator;// 根据拼音排序
    private List<ContactModelBean.MembersEntity> searchList = new ArrayList<>();
    /**
     * Set to 1 once a network load yields members, then handed to EmptyViewUtils; being static,
     * the value carries over to later fragment instances.
     */
    private static int TOTAL_COUNTER;
    /**
     * Becomes true once cached JSON was parsed after a failed request, even when it held no
     * members.
     */
    private boolean isCache = false;

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    protected void init(View view) {
        titlebarview.setTvTitleText("通讯录");
        titlebarview.setLeftText("");
        titlebarview.setLayoutTitleBg(R.color.white);
        titlebarview.setTvTitleTextColor(R.color.black_33);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new ContactPinyinComparator();
        // The retry button hides the network-error view at once and reloads; the result of the
        // reload decides again which empty view shows.
        networkEmptyView.findViewById(R.id.bt_network_refurbish).setOnClickListener(v -> {
            getContactsList();
            networkEmptyView.setVisibility(View.GONE);
        });
        mSideBar.setTextView(mUserDialog);
        // Only pull-to-refresh is used; the request carries no paging parameter, so onLoadMore is
        // left empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getContactsList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        getPermission(); //设置权限
        getContactsList();//获取通讯录
    }

    private void getPermission() {
        mPermission = 1;
    }

    //从服务器获取数据，失败时读取缓存
    private void getContactsList() {
        Map<String, String> param = new HashMap<>();
        param.put("userId", UserManager.getInstance().getUserId());
        // The cache entry is read before the request so the failure branch can fall back to it; it
        // is keyed by the contact-list URL and the same userId map.
        NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getContactListUrl(), param);
        ApiRequest.getInstance().getContactList(new DefineCallback<ArrayList<ContactModelBean.MembersEntity>>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ArrayList<ContactModelBean.MembersEntity>, HttpEntity> response) {
                if (response.isSucceed()) {
                    ArrayList<ContactModelBean.MembersEntity> members = response.succeed();
                    // A null or empty success leaves the screen, the searched list and the cache as
                    // they were. Only a non-empty list is shown and cached.
                    if (members != null && members.size() > 0) {
                        listBean = members;
                        TOTAL_COUNTER = 1;
                        setUI();
                        // The list is cached as a JSON array, the form the failure branch parses
                        // back with JSONArray.
                        String jsonData = new Gson().toJson(response.succeed());
                        if (jsonData != null) {
                            new NetworkDataCacheBean(ConfigCache.getInstance().getContactListUrl(), param,
                                    jsonData, 5000L, 86400000L).save();
                        }
                    }
                } else {
                    if (networkDataCacheBean != null) {
                        try {
                            Gson gson = new Gson();
                            JSONArray jsonArray = new JSONArray(networkDataCacheBean.getJsonData());
                            listBean = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array element is turned back into a string and deserialised
                                // one at a time with Gson.
                                ContactModelBean.MembersEntity bean = gson.fromJson(String.valueOf(jsonArray.get(i)), ContactModelBean.MembersEntity.class);
                                listBean.add(bean);
                            }
                            if (listBean != null && listBean.size() > 0) {
                                setUI();
                            }
                            isCache = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // mRecyclerView is null once the view has been unbound, so the empty-state update
                // is skipped when the response arrives after the view is gone.
                if (mRecyclerView != null) {
                    EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, mRecyclerView);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the refresh indicator after both success and failure, but only while the
                // view is still bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    /**
     * This is the raw list from the server or the cache. seperateLists sorts it in place, and the
     * same instance is handed to ContactSearchActivity.
     */
    ArrayList<ContactModelBean.MembersEntity> listBean = new ArrayList<>();

    /**
     * Redraws from the current listBean and logs, rather than throws, any exception, such as one
     * from an empty list.
     */
    public void getNetData(int flag) {
        try {
            new GsonBuilder().create();
            setUI();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    private void setUI() {
        // Returns quietly when the views are not bound, for example when a response arrives after
        // the view was destroyed.
        if (mSideBar == null || mRecyclerView == null) {
            return;
        }
        // 设置右侧触摸监听
        mSideBar.setOnTouchingLetterChangedListener(s -> {
            if (mAdapter != null) {
                mAdapter.closeOpenSwipeLayouts();
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                }
            }
        });

        // Must run before the adapter branch so that mAllLists and listBean are both sorted.
        seperateLists(listBean);

        if (mAdapter == null || mRecyclerView.getAdapter() != mAdapter) {
            // The adapter is built once per view. listBean has just been sorted in place, so get(0) is
            // the first member in pinyin order, and it needs a non-empty list.
            mAdapter = new ContactAdapter(mActivity, mAllLists, mPermission, listBean.get(0).getUserId());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,
                    LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
            // The observer invalidates the sticky-header decoration whenever the adapter reports a
            // full data change, so headers are rebuilt for the new list.
            final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
            mRecyclerView.addItemDecoration(headersDecor);
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecor.invalidateHeaders();
                }
            });
        } else {
            // Later loads reuse the adapter; mAllLists was just refilled, and setData passes that
            // same list back.
            mAdapter.setData(mAllLists);
        }
    }

    /**
     * Example: a member whose pinyin is "zhang" gets 'Z', and one whose pinyin is empty or starts
     * with a digit or symbol gets '#'. The list is then sorted with ContactPinyinComparator and
     * copied into mAllLists; a null or empty input leaves mAllLists empty.
     */
    private void seperateLists(List<ContactModelBean.MembersEntity> memberList) {
        mAllLists.clear();
        if (memberList != null && memberList.size() > 0) {
            for (int i = 0; i < memberList.size(); i++) {
                String pinyin = characterParser.getSelling(memberList.get(i).getUserName());
                // The empty check comes first because substring(0, 1) throws on an empty string.
                String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    memberList.get(i).setSortLetters(sortString.toUpperCase());
                } else {
                    memberList.get(i).setSortLetters("#");
                }
            }
            Collections.sort(memberList, pinyinComparator);
            mAllLists.addAll(memberList);
        }
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_contacts;
    }

    @OnClick({R.id.et_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                Intent mIntent = new Intent(mActivity, ContactSearchActivity.class);
                // Before any load has completed, this extra is an empty list.
                mIntent.putParcelableArrayListExtra("contactList", listBean);
                mIntent.putExtra("search_type", "search_contacts");
                startActivity(mIntent);
                break;
        }
    }
}
