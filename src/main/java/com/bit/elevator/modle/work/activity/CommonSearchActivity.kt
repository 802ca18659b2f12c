/*
 * Provides a base search screen that keeps a per-type keyword history in ACache and shows it as
 * tags in a flow layout. A subclass supplies the cache key through getSearchType and reacts to
 * searches through onNewSearch or onSearchDone. init loads the history before it wires the
 * listeners. A keyboard search either shows the history (empty input) or shows results and records
 * the keyword. One ArrayList is shared by the cache writes and the TagAdapter, so each change is
 * followed by a put and notifyDataChanged.
 */
package com.bit.elevator.modle.work.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivitySearchBinding
import com.bit.elevator.lib.flowlayout.FlowLayout
import com.bit.elevator.lib.flowlayout.TagAdapter
import com.bit.elevator.modle.work.cache.ACache
import com.bit.elevator.utils.InputMethodUtil
import com.bit.elevator.utils.TextUtils
import kotlin.jvm.JvmField

abstract class CommonSearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    /**
     * Exposed as a plain field to Java subclasses; holds the trimmed text of the last keyboard
     * search, which may be empty.
     */
    @JvmField
    var searchKeyword: String? = null

    private var searchType: String? = null
    private var cache: ACache? = null
    /**
     * This same instance is handed to the TagAdapter, so it is changed in place and never replaced
     * after initHistory.
     */
    private var history: ArrayList<String> = arrayListOf()
    private var tagAdapter: TagAdapter<String>? = null

    protected open fun onSearchDone() {}

    /** A keyword searched from the keyboard: a paged search overrides this to start at its first page. */
    protected open fun onNewSearch() = onSearchDone()

    /**
     * Used as the ACache key, so screens returning the same value share one history.
     */
    protected abstract fun getSearchType(): String?

    override fun init() {
        initHistory()
        setupListeners()
    }

    private fun setupListeners() {
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = binding.etSearch.text.toString().trim()
                // A blank search shows the history again instead of searching; a non-empty one is
                // recorded before the subclass is told.
                if (TextUtils.isEmpty(searchKeyword)) setResultVisible(true) else {
                    setResultVisible(false)
                    addToHistory()
                    onNewSearch()
                }
                // The keyboard is hidden on both branches, and returning true consumes the search
                // action.
                InputMethodUtil.hideKeyboard(activity)
                true
            } else false
        }

        binding.btnClearSearch.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.tvRightText.setOnClickListener {
            finish()
        }

        // Clears the shared list in place and writes the now-empty list back, so the cleared state
        // survives reopening.
        binding.ivClearOut.setOnClickListener {
            history.clear()
            cache?.put(searchType, history)
            tagAdapter?.notifyDataChanged()
        }
    }

    protected fun addToHistory() {
        val keyword = searchKeyword ?: return
        // Duplicates are ignored and new keywords go to the end: searching "a", "b", "a" stores
        // [a, b].
        if (!history.contains(keyword)) {
            history.add(keyword)
            cache?.put(searchType, history)
            tagAdapter?.notifyDataChanged()
        }
    }

    private fun initHistory() {
        searchType = getSearchType()
        cache = ACache.get(this)
        history = ArrayList()
        // A cached value that is not an ArrayList is replaced by an empty list in memory only; the
        // cache entry is left untouched.
        val cached = cache?.getAsObject(searchType)
        history = if (cached != null) {
            cached as? ArrayList<String> ?: ArrayList()
        } else {
            // first use: store the empty history for this search type
            cache?.put(searchType, history)
            history
        }

        tagAdapter = object : TagAdapter<String>(history) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: String
            ): View? {
                val tv = TextView(context)
                tv.text = t
                tv.setBackgroundResource(R.drawable.horn_gray_ef_3dp)
                tv.setPadding(20, 10, 20, 10)
                return tv
            }
        }

        binding!!.idFlowlayout.adapter = tagAdapter
        binding!!.idFlowlayout.setOnTagClickListener { _, position, _ ->
            history[position]?.let { binding.etSearch.setText(it) }
            true
        }
    }

    /**
     * A true value means show the history: it shows the history block and hides the results area
     * and clear button; false does the reverse.
     */
    protected fun setResultVisible(show: Boolean) {
        binding!!.btnClearSearch.visibility = if (show) View.GONE else View.VISIBLE
        binding!!.refreshLayout.visibility = if (show) View.GONE else View.VISIBLE
        binding!!.llHistory.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(inflater)
    }
}
