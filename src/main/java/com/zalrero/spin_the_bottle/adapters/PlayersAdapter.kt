/*
 * Edits the caller's player list in place: each row shows a name and a gender icon, and has a
 * delete icon. Tapping the gender icon flips isMan and redraws that row. Tapping delete removes
 * the player. Both actions save settings through MainActivity. Deletion also calls
 * onPlayerCountChanged, so the owner can react to the new list size.
 */
package com.zalrero.spin_the_bottle.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.databinding.ItemPlayerBinding
import com.zalrero.spin_the_bottle.logic.Player

class PlayersAdapter(
    private val items: ArrayList<Player>,
    private val onPlayerCountChanged: () -> Unit
) : RecyclerView.Adapter<PlayersAdapter.PlayerViewHolder>() {

    inner class PlayerViewHolder(val binding: ItemPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            FontManager.initializeAllFonts(binding.root, itemView.context)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlayerViewHolder(
        ItemPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = items[position]
        with(holder) {
            binding.txtName.text = player.name
            binding.imgGender.setImageResource(if(player.isMan) R.drawable.icon_man else R.drawable.icon_woman)
            binding.imgGender.setOnClickListener {
                player.isMan = !player.isMan
                // The gender flip changes the Player object in place and rebinds only this row, at
                // its position at tap time.
                notifyItemChanged(bindingAdapterPosition)
                MainActivity.saveSettings()
            }
            binding.imgDelete.setOnClickListener {
                // The listener is cleared before anything else, so a second quick tap on the same
                // row cannot remove a second player.
                binding.imgDelete.setOnClickListener(null)
                // The same bindingAdapterPosition is read for both removeAt and notifyItemRemoved,
                // so the list and the animation refer to one index.
                items.removeAt(bindingAdapterPosition)
                notifyItemRemoved(bindingAdapterPosition)
                MainActivity.saveSettings()
                // The callback runs last, after the list has shrunk and been saved, so it sees the
                // new player count.
                onPlayerCountChanged()
            }
        }
    }
}
