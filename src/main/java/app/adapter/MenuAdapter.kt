/*
 * Shows a row of menu labels with alternating batting and bowling icons and highlights one
 * selected entry. selectedPosition starts at 0, so the first entry is highlighted before any
 * click. A click calls selectItem, which rebinds the old and new rows, and then forwards the
 * position to the host fragment. The host is held as a Fragment and cast to ScoreCardFragment or
 * HistoryFragment depending on isSecondaryMode. updateMenu replaces the labels but leaves the
 * selection as it was.
 */
package app.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import app.ui.HistoryFragment
import app.ui.ScoreCardFragment
import com.renrobex.criclinegurupro.R

class MenuAdapter(
    private val activity: Fragment, private var menuList: ArrayList<String>, private val isSecondaryMode: Boolean
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Index of the highlighted row. Neither updateMenu nor bindMenu checks it against the size of
     * menuList.
     */
    private var selectedPosition = 0
    /**
     * Last position passed to selectItem. -1 means none, and selectItem skips all work for -1.
     */
    private var clickedPosition = -1

    init {
        inflater = activity.layoutInflater
    }

    class MenuViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused at the same position.
        return position
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        bindMenu(holder, position)
    }

    fun updateMenu(menuList: ArrayList<String>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    private fun bindMenu(holder: MenuViewHolder, position: Int) {
        holder.binding.setText(menuList[position])
        // Even positions get the batting icon and odd ones the bowling icon: row 0 bat, row 1
        // bowl, row 2 bat.
        if (position % 2 == 0) holder.binding.imageView.setImageResource(R.drawable.ic_batting)
        else holder.binding.imageView.setImageResource(R.drawable.ic_bowling)
        // Only the third row gets a left margin of _14sdp, and with exactly three items it also
        // gets a right margin. setLayoutParams applies the change.
        if (position == 2) {
            val params = holder.binding.relativeLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            if (this.itemCount == 3) {
                params.setMargins(
                    activity.getResources().getDimension(R.dimen._14sdp)
                        .toInt(), 0, activity.getResources().getDimension(2131100324).toInt(), 0
                )
            } else {
                params.setMargins(activity.getResources().getDimension(R.dimen._14sdp).toInt(), 0, 0, 0)
            }
            holder.binding.relativeLayout.setLayoutParams(params)
        }
        if (this.itemCount == 1) {
            val params = holder.binding.relativeLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, activity.getResources().getDimension(2131100324).toInt(), 0)
        }
        // Both branches set the icon tint, font and text colour, so a rebound row always gets the
        // full style of its current state.
        if (selectedPosition == position) {
            holder.binding.imageView.setColorFilter(
                ContextCompat.getColor(
                    activity.requireActivity(), R.color.text_color
                ), PorterDuff.Mode.MULTIPLY
            )
            val normal = ResourcesCompat.getFont(activity.requireActivity(), R.font.noto_sans_semi_bold)
            holder.binding.textView.typeface = normal
            holder.binding.textView.setTextColor(activity.getResources().getColor(R.color.white))
        } else {
            holder.binding.imageView.setColorFilter(
                ContextCompat.getColor(
                    activity.requireActivity(), R.color.score_text_color
                ), PorterDuff.Mode.MULTIPLY
            )
            val normal = ResourcesCompat.getFont(activity.requireActivity(), R.font.noto_sans_regular)
            holder.binding.textView.typeface = normal
            holder.binding.textView.setTextColor(activity.getResources().getColor(R.color.text_color))
        }
        // The listener uses the position captured at this bind.
        holder.binding.relativeLayout.setOnClickListener { v -> onItemClicked(this, position, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemBinding = TextItemBinding.inflate(inflater, parent, false)
        return MenuViewHolder(itemBinding)
    }

    /**
     * With row 0 highlighted, selectItem(2) rebinds row 0 as unselected, moves selectedPosition to
     * 2 and rebinds row 2 as selected. Passing the already selected position rebinds that row
     * twice.
     */
    fun selectItem(position: Int) {
        clickedPosition = position
        if (clickedPosition != -1) {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    // Selects the item and forwards the click to the hosting fragment, if it is the expected one
    private fun onItemClicked(adapter: MenuAdapter, position: Int, view: View) {
        adapter.selectItem(position)

        // Because the casts are safe, a host of the other type gets no callback, while the
        // highlight still moves.
        if (adapter.isSecondaryMode) (adapter.activity as? ScoreCardFragment)?.selectCard(position)
        else {
            (adapter.activity as? HistoryFragment)?.selectInning(position)
        }
    }
}
