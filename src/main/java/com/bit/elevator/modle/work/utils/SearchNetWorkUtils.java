/*
 * Runs the search screen's per-category searches and puts the results into the matching adapter,
 * switching a "no results" TextView on or off. Contacts are filtered locally from a list the
 * caller passes in, and brands are fetched whole and then filtered locally. The other categories
 * send a JSON or parameter-object request for page 1 with size 1000 through the ApiRequest
 * singleton, and handle the reply in a DefineCallback built with the calling activity. In most
 * handlers a non-empty list goes to the adapter and hides the empty view, and a success with no
 * rows shows "没有找到“…”的搜索结果" with the query. A failed request shows a toast with the server's error
 * message when one is present. Only the lazily created singleton is kept between calls.
 */
package com.bit.elevator.modle.work.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.modle.contact.pinyin.CharacterParser;
import com.bit.elevator.modle.work.adapter.SearchBrandDocAdapter;
import com.bit.elevator.modle.work.adapter.SearchBrandinformationAdapter;
import com.bit.elevator.modle.work.adapter.SearchComfortableAdapter;
import com.bit.elevator.modle.work.adapter.SearchContactsAdapter;
import com.bit.elevator.modle.work.adapter.SearchElevatorAdapter;
import com.bit.elevator.modle.work.adapter.SearchElevatorControlAdapter;
import com.bit.elevator.modle.work.adapter.SearchFaultcodeAdapter;
import com.bit.elevator.modle.work.adapter.SearchPartcenterAdapter;
import com.bit.elevator.modle.work.adapter.SearchRepairAdapter;
import com.bit.elevator.modle.work.adapter.SearchWorktasksAdapter;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.bean.ElevatorFuzzyBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.bean.FaultCodeBean;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.modle.work.bean.SearchRepairBean;
import com.bit.elevator.modle.work.bean.WorklogBean;
import com.bit.elevator.modle.work.beanpar.FaultCodePar;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：获取搜索的数据
 */
public class SearchNetWorkUtils {
    /**
     * Shared instance created on first use; the class has no other fields, so no search state
     * carries over from one call to the next.
     */
    private static SearchNetWorkUtils searchNetWorkUtils;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static SearchNetWorkUtils getInstance(){
        if (searchNetWorkUtils == null) {
            synchronized(SearchNetWorkUtils.class){
                if (searchNetWorkUtils == null) {
                    searchNetWorkUtils = new SearchNetWorkUtils();
                }
            }
        }
        return searchNetWorkUtils;
    }

    /**
     * 联系人
     */
    public void getContactsList(SearchContactsAdapter searchContactsAdapter, String search_msg, TextView search_iv_null, ArrayList<ContactModelBean.MembersEntity> memberList) {
        // Matches keep memberList order. A member is added at most once, because the initials
        // check only runs when the name check has failed.
        List<ContactModelBean.MembersEntity> matchContactList = new ArrayList<>();

        //清空数据
        searchContactsAdapter.cleanData();

        // A null or empty memberList yields no matches, so control goes straight to the
        // empty-message branch.
        if (memberList != null && memberList.size() > 0) {
            //1    正常搜索：根据联系人名称进行匹配
            for (int i = 0; i < memberList.size(); i++) {
                // Plain case-sensitive substring test on the display name. An empty search_msg
                // matches every member, because contains("") is true.
                if (memberList.get(i).getUserName().contains(search_msg)) {
                    matchContactList.add(memberList.get(i));
                } else {
                    // The try covers only the initials path, so an exception from CharacterParser
                    // or from substring on one member is printed and that member is skipped while
                    // the loop continues.
                    try {
                        //2  搜索字母
                        //验证输入的是否为字母
                        boolean compile = true;
                        // compile stays true only if every character is an ASCII letter: "zs"
                        // passes, "z3" and "张s" do not. The check is repeated for each member that
                        // fails the name test, although search_msg is the same each time.
                        for (int i1 = 0; i1 < search_msg.length(); i1++) {
                            if (!search_msg.subSequence(i1, i1 + 1).toString().matches("[a-zA-Z]")) {
                                compile = false;
                            }
                        }
                        if (compile) {
                            CharacterParser characterParser = CharacterParser.getInstance();
                            String pingyin = "";
                            String userName = memberList.get(i).getUserName();
                            StringBuilder pinyin = new StringBuilder();
                            if (!TextUtils.isEmpty(userName)) {
                                for (int j = 0; j < userName.length(); j++) {
                                    // Takes the first character of getSelling's result for each
                                    // character of the name, upper-cased. If getSelling returned
                                    // "zhang" and "san" for a two-character name, pingyin would
                                    // become "ZS". An empty result throws in substring and is
                                    // caught below.
                                    pinyin.append(characterParser.getSelling(userName.substring(j, j + 1)).substring(0, 1).toUpperCase());
                                }
                                pingyin = pinyin.toString();
                            }

                            if (!TextUtils.isEmpty(pingyin)) {
                                // Upper-casing the query makes "zs", "Zs" and "ZS" all match "ZS".
                                // Because this is contains, "s" alone also matches.
                                if (pingyin.contains(search_msg.toUpperCase())) {
                                    matchContactList.add(memberList.get(i));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The query is passed along with the matches. When nothing matches, the adapter has
        // already been cleared above, so only the message is visible.
        if (matchContactList.size() > 0) {
            //回调界面
            searchContactsAdapter.setData(matchContactList, search_msg);
            search_iv_null.setVisibility(View.GONE);
        } else {
            //回调界面
            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
            search_iv_null.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全部电梯
     */
    public void getElevatorList(BaseActivity baseActivity, SearchElevatorAdapter searchElevatorAdapter, String search_msg, TextView search_iv_null) {
        // The whole search is one request for the first 1000 results. No later pages are
        // requested, so rows beyond that size never reach the adapter.
        Map<String, Object> par = new HashMap<>();
        par.put("key", search_msg);
        par.put("page", 1);
        par.put("size", 1000);
        ApiRequest.getInstance().elevatorFuzzyList(JSON.toJSONString(par), new DefineCallback<ElevatorFuzzyBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorFuzzyBean, HttpEntity> response) {
                // Success with a null body shows the empty message. A failure only toasts, and
                // leaves the adapter and the empty view as they were.
                if (response.isSucceed()) {
                    if(response.succeed() != null){
                        final List<ElevatorFuzzyBean.ElevatorListBean> records = response.succeed().getElevatorList();
                        final List<ElevatorFuzzyBean.CommunityListBean> communityList = response.succeed().getCommunityList();
                        // && binds tighter than ||, so this is true when either list has rows. The
                        // other list may still be null or empty when it is handed to addData.
                        if (records != null && records.size() > 0 || communityList != null && communityList.size() > 0) {
                            //回调界面
                            searchElevatorAdapter.addData(communityList, search_msg);
                            // This handler calls addData rather than setData, so the community
                            // rows are given to the adapter before the elevator rows.
                            searchElevatorAdapter.addData(records, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //回调界面
                        search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                        search_iv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No message is shown when failed() is null. The failure path never updates
                    // the empty view.
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 实时数据
     */
    public void getElevatorControlList(BaseActivity baseActivity, SearchElevatorControlAdapter searchElevatorControlAdapter, String search_msg, TextView search_iv_null) {
        // This endpoint takes the query under "name", not "key".
        Map<String, Object> par = new HashMap<>();
        par.put("name", search_msg);
        par.put("page", 1);
        par.put("size", 1000);

        ApiRequest.getInstance().realTimeData(JSON.toJSONString(par), new DefineCallback<ElevatorControlListBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorControlListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        final List<ElevatorControlListBean.Records> list = response.succeed().getRecords();
                        if (list != null && list.size() > 0) {
                            //回调界面
                            searchElevatorControlAdapter.setData(list, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //回调界面
                        search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                        search_iv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 电梯舒适度
     */
    public void getComfortableList(BaseActivity baseActivity, SearchComfortableAdapter searchComfortableAdapter, String search_msg, TextView search_iv_null) {
        // search_msg is not sent, so the server returns up to 1000 elevators without a filter. The
        // query is used only by the adapter and in the empty message.
        Map<String, Object> par = new HashMap<>();
        par.put("page", 1);
        par.put("size", 1000);

        ApiRequest.getInstance().elevatorList(JSON.toJSONString(par), new DefineCallback<ElevatorListBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        List<ElevatorBean> records = response.succeed().getRecords();
                        if (records != null && records.size() > 0) {
                            //回调界面
                            searchComfortableAdapter.setData(records, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //回调界面
                        search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                        search_iv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 工作日志
     * @param overDateFlag   1 时按过期查询，否则按时间段查询
     * @param finshedStatus  0 时查询当天，否则查询本周
     */
    public void getWorklogList(BaseActivity baseActivity, SearchWorktasksAdapter searchWorktasksAdapter, String search_msg, TextView search_iv_null, int overDateFlag, int finshedStatus) {
        //时间处理
        Calendar mCalendar = Calendar.getInstance();
        // Both bounds are always computed, but they are sent only when overDateFlag is not 1.
        long startTime;
        long endTime;
        // finshedStatus 0 selects the current day's bounds; any other value selects the week
        // bounds that TimeUtils builds from the same calendar with offsets 0 and 6.
        if (finshedStatus == 0) {
            // Calendar.MONTH is zero-based, so 1 is added before it is passed to TimeUtils. A
            // March date gives MONTH 2 and is passed as 3.
            startTime = TimeUtils.getDayFisrtTime(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DATE));
            endTime = TimeUtils.getDayLastTime(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DATE));
        } else {
            startTime = TimeUtils.getWeekFisrtTime(mCalendar, 0);
            endTime = TimeUtils.getWeekLastTime(mCalendar, 6);
        }

        Map<String, Object> par = new HashMap<>();
        par.put("type", 0);
        par.put("workLogQueryText", search_msg);
        // The same flag that picked the time window is also sent to the server as
        // "finishedStatus".
        par.put("finishedStatus", finshedStatus);

        // With overDateFlag 1 the body has "overdue": 1 and no time keys. With any other value it
        // has startTime and endTime instead, and "overdue" is absent.
        if (overDateFlag == 1) {
            par.put("overdue", overDateFlag);
        } else {
            par.put("startTime", startTime);
            par.put("endTime", endTime);
        }

        par.put("page", 1);
        par.put("size", 1000);

        ApiRequest.getInstance().worklogList(JSON.toJSONString(par), new DefineCallback<WorklogBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<WorklogBean, HttpEntity> response) {
                // Unlike the other handlers, a success with a null body falls into the else
                // branch. If failed() is also null there, nothing visible changes.
                if (response.isSucceed() && response.succeed() != null) {
                    final List<WorklogBean.RecordsBean> records = response.succeed().getRecords();
                        if (records != null && records.size() > 0) {
                            //回调界面
                            searchWorktasksAdapter.setData(records, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 维修履历
     */
    public void getRepairQuerybykey(BaseActivity baseActivity, SearchRepairAdapter searchRepairAdapter, String search_msg, TextView search_iv_null) {
        // "type" is sent as a fixed 0 together with the query under "key".
        Map<String, Object> par = new HashMap<>();
        par.put("type", 0);
        par.put("key", search_msg);
        par.put("page", 1);
        par.put("size", 1000);

        ApiRequest.getInstance().repairQuerybykey(JSON.toJSONString(par), new DefineCallback<SearchRepairBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<SearchRepairBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // A null body is handled by the same check as an empty list.
                    final List<SearchRepairBean.RecordsDTO> list = response.succeed() == null ? null : response.succeed().getRecords();
                        if (list != null && list.size() > 0) {
                            //回调界面
                            searchRepairAdapter.setData(list, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * The query travels in a FaultCodePar object rather than a JSON string. The leading true is
     * passed to faultreportruleList unchanged, and the fault code doubles as the text in the empty
     * message.
     */
    public void getFaultreportruleList(BaseActivity baseActivity, SearchFaultcodeAdapter faultcodeAdapter, String faultCode, TextView search_iv_null) {
        FaultCodePar par = new FaultCodePar();
        par.setKey(faultCode);
        par.setPage(1);
        par.setSize(1000);
        ApiRequest.getInstance().faultreportruleList(true, par, new DefineCallback<FaultCodeBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<FaultCodeBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        final List<FaultCodeBean.RecordsBean> records = response.succeed().getRecords();

                        if (records != null && records.size() > 0) {
                            //回调界面
                            faultcodeAdapter.setData(records, faultCode);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + faultCode + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    }else{
                        //回调界面
                        search_iv_null.setText("没有找到“" + faultCode + "”的搜索结果");
                        search_iv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 品牌资料
     */
    public void getBrandList(BaseActivity baseActivity, SearchBrandinformationAdapter searchBrandinformationAdapter, String search_msg, TextView search_iv_null) {
        // The empty map serializes to "{}", so the server receives no filter and returns its full
        // brand list, which is then filtered below.
        HashMap<String, Object> par = new HashMap<>();
        ApiRequest.getInstance().getBrandList(JSON.toJSONString(par), new DefineCallback<List<BrandInformationListBean>>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<List<BrandInformationListBean>, HttpEntity> response) {
                if (response.isSucceed()) {
                    // On success with a null body this handler does nothing, so the previous
                    // adapter contents and empty-view state stay on screen.
                    if(response.succeed() != null){
                        final List<BrandInformationListBean> dataList = response.succeed();
                        List<BrandInformationListBean> list = new ArrayList<>();
                        for (BrandInformationListBean brandInformationListBean : dataList) {
                            // Case-sensitive substring match on the brand name. A brand whose
                            // getBrandName() is null would throw here, inside the callback.
                            if (brandInformationListBean.getBrandName().contains(search_msg)) {
                                list.add(brandInformationListBean);
                            }
                        }

                        // The filtered list is handed over without the query, unlike the other
                        // adapters.
                        if (list.size() > 0) {
                            //回调界面
                            searchBrandinformationAdapter.setData(list);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    public void getDocList(BaseActivity baseActivity, SearchBrandDocAdapter searchBrandDocAdapter, String brandId, String search_msg, String fromWhere, TextView search_iv_null) {
        Map<String, Object> par = new HashMap<>();
        // fromWhere sets the scope: "search_brandinformation_doc" adds brandId, and
        // "search_brandinformation_doc_collection" adds "mine": true in place of brandId. Any
        // other value sends only queryText and paging, so brandId is ignored.
        if ("search_brandinformation_doc".equals(fromWhere)) {
            par.put("brandId", brandId);
        } else if ("search_brandinformation_doc_collection".equals(fromWhere)) {
            par.put("mine", true);
        }
        par.put("queryText", search_msg);
        par.put("page", 1);
        par.put("size", 1000);

        ApiRequest.getInstance().getDocList(JSON.toJSONString(par), new DefineCallback<BrandInformationDocBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<BrandInformationDocBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if(response.succeed() != null){
                        BrandInformationDocBean doclistBean = response.succeed();
                        final List<BrandInformationDocBean.RecordsBean> records = doclistBean.getRecords();
                        if (records != null && records.size() > 0) {
                            //回调界面
                            searchBrandDocAdapter.setData(records, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //回调界面
                        search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                        search_iv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 备件中心
     */
    public void requestPartsCenterInventoryList(BaseActivity baseActivity, SearchPartcenterAdapter searchPartcenterAdapter, String search_msg, TextView search_iv_null) {
        Map<String, Object> par = new HashMap<>();
        // The query is sent under "otherText". par always holds three entries at this point, so it
        // is serialized with JSON.toJSONString.
        par.put("otherText", search_msg);
        par.put("page", 1);
        par.put("size", 1000);

        String json;
        if (par.size() > 0) {
            json = JSON.toJSONString(par);
        } else {
            json = "{}";
        }

        ApiRequest.getInstance().inventoryList(json, new DefineCallback<PartsCenterListBean>(baseActivity) {
            @Override
            public void onMyResponse(SimpleResponse<PartsCenterListBean, HttpEntity> response) {
                // The branches match the elevator searches: rows go to the adapter, a success with
                // no rows or no body shows the empty message, and a failure only toasts.
                if (response.isSucceed()) {
                    if (response.succeed() != null) {
                        final List<PartsCenterListBean.Record> records = response.succeed().getRecords();
                        if (records != null && records.size() > 0) {
                            //回调界面
                            searchPartcenterAdapter.setData(records, search_msg);
                            search_iv_null.setVisibility(View.GONE);
                        } else {
                            //回调界面
                            search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                            search_iv_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //回调界面
                        search_iv_null.setText("没有找到“" + search_msg + "”的搜索结果");
                        search_iv_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }
}
