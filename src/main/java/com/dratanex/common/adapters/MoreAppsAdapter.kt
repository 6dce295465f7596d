/*
 * Supplies rows for an AdapterView list of other apps, showing each item's name, category and
 * remote image. Rows are reused through convertView, and each row keeps its generated binding in
 * the root's tag, so a recycled row skips both inflation and view lookups.
 */
package com.dratanex.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import coil.load

import com.dratanex.common.databinding.CommonItemMoreAppsBinding
import com.dratanex.common.helpers.FontManager

class MoreAppsAdapter(
    private val items: List<MoreAppsItem>
) : BaseAdapter() {

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): MoreAppsItem = items[position]
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row stores its own binding as the root's tag, and the cast below relies on every
        // convertView coming from this branch.
        val binding = if (convertView == null) {
            CommonItemMoreAppsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply { root.tag = this }
        } else {
            convertView.tag as CommonItemMoreAppsBinding
        }

        val item = items[position]

        // --- Load image with coil ---
        binding.img.load(item.img) {
            crossfade(true)
            // This later call sets a fade of 300 ms.
            crossfade(300)
        }

        // This runs on every getView call, recycled rows included.
        FontManager.initializeAllFonts(binding.root, parent.context)
        binding.txtName.text = item.name
        binding.txtDescr.text = item.category

        return binding.root
    }
}
