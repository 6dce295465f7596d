/*
 * Shows players in the order given, each with a name and total score. The adapter does no sorting,
 * so the caller's order is the displayed ranking. A cup icon appears only on the first row, and
 * only when isShowCup is true.
 */
package com.zalrero.spin_the_bottle.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.databinding.ItemPlayerRatingBinding
import com.zalrero.spin_the_bottle.logic.Player

class PlayersRatingAdapter(
    private val items: List<Player>,
    private val isShowCup: Boolean
) : RecyclerView.Adapter<PlayersRatingAdapter.PlayersRatingViewHolder>(){

    inner class PlayersRatingViewHolder(private val binding: ItemPlayerRatingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            FontManager.initializeAllFonts(binding.root, binding.root.context)
        }

        /**
         * This isShowCup parameter hides the adapter's field of the same name. It carries the
         * per-row decision, not the adapter-wide flag.
         */
        fun bind(player: Player, isShowCup: Boolean) {
            binding.txtPlayerName.text = player.name
            binding.imgCup.visibility = if(isShowCup) View.VISIBLE else View.GONE
            binding.txtPlayerScore.text = player.totalScore.toString()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayersRatingViewHolder {
        val binding = ItemPlayerRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayersRatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayersRatingViewHolder, position: Int) {
        // With isShowCup true, row 0 shows the cup and rows 1 and later hide it. With isShowCup
        // false, no row shows it.
        holder.bind(items[position], (position == 0 && isShowCup))
    }
}
