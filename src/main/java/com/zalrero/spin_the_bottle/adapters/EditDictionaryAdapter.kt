/*
 * Lists the caller's strings, each with a delete icon that asks for confirmation before removing
 * the string. The adapter edits the ArrayList it was given directly, so the caller sees every
 * deletion. After each deletion it saves settings through MainActivity, then animates the row out.
 */
package com.zalrero.spin_the_bottle.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.databinding.ItemTruthOrDareBinding

class EditDictionaryAdapter(
    private val context: Activity,
    private val items: ArrayList<String>,
) :
    RecyclerView.Adapter<EditDictionaryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTruthOrDareBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemTruthOrDareBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val description = items[position]
        with(holder.binding)
        {
            txt.text = description
            imgDelete.tag = position
            imgDelete.setOnClickListener {
                showDeleteDialog(description)
            }
        }

        // Fonts are applied again on every bind, because this holder does not apply them when it
        // is created.
        FontManager.initializeAllFonts(holder.binding.root, context)
    }

    /**
     * The entry to delete is looked up by its text when OK is pressed, not by the position it was
     * bound at, so earlier deletions don't shift the target. With duplicate texts, indexOf and
     * remove both act on the first match.
     */
    private fun showDeleteDialog(description: String) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.delete_record))
            .setNegativeButton(context.getString(android.R.string.cancel), null)
            .setPositiveButton(context.getString(android.R.string.ok), { _, _ ->
                val position = items.indexOf(description)
                // The list is changed before notifyItemRemoved, so the adapter's count already
                // matches when RecyclerView asks for it.
                items.remove(description)
                MainActivity.saveSettings()
                notifyItemRemoved(position)
            })
            .show()
    }
}
