/*
 * Shows a list of languages in a RecyclerView, one row per LanguageItem with its text and image
 * resource. Tapping a row passes that item's value string to the callback given at construction.
 * Every row uses one layout, and each bind installs a new click listener.
 */
package com.dratanex.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratanex.common.R

class LanguageAdapter(private val items: List<LanguageItem>, private val changeLanguageClickListener: (String) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.ItemViewHolder>() {

    /**
     * Finds both child views once, when the holder is created, so binding only has to set their
     * contents.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt: TextView = itemView.findViewById(R.id.txtLanguage)
        var img: ImageView = itemView.findViewById(R.id.img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_item_language, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.txt.text = item.text
        holder.img.setImageResource(item.imgID)
        // Reads the item at the position given to this bind, and every rebind replaces the
        // listener, so a recycled row reports the entry it now shows.
        holder.itemView.setOnClickListener { changeLanguageClickListener(items[position].value) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
