/*
 * Lists recent overs, each row showing the over and its runs above a nested BallAdapter grid of
 * that over's balls. getItemViewType returns the position, so the recycler pools holders per row
 * and a holder only comes back to the row it was made for. updateOvers swaps in a new list and
 * rebinds every row.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerSectionBinding2
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.models.ScoreModel.Last4Over
import inappupdate.GridSpacingItemDecoration

class Last24BallAdapter(
    private val activity: Activity, private var overList: ArrayList<Last4Over>
) : RecyclerView.Adapter<Last24BallAdapter.OverViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = activity.layoutInflater
    }

    class OverViewHolder(val binding: RecyclerSectionBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return overList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: OverViewHolder, position: Int) {
        bindOver(holder, position)
    }

    private fun bindOver(holder: OverViewHolder, position: Int) {
        holder.binding.titleView.text = overList[position].over()
        holder.binding.subtitleView.text = overList[position].runs()
        // A row's grid gets its spacing and BallAdapter only on first bind; later binds just hand
        // the new balls to the existing adapter, so decorations do not pile up.
        if (holder.binding.recyclerView.adapter == null) {
            holder.binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    activity, activity.getResources().getDimension(R.dimen._6sdp).toInt(), 0, true
                )
            )
            holder.binding.recyclerView.adapter = BallAdapter(activity, overList[position].balls)
        } else {
            val adapter = holder.binding.recyclerView.adapter as BallAdapter
            adapter.updateList(overList[position].balls)
        }
        // Set both ways because the last position moves: with 4 overs row 3 hides its divider, and
        // after updateOvers brings 5 it must show it again.
        if (position == itemCount - 1) holder.binding.dividerView.visibility = View.GONE
        else holder.binding.dividerView.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverViewHolder {
        val itemBinding = RecyclerSectionBinding2.inflate(inflater, parent, false)
        return OverViewHolder(itemBinding)
    }

    fun updateOvers(list: ArrayList<Last4Over>) {
        overList = list
        notifyDataSetChanged()
    }
}
