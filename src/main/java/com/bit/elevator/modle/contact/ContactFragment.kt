/*
 * Shows the user's contacts in a list with sticky headers grouped by pinyin initial, plus a side
 * letter bar for jumping and a search entry. initView calls getPermission before loadContacts, so
 * the adapter is created in mode 1. Each load requests the list from the network. If the response
 * is unsuccessful or the request fails, it falls back to the cache entry read from the database
 * before the request. A non-empty network result replaces contactList and is written back to that
 * cache. updateAdapter sorts contactList into displayMembers, which the adapter receives both when
 * it is built and on every later refresh.
 */
package com.bit.elevator.modle.contact

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingFragment
import com.bit.elevator.bean.NetworkDataCacheBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.contant.ConfigCache
import com.bit.elevator.databinding.FragmentContactsBinding
import com.bit.elevator.manager.UserManager
import com.bit.elevator.modle.contact.adapter.ContactAdapter
import com.bit.elevator.modle.contact.bean.ContactModelBean.MembersEntity
import com.bit.elevator.modle.contact.lib.adapter.extend.StickyRecyclerHeadersDecoration
import com.bit.elevator.modle.contact.pinyin.CharacterParser
import com.bit.elevator.modle.contact.pinyin.ContactPinyinComparator
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.gson.GsonUtil
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException

class ContactFragment : BaseBindingFragment<FragmentContactsBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }

    private var adapter: ContactAdapter? = null
    private val characterParser = CharacterParser.getInstance()
    private val pinyinComparator = ContactPinyinComparator()
    /**
     * Sorted list shown by the adapter; sortMembers clears and refills this same object, which is
     * also the list handed to the adapter.
     */
    private val displayMembers = mutableListOf<MembersEntity>()
    /**
     * Latest non-empty list from the network or the cache; sortMembers sorts it in place, and the
     * search screen receives a copy of it.
     */
    private var contactList: MutableList<MembersEntity> = mutableListOf()
    private var adapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Read only when the adapter is created, so it must be set before the first updateAdapter
     * call.
     */
    private var adapterMode: Int = 0

    override fun initView() {
        initTitleBar()
        bindListeners()
        getPermission()
        loadContacts()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactsBinding {
        return FragmentContactsBinding.inflate(inflater)
    }

    private fun initTitleBar() {
        binding.titleBar.apply {
            setTvTitleText("通讯录")
            setLeftText("")
            setLayoutTitleBg(R.color.white)
            setTvTitleTextColor(R.color.black_33)
        }
    }

    private fun bindListeners() {
        binding.apply {
            sideBar.setTextView(dialog)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { loadContacts() }
            searchInput.setOnClickListener {
                val intent = Intent(requireContext(), ContactSearchActivity::class.java)
                // A copy is passed, so the search screen sees the list as it was at the time of
                // the tap.
                intent.putParcelableArrayListExtra("contactList", ArrayList(contactList))
                startActivity(intent)
            }
        }

        binding.sideBar.setOnTouchingLetterChangedListener { letter ->
            val adapter = adapter
            if (adapter != null) {
                adapter.closeOpenSwipeLayouts()
                // Gets the first row of the touched letter's section; -1 means no contact has that
                // initial, so the list does not scroll.
                val position = adapter.getPositionForSection(letter[0])
                if (position != -1) {
                    binding.memberList.layoutManager?.scrollToPosition(position)
                }
            }
        }
    }

    private fun loadContacts() {
        val params = HashMap<String, Any>().apply {
            put("userId", UserManager.getInstance().userId)
        }
        val cacheUrl = ConfigCache.getInstance().contactListUrl
        // Read before the request so the fallback uses the snapshot stored before this load writes
        // a new one.
        val cache = NetworkDataCacheBean.getCacheFromDB(cacheUrl, params)

        val url = ConfigApi.getInstance().contactList
        HttpRequest.getInstance().get(viewLifecycleOwner, url!!, object : HttpResponse<ApiListRes<MembersEntity>>() {
            override fun onSuccess(res: ApiListRes<MembersEntity>) {
                if (res.isSuccess) {
                    val members = ArrayList(res.data)
                    // An empty successful result keeps the list already shown and leaves the cache
                    // untouched.
                    if (members.isNotEmpty()) {
                        contactList = members
                        updateAdapter()
                        saveToCache(cacheUrl!!, params, res.data)
                    }
                } else {
                    loadFromCache(cache)
                }
            }

            override fun onError(message: String?) {
                loadFromCache(cache)
            }

            // Runs after either success or error, stopping the pull-to-refresh indicator and
            // keeping load-more disabled.
            override fun onFinished() {
                binding?.refreshLayout?.apply {
                    finishRefresh()
                    finishLoadMore()
                    setEnableLoadMore(false)
                }
            }
        })
    }

    private fun loadFromCache(cache: NetworkDataCacheBean?) {
        if (cache != null) {
            try {
                val gson = Gson()
                // Each array element is turned back into JSON text and parsed with Gson; a
                // malformed cache throws JSONException, which leaves the current list unchanged.
                val array = JSONArray(cache.jsonData)
                val members = array.let {
                    (0 until it.length()).mapNotNull { index ->
                        val item = it.get(index).toString()
                        gson.fromJson(item, MembersEntity::class.java)
                    }.toMutableList()
                }
                if (members.isNotEmpty()) {
                    this.contactList = members
                    updateAdapter()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun getPermission() {
        adapterMode = 1
    }

    private fun updateAdapter() {
        sortMembers(contactList)
        // The first call builds the adapter, the layout manager, the sticky header decoration and
        // its observer; later calls only pass the refreshed list to the adapter.
        if (adapter == null) {
            adapter = ContactAdapter(
                requireContext(),
                displayMembers,
                adapterMode,
                contactList.firstOrNull()?.userId ?: ""
            )
            binding.memberList.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@ContactFragment.adapter
            }
            adapter?.let {
                val decoration = StickyRecyclerHeadersDecoration(it)
                binding.memberList.addItemDecoration(decoration)
                // Header positions depend on the data, so every full data change clears the
                // decoration's cached headers.
                adapterObserver = object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        decoration.invalidateHeaders()
                    }
                }
                adapterObserver?.let { observer ->
                    it.registerAdapterDataObserver(observer)
                }
            }
        } else {
            adapter?.setMembers(displayMembers)
        }
    }

    // Assigns each member an upper-case pinyin initial ("#" otherwise), sorts the list in place and shows it
    private fun sortMembers(list: MutableList<MembersEntity>?) {
        displayMembers.clear()
        if (!list.isNullOrEmpty()) {
            // For example, a spelling starting with "li" gives "L", while a null or empty
            // spelling, or one starting with a digit, gives "#".
            list.forEach { member ->
                val letter = characterParser.getSpelling(member.userName)
                    ?.takeIf { it.isNotEmpty() }
                    ?.substring(0, 1)
                    ?.uppercase() ?: "#"
                member.sortLetters = if (letter.matches("[A-Z]".toRegex())) letter else "#"
            }
            // Sorts the caller's list itself, so contactList also ends up in display order.
            list.sortWith(pinyinComparator)
            displayMembers.addAll(list)
        }
    }

    private fun saveToCache(url: String, params: Map<String, Any>, data: Any) {
        val json = GsonUtil.toJson(data)
        val cache = NetworkDataCacheBean(url, params, json, 5000L, 86400000L)
        cache.save()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observer registered in updateAdapter before both are dropped, so a
        // recreated view builds them again.
        adapter?.apply {
            unregisterAdapterDataObserver(adapterObserver!!)
        }
        adapter = null
        adapterObserver = null
    }
}
