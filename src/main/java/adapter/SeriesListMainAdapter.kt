/*
 * Shows each SeriesModel in seriesList as a card. The binding fills the name and dates, Coil loads
 * the series image into the avatar, and the card's click listener starts SeriesDetailActivity.
 * updateList swaps in a new list and redraws every row.
 */
package adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeriesItemBinding
import coil.Coil
import coil.request.ImageRequest
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.SeriesDetailActivity
import com.renrobex.criclinegurupro.models.SeriesModel

/**
 * One card per series; a tap opens the series with the model as "series_data".
 */
class SeriesListMainAdapter(private var seriesList: List<SeriesModel>) :
    RecyclerView.Adapter<SeriesListMainAdapter.SeriesViewHolder>() {

    class SeriesViewHolder(val binding: SeriesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = seriesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder =
        SeriesViewHolder(SeriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        val series = seriesList[position]
        // setSeries only marks the binding dirty. The name and date texts are written on its next
        // rebind.
        holder.binding.setSeries(series)
        val logo = holder.binding.avatar
        // The placeholder drawable shows while the image loads, and it is also the drawable shown
        // if the load fails.
        Coil.imageLoader(logo.context).enqueue(
            ImageRequest.Builder(logo.context)
                .data(series.cricliveline_pro_simg)
                .target(logo)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .build()
        )
        // The listener is replaced on every bind, so a recycled card opens the series now bound to
        // it, not the one it showed before.
        holder.binding.container.setOnClickListener {
            val intent = Intent(it.context, SeriesDetailActivity::class.java)
            intent.putExtra("series_data", series)
            it.context.startActivity(intent)
        }
    }

    fun updateList(list: List<SeriesModel>) {
        seriesList = list
        notifyDataSetChanged()
    }
}
