/*
 * Shows a fixed list of DictionaryItem rows, each with a name, an image and a lock icon that
 * appears while the item is not opened. Tapping a row passes the row's position at tap time to
 * onItemClicked. openAllDictionaries changes the items in place and redraws only the rows it
 * unlocked. Rows are never added or removed, so positions stay equal to list indexes.
 */
package com.zalrero.spin_the_bottle.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.databinding.ItemDictionaryBinding

class DictionariesAdapter(
    private val itemList: List<DictionaryItem>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<DictionariesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemDictionaryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Fonts are applied once, when the holder is created, not again on every rebind.
            FontManager.initializeAllFonts(binding.root, itemView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictionariesAdapter.ViewHolder {
        return ViewHolder(
            ItemDictionaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DictionariesAdapter.ViewHolder, position: Int) {
        val item = itemList[position]
        with(holder.binding) {
            dictionaryName.text = item.name
            dictionaryImage.setImageResource(item.imgID)
            imgLock.visibility = if (!item.isOpened) View.VISIBLE else View.GONE
        }
        holder.binding.container.setOnClickListener {
            onItemClicked(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * Only rows that change are redrawn: with items opened, closed, closed, indexes 1 and 2 are
     * set to true and get one notifyItemChanged each.
     */
    fun openAllDictionaries() {
        for (i in itemList.indices) {
            if (!itemList[i].isOpened)
            {
                itemList[i].isOpened = true
                notifyItemChanged(i)
            }
        }
    }
}
