// Stand-in for the grid adapter of the maker's recharge library (no registry serves it): shows
// each tile's icon and label; the recharge screens behind the tiles are not part of this code.
package com.novitypayrecharge.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.novitypayrecharge.R

class HomePageAdapter(val context: Context, private val data: ArrayList<AdapterHomepageGeSe>?) :
    RecyclerView.Adapter<HomePageAdapter.ViewHolder>() {
    class ViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val txtTitle: TextView = row.findViewById(R.id.item_text)
        val imgIcon: ImageView = row.findViewById(R.id.item_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.gridview_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.txtTitle.text = data!![position].name
        holder.imgIcon.setImageResource(data[position].id)
    }

    override fun getItemCount() = data?.size ?: 0
}
