/*
 * Lists the caller's strings as rows, each with a delete icon. The adapter removes entries from
 * the shared ArrayList itself, saves settings through MainActivity, and animates each removed row
 * out.
 */
package com.zalrero.spin_the_bottle.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.databinding.ItemPlayerBinding

class EditKissesAdapter(
    private val items: ArrayList<String>
) : RecyclerView.Adapter<EditKissesAdapter.KissViewHolder>() {
    inner class KissViewHolder(private val binding: ItemPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(kiss: String) {
            binding.txtName.text = kiss
            // The position is read at tap time, so rows removed above this one don't leave it
            // pointing at the wrong index; a row already removed has none.
            binding.imgDelete.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) removeItem(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KissViewHolder {
        val binding = ItemPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KissViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KissViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * The position must be a valid index, from 0 up to size minus 1. The element is removed before
     * notifyItemRemoved, so the new count matches the animation. Settings are saved after each
     * single removal.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        MainActivity.saveSettings()
    }
}
