/*
 * Renders ProductVO items in a RecyclerView with two holder kinds chosen by each item's itemType:
 * ProductViewHolder for TYPE_NORMAL and WideProductViewHolder for anything else. setData swaps in
 * the whole list and rebinds all rows, and before any data arrives the item count is zero.
 */
package com.zalnenia.client.phone.parent.topics.ip.products.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.library.bean.parent.topics.ProductVO

class ProductAdapter : RecyclerView.Adapter<BindingViewHolder<*>>() {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_WIDE = 1
    }

    private var products: List<ProductVO>? = null


    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // With no list set, binding does nothing. The holder-class checks below skip any row whose
        // holder does not match its type.
        val product = products?.get(position) ?: return
        if (getItemViewType(position) == TYPE_NORMAL) {
            if (holder is ProductViewHolder)
                holder.bind(product)
        } else {
            if (holder is WideProductViewHolder)
                holder.bind(product)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return if (viewType == TYPE_NORMAL)
            ProductViewHolder(parent)
        else
            WideProductViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Falls back to 0, which equals TYPE_NORMAL, when no list is set.
        return products?.get(position)?.itemType ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // The span lookup is installed only if a grid layout manager is already set when the
        // adapter is attached. Other layout managers keep their default sizing.
        if (layoutManager is GridLayoutManager) {
            // normal items take one column, wide items span the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == TYPE_NORMAL)
                        1
                    else
                        2
                }
            }
        }
    }

    fun setData(data: List<ProductVO>) {
        products = data
        notifyDataSetChanged()
    }
}
