/*
 * Binds each AddressBean to one row of an address list. The displayed address joins province,
 * city, area and street address in that order with no separator. The checkbox image shows whether
 * the entry is the default address. A bottom divider appears only under the last row. Each
 * ViewHolder inflates its own row binding, so the adapter needs no layout id.
 */
package com.bit.elevator.modle.personcenter.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bit.elevator.R
import com.bit.elevator.bean.personcenter.AddressBean
import com.bit.elevator.databinding.ActivityAddressItemBinding
import com.chad.library.adapter4.BaseQuickAdapter

class AddressBeanListAdapter : BaseQuickAdapter<AddressBean, AddressBeanListAdapter.ViewHolder>(){


    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AddressBean?) {
        if(item == null) return
        holder.binding.tvName.text = item.consignee
        holder.binding.tvPhone.text = item.contactPhone
        val address="${item.province}${item.city}${item.area}${item.address}"
        holder.binding.tvAddress.text = address
        // Only an isDefault value of exactly 1 gets the selected image; 0 or any other value shows
        // the unselected one.
        if (item.isDefault == 1) {
            holder.binding.checkbox.setImageResource(R.drawable.shopping_cart_selected)
        } else {
            holder.binding.checkbox.setImageResource(R.drawable.shopping_cart_default)
        }
        // itemCount is the size of the current list, so with 3 addresses only position 2 shows the
        // line. Both branches set visibility so that a recycled holder does not keep a divider
        // from an earlier position.
        if(position == itemCount - 1){
            holder.binding.lineBottom.visibility = View.VISIBLE
        }else{
            holder.binding.lineBottom.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        applicationContext: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }


    /**
     * The default argument inflates the row from the parent's context without attaching it, and
     * binding.root becomes the holder's item view.
     */
    class ViewHolder(parent: ViewGroup,
                     val binding: ActivityAddressItemBinding = ActivityAddressItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ): RecyclerView.ViewHolder(binding.root)
}
