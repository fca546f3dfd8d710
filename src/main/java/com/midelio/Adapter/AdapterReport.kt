/*
 * Binds each report entry to a grid row that shows its label and drawable, and routes taps by
 * label. The row whose text equals the transaction-status string calls onbottomsheetdialog on the
 * sheet passed in. Any other row shows a Coming Soon toast.
 */
package com.midelio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.allmodulelib.Interface.bottomshhet
import com.midelio.R
import com.midelio.databinding.GridviewRowBinding

/**
 * The reports grid. The transaction-status tile opens the lookup sheet of the screen that holds
 * the grid; the other reports are not part of this code.
 */
class AdapterReport(val context: Context, private val data: ArrayList<AdapterHomepageGeSe>?, private val sheet: bottomshhet) :
    RecyclerView.Adapter<AdapterReport.ViewHolder>() {
    class ViewHolder(val binding: GridviewRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GridviewRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The entry is captured at each bind, so the listener set below acts on the entry now at
         * this position. Rebinding a recycled holder replaces that listener.
         */
        val se = data!![position]
        holder.binding.itemText.text = se.name
        /**
         * The entry's id field is used as a drawable resource id.
         */
        holder.binding.itemImage.setImageResource(se.id)
        holder.itemView.setOnClickListener {
            // Routing compares the shown text with the localized string resource, so a label that
            // differs from R.string.txt_trnstatus in any way falls to Coming Soon.
            if (se.name == context.resources.getString(R.string.txt_trnstatus)) {
                sheet.onbottomsheetdialog()
            } else {
                Toast.makeText(context, "Coming Soon", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun getItemCount() = data!!.size
}
