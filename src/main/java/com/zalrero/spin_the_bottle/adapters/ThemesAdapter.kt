/*
 * Shows ThemeSetting entries as tiles in a RecyclerView, with a highlight on one selected position
 * and a cover over entries that are not opened. A tap only reports its position through
 * onThemeSelected; the highlight moves only when the caller then calls setSelectedThemeIndex.
 * openAllThemes changes the shared ThemeSetting objects in place, so whoever owns the list sees
 * the same opened flags.
 */
package com.zalrero.spin_the_bottle.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.databinding.ItemThemeBinding
import com.zalrero.spin_the_bottle.logic.ThemeSetting

class ThemesAdapter(private val items: List<ThemeSetting>, private val onThemeSelected: (Int) -> Unit) :
    RecyclerView.Adapter<ThemesAdapter.ViewHolder>() {
    // текущая тема
    private var selectedThemeIndex: Int = 0

    inner class ViewHolder(private val binding: ItemThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(themeSetting: ThemeSetting, isSelected: Boolean) {
            binding.img.setImageResource(themeSetting.drawableThemePreviewID)
            // The cover hides the preview of a theme that is still closed and disappears once
            // isOpened is true.
            binding.cover.visibility = if (themeSetting.isOpened) View.GONE else View.VISIBLE
            binding.root.setBackgroundResource(
                if (isSelected) R.drawable.button_theme_pressed else R.drawable.button_theme
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val theme = items[position]
        holder.bind(theme, position == selectedThemeIndex)
        // The listener captures the position at bind time, and each rebind replaces it.
        holder.itemView.setOnClickListener {
            // Логика нажатия для выбора темы
            onThemeSelected(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only the old and new rows are rebound. For example, going from 0 to 3 refreshes rows 0 and
     * 3, and setting the same index does nothing.
     */
    fun setSelectedThemeIndex(index: Int) {
        if (selectedThemeIndex != index) {
            val previousIndex = selectedThemeIndex
            selectedThemeIndex = index
            notifyItemChanged(previousIndex)
            notifyItemChanged(selectedThemeIndex)
        }
    }

    fun openAllThemes() {
        // Rows that are already opened are skipped, so only the tiles that actually changed get
        // rebound.
        items.forEachIndexed { index, themeSetting ->
            if (!themeSetting.isOpened) {
                themeSetting.isOpened = true
                notifyItemChanged(index)
            }
        }
    }

}
