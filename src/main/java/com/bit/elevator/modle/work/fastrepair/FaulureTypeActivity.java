/*
 * Lets the user pick an elevator in one of two ways: by walking down three lists (community, then
 * building, then elevator), or by typing a name that swaps the lists for a single search-result
 * list. Startup loads the communities and selects the first one, which loads its buildings.
 * Tapping a building loads its elevators. communityId and the current search text are checked in
 * the response callbacks so that late replies to superseded requests are dropped. Picking an
 * elevator from either list puts it in the result Intent under "backDate" with result code 101 and
 * closes the screen.
 */
package com.bit.elevator.modle.work.fastrepair;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaulureTypeActivity extends BaseActivity {
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.lv_left)
    ListView lvLeft;
    @BindView(R.id.lv_right)
    ListView lvRight;
    @BindView(R.id.lv_elevator)
    ListView lvElevator;
    @BindView(R.id.rv_search)
    RecyclerView RvSearch;
    @BindView(R.id.empty_view)
    TextView emptyView;
    //适配器
    private HouseSimpleAdapter<CommunityListBean.RecordsBean> leftAdapter;
    private ArrayList<CommunityListBean.RecordsBean> leftData = new ArrayList<>();
    private HouseSimpleAdapter<CompanyBuildBean> rightAdapter;
    /**
     * Id of the community whose buildings were requested most recently; getCompanyBuild sets it
     * before sending the request, and its callback compares against it.
     */
    private String communityId;
    private ArrayList<CompanyBuildBean> rightData = new ArrayList<>();
    private HouseSimpleAdapter<ElevatorBean> elevatorAdapter;
    /**
     * Read by the elevator column's click handler; getElevatorList replaces it with the server's
     * record list when it is called with a building id.
     */
    private List<ElevatorBean> elevatorData = new ArrayList<>();
    private CommonRvAdapter<ElevatorBean> commonAdapter;
    /**
     * Search results read by the search list's click handler; each matching name-search response
     * replaces this reference.
     */
    private List<ElevatorBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_faulure_type;
    }

    @Override
    protected void init() {
        titlebarview.setTvTitleText("选择电梯");
        titlebarview.setLeftOnClickListener(v ->  finish());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores the three-column browse layout and hides the search list and
                // the not-found message. Any other text hides the browse layout and sends a new
                // name search on every edit.
                if(TextUtils.isEmpty(s.toString())){
                    ivDelete.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    RvSearch.setVisibility(View.GONE);
                    llLayout.setVisibility(View.VISIBLE);
                }else {
                    ivDelete.setVisibility(View.VISIBLE);
                    RvSearch.setVisibility(View.VISIBLE);
                    llLayout.setVisibility(View.GONE);
                    // The empty building id leaves buildId out of the query, so only the search
                    // branch of the callback runs.
                    getElevatorList("",s.toString());
                }

            }
        });
        leftAdapter = new HouseSimpleAdapter<CommunityListBean.RecordsBean>(mActivity, leftData) {
            @Override
            protected void convert(ViewHolder holder, CommunityListBean.RecordsBean bean, int position) {
                holder.textView.setText(bean.getName());
            }
        };
        lvLeft.setAdapter(leftAdapter);
        lvLeft.setOnItemClickListener((parent, view, position, id) ->
        {
            // Selecting a community reloads the building column and clears the elevator column,
            // because those elevators belong to a building of the previous community.
            getCompanyBuild(leftData.get(position).getId());
            leftAdapter.setCheckPosition(position);
            if(elevatorAdapter != null) elevatorAdapter.clear();
        });
        rightAdapter = new HouseSimpleAdapter<CompanyBuildBean>(mActivity, rightData) {
            @Override
            protected void convert(ViewHolder holder, CompanyBuildBean bean, int position) {
                holder.textView.setText(bean.getName());
            }
        };
        lvRight.setAdapter(rightAdapter);
        lvRight.setOnItemClickListener((parent, view, position, id) ->
        {
            // A building tap sends a building-only query, so only the elevator column is updated
            // by the response.
            getElevatorList(rightAdapter.getDatas().get(position).getId(),"");
            rightAdapter.setCheckPosition(position);
        });
        elevatorAdapter = new HouseSimpleAdapter<ElevatorBean>(mActivity, elevatorData) {
            @Override
            protected void convert(ViewHolder holder, ElevatorBean bean, int position) {
                holder.textView.setText(bean.getName());
            }
        };
        lvElevator.setAdapter(elevatorAdapter);
        lvElevator.setOnItemClickListener((parent, view, position, id) ->
        {
            Intent intent = new Intent();
            // Returns the tapped entry of elevatorData, the list that the last building response
            // stored.
            intent.putExtra("backDate",elevatorData.get(position));
            setResult(101,intent);
            finish();
            elevatorAdapter.setCheckPosition(position);
        });
        commonAdapter = new CommonRvAdapter<ElevatorBean>(mActivity, R.layout.item_faulure_type, list) {
            @Override
            public void convert(ViewHolderRv rv, ElevatorBean dataBean, int position) {
                    rv.setText(R.id.tv_name,dataBean.getName());
                    // The second line reads community and building joined by a dash, e.g.
                    // "Garden-3".
                    rv.setText(R.id.tv_house_building,dataBean.getCommunityName()+"-"+dataBean.getBuildName());
            }
        };
        RvSearch.setLayoutManager(new LinearLayoutManager(mActivity));
        RvSearch.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Returns the tapped entry of the latest search-result list.
                intent.putExtra("backDate",list.get(position));
                setResult(101,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Starts the community, then building, chain; the elevator column stays empty until a
        // building is tapped.
        getCompanyCommunity();
    }

    /**
     * 查询公司的小区
     */
    private void getCompanyCommunity() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        // Page 1 with size 1000 fetches up to 1000 communities in one request; no later page is
        // ever requested.
        map.put("size", 1000);
        ApiRequest.getInstance().getCompanyCommunity(JSON.toJSONString(map), new DefineCallback<CommunityListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<CommunityListBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    List<CommunityListBean.RecordsBean> records = response.succeed().getRecords();
                    if (records != null && records.size() > 0) {
                        leftAdapter.setDatas(records);
                        // The first community is loaded and marked automatically, so the building
                        // column is filled at startup without a tap.
                        getCompanyBuild(records.get(0).getId());
                        leftAdapter.setCheckPosition(0);
                    }
                }
            }
        });
    }

    /**
     * 查询公司的楼栋
     */
    private void getCompanyBuild(String id) {
        // Set before sending, so a reply for an earlier tap is dropped. Example: tap A, then B;
        // A's reply arrives with id "A" while communityId is "B", and returns at once.
        communityId = id;
        ApiRequest.getInstance().getCompanyBuild(id, new DefineCallback<List<CompanyBuildBean>>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<List<CompanyBuildBean>, HttpEntity> response) {
                if (!TextUtils.equals(id, communityId)) return;
                if (response.isSucceed() && response.succeed() != null) {
                    if (response.succeed().size() > 0) {
                        rightAdapter.setDatas(response.succeed());
                        // Only marks the first building; its elevators are not loaded until the
                        // user taps a building.
                        rightAdapter.setCheckPosition(0);
                    } else {
                        // Empty or failed replies clear the column, so buildings of the previous
                        // community are not left on screen.
                        rightAdapter.clear();
                    }
                } else {
                    rightAdapter.clear();
                }
            }
        });
    }

    /**
     * 查询楼栋下的电梯
     */
    private void getElevatorList(String buildId,String name) {
        // Hides any earlier "not found" message before a new query.
        emptyView.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        // Each filter is sent only when non-empty. Callers pass either a building id or a name,
        // e.g. ("", "A1") sends name "A1" with page 1 and size 1000.
        if (!TextUtils.isEmpty(buildId)) {
            map.put("buildId", buildId);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        map.put("page", 1);
        map.put("size", 1000);
        ApiRequest.getInstance().elevatorList(JSON.toJSONString(map), new DefineCallback<ElevatorListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if( response.succeed() != null && response.succeed().getRecords() != null) {
                        // A building query refills the elevator column; a name query (the block
                        // below) refills the search list.
                        if(!TextUtils.isEmpty(buildId)) {
                            elevatorData = response.succeed().getRecords();
                            if (elevatorData != null && elevatorData.size() > 0) {
                                elevatorAdapter.setDatas(elevatorData);
                                elevatorAdapter.setCheckPosition(0);
                            } else {
                                elevatorAdapter.clear();
                            }
                        }
                        // Drops replies to older keystrokes. Typing "1" then "12" sends two
                        // searches; if the "1" reply comes last, the box holds "12", so that reply
                        // is ignored.
                        if(!TextUtils.isEmpty(name) && name.equals(etSearch.getText().toString())) {
                            list = response.succeed().getRecords();
                            if (list != null && list.size() > 0) {
                                commonAdapter.setData(list);
                            } else {
                                // With no match, the search list is hidden and a message quoting
                                // the typed name is shown instead.
                                RvSearch.setVisibility(View.GONE);
                                String emptyText ="没有找到“"+name+"”的搜索结果";
                                emptyView.setText(emptyText);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // A failed reply shows the server's error message as a toast when one is
                    // present; a successful reply with no records changes nothing.
                    if (response.failed()!= null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }


    @OnClick(R.id.iv_delete)
    public void onViewClicked() {
        // Clearing the text fires afterTextChanged with an empty string, which brings back the
        // browse layout.
        etSearch.setText("");
        ivDelete.setVisibility(View.GONE);
    }
}
