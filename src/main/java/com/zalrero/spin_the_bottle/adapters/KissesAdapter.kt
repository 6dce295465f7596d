/*
 * Shows the texts as toggleable rows whose selection is kept as a list of item indexes in
 * MainActivity.settings. Each tap adds or removes one index, saves settings and redraws that row.
 * Selected rows get white text and the pressed background; the others are greyed.
 */
package com.zalrero.spin_the_bottle.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.databinding.ItemKissBinding

class KissesAdapter(
    private val context: Context,
    private val items: List<String>
) : RecyclerView.Adapter<KissesAdapter.ViewHolder>() {

    private val selectedIndexes: ArrayList<Int> = MainActivity.settings.selectedKissesIndexes

    inner class ViewHolder(val binding: ItemKissBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * An empty selection is replaced by every index, so with 4 items the selection becomes 0, 1,
     * 2, 3 and is saved at once.
     */
    init {
        if (selectedIndexes.isEmpty()) {
            selectedIndexes.addAll(items.indices)
            MainActivity.saveSettings()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemKissBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelected = selectedIndexes.contains(position)
        with(holder.binding.txtKissDescription) {
            text = items[position]
            setTextColor(context.getColor(if(isSelected) R.color.white else R.color.colorGrayLight2))
        }

        holder.itemView.setBackgroundResource(if(isSelected) R.drawable.button_round_pressed_2 else R.drawable.button_round_normal_2)

        // The click captures the bind-time position, which stays valid because this adapter never
        // adds or removes rows.
        holder.itemView.setOnClickListener {
            toggleSelection(position)
        }
    }

    private fun toggleSelection(position: Int) {
        if (selectedIndexes.contains(position)) {
            // On a list of Int, remove with an Int removes that value, not the element at that
            // index, so removing 3 from the list 0, 3, 5 leaves 0, 5.
            selectedIndexes.remove(position)
        } else {
            selectedIndexes.add(position)
        }
        MainActivity.saveSettings()
        notifyItemChanged(position)
    }
}
