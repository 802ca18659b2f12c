/*
 * Lets the user search repair cases by symptom text and pick one, returning that case's id and an
 * "add" or "remove" action to the caller as the activity result. The caller passes an optional
 * numeric type filter and an array of ids it has already chosen. Each text edit runs searchCases,
 * which posts a query and fills SearchAdapter with the records, marking those whose id is in the
 * chosen array. A sequence counter lets only the response to the newest query reach the list.
 * Tapping a row sets the result and closes the screen, so each visit changes at most one case.
 */
package com.bit.elevator.modle.work.repair

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.content.Context

import androidx.core.content.ContextCompat

import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityRepairCaseDetailSearchBinding
import com.bit.elevator.modle.work.bean.repair.RepairCaseDetailSearchBean
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.adapter.AdapterUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RepairCaseDetailSearchActivity : BaseBindingActivity<ActivityRepairCaseDetailSearchBinding>() {

    /**
     * Defaults to -1, which searchCases treats as no filter because only values above zero are
     * sent.
     */
    private var type = -1
    /**
     * Raised once per searchCases call, whether or not a request is sent, so any response tagged
     * with an older value can be told apart and dropped.
     */
    private var searchSeq = 0
    /**
     * Ids the caller had already chosen; onSuccess reads it to set each record's select flag, so
     * it must be filled by initIntent before any search response arrives.
     */
    private lateinit var selectedData : Array<String>

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        intent?.apply {
            // The qualifier is needed because inside apply a bare type would resolve to the
            // Intent's own type property rather than this field.
            this@RepairCaseDetailSearchActivity.type = getIntExtra("type", -1)
            selectedData = getStringArrayExtra("data")!!
        }


    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityRepairCaseDetailSearchBinding {
        return ActivityRepairCaseDetailSearchBinding.inflate(inflater)
    }

    override fun initView() {
        binding.tvSearchCancel.setOnClickListener {
            finish()
        }
        // Every edit starts a new search with no delay; out-of-order replies are handled by
        // searchSeq rather than by waiting for typing to stop.
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchCases(s.toString())
            }

        })

        adapter = SearchAdapter()
        // The row's select flag, which reflects the chosen ids, decides the action; the caller
        // applies the add or remove itself.
        adapter.setOnItemClickListener { _, _, i ->
            val data = adapter.getItem(i) ?: return@setOnItemClickListener
            val intent = Intent()
            intent.putExtra("id",data.id)
            intent.putExtra("id",data.id)
            // Selecting an already chosen case removes it, otherwise it is added
            if (data.select){
                intent.putExtra("action","remove")
            }else{
                intent.putExtra("action","add")
            }
            // RESULT_OK carries the extras back to the caller, and finishing right away ends the
            // screen after one pick.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        // The empty view appears whenever the list is empty, for example after the query is
        // cleared or nothing matches.
        adapter.stateView = AdapterUtil.getEmptyView(this)
        adapter.isStateViewEnable = true
        binding.recyclerView.adapter = adapter
    }

    /**
     * Assigned in initView, which also installs the text listener, so it exists before searchCases
     * can run.
     */
    lateinit var adapter: SearchAdapter

    inner class SearchAdapter :
        BaseQuickAdapter<RepairCaseDetailSearchBean.Record, QuickViewHolder>() {
        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: RepairCaseDetailSearchBean.Record?,
        ) {
            item ?: return
            val tvName = holder.getView<TextView>(R.id.tv_item_name)
            tvName.text = item.symptom
            val imgTick: ImageView = holder.getView<ImageView>(R.id.iv_tick)
            // A chosen case gets the theme colour and a visible tick; others get the plain colour
            // with the tick removed so recycled rows don't keep a stale tick.
            if (item.select){
                tvName.setTextColor(ContextCompat.getColor(context, R.color.theme))
                imgTick.visibility = View.VISIBLE
            }else{
                tvName.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                imgTick.visibility = View.GONE

            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            // The row layout must contain tv_item_name and iv_tick, which onBindViewHolder looks
            // up.
            return QuickViewHolder(R.layout.item_repair_case_detail_list, parent)
        }

    }

    private fun searchCases(symptom: String) {
        // Example: typing "a" then "ab" gives seq 1 and 2; if the reply for "a" arrives last, its
        // seq 1 differs from searchSeq 2 and it is ignored.
        val seq = ++searchSeq
        // An empty query clears the list without a request, and the counter was already raised so
        // an in-flight reply cannot refill it.
        if (TextUtils.isEmpty(symptom)) {
            adapter.submitList(emptyList())
            return
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["page"] = 1
        // Page 1 with size 999 fetches all matches up to 999 in one call; no further pages are
        // requested.
        params["size"] = 999
        params["symptom"] = symptom
        if (type > 0)
         params["type"] = type
        HttpRequest.instance.post(
            this,
            ConfigApi.getInstance().symptomListPage!!,
            params,
            object :
                HttpResponse<ApiRes<RepairCaseDetailSearchBean>>() {
                override fun onSuccess(res: ApiRes<RepairCaseDetailSearchBean>) {
                    // Drops replies from any query older than the latest one.
                    if (seq != searchSeq) return
                    // A failed reply or one with no data leaves the list showing the previous
                    // results.
                    if (res.isSuccess() && res.data != null){
                        if (res.data.records.isNotEmpty()){
                            // Mark the cases that were already chosen before opening the search
                            res.data.records.forEach {
                                if (selectedData.contains(it.id)){
                                    it.select = true
                                }
                            }
                            adapter.submitList(res.data.records)
                        }else{
                            adapter.submitList(emptyList())
                        }
                    }
                }

                // Errors and completion change nothing, so the list keeps its last contents.
                override fun onError(message: String?) {
                }

                override fun onFinished() {
                }
            })

    }
}
