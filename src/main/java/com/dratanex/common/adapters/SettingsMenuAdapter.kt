/*
 * Shows the settings menu in a RecyclerView, with each SettingsMenuItem as a row holding its name
 * and icon. Tapping a row passes its SettingsMenuAction to onItemClick. The tint colour and fonts
 * do not depend on the item, so they are set once when a holder is created, and binding only sets
 * the text, the image and the listener.
 */
package com.dratanex.common.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dratanex.common.databinding.CommonItemSettingsMenuBinding
import com.dratanex.common.helpers.FontManager

class SettingsMenuAdapter(
    private val items: List<SettingsMenuItem>,
    private val onItemClick: (SettingsMenuAction) -> Unit,
    private val tintColor : Int,
) : RecyclerView.Adapter<SettingsMenuAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommonItemSettingsMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            txtName.text = item.name
            img.setImageResource(item.img)

            // Reads the action at the position given to this bind, and each rebind replaces the
            // listener.
            root.setOnClickListener { onItemClick(items[position].action) }
        }
    }

    /**
     * It is an inner class so that the holder can read the adapter's tintColor.
     */
    inner class ViewHolder(val binding: CommonItemSettingsMenuBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.txtName.setTextColor(tintColor)
            // SRC_IN keeps the icon's shape from its alpha and fills that shape with tintColor.
            binding.img.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN) // Tint image icon

            // Apply FontManager to the item's root view
            FontManager.initializeAllFonts(binding.root, itemView.context)
        }
    }
}
