/*
 * Shows news stories in a RecyclerView with native ad slots mixed in. getItemCount adds the ad
 * slots, getItemViewType marks which positions hold ads, and adjustPosition maps every other
 * position back to an index in newsList. A news row shows the summary, the formatted date and an
 * image, and opens the detail screen when tapped. An ad row shows a shimmer until an ad loads.
 * updateNews swaps in a new list and redraws every row.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import com.renrobex.criclinegurupro.NewsDetailActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import app.databinding.ItemTitleBinding
import app.databinding.NativeAdBinding
import com.renrobex.criclinegurupro.models.NewsModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsAdapter2(
    private val activity:Activity,
    private var newsList:List<NewsModel>
):RecyclerView.Adapter<NewsAdapter2.NewsViewHolder>(){


    private val inflater: LayoutInflater =activity.layoutInflater


    // Maps an adapter position to an index in the news list, skipping the ad slots before it
    private fun adjustPosition(originalPosition:Int):Int{
        // For example, position 3 gives 3 - 7/7 = 2 and position 10 gives 10 - 14/7 = 8, so each
        // index drops by one for each ad already passed (the ads sit at 2 and 9).
        return if(originalPosition>1) originalPosition - ((originalPosition+4)/7) else originalPosition
    }


    /**
     * Formats epoch milliseconds as day, short month, year and weekday in the device locale. Any
     * exception gives an empty string.
     */
    private fun formatDate(dateInLong:Long):String{
        return try{
            val dateFormatter = SimpleDateFormat("dd MMM yyyy, EEEE", Locale.getDefault())
            val fixtureDate: Date = Date(dateInLong)
            dateFormatter.format(fixtureDate)
        }catch (ex: Exception){
            ""
        }
    }

    /**
     * Opens NewsDetailActivity with the tapped item under the extra key NEWS_DATA.
     */
    private fun onNewsClick(newsData:NewsModel,view:View){
        val intent: Intent = Intent(activity, NewsDetailActivity::class.java)
        intent.putExtra("NEWS_DATA",newsData)
        activity.startActivity(intent)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Ad slots get the native ad layout and all other rows get the title row. The holder keeps
        // the binding as a plain ViewBinding, so bindNews casts it by view type.
        val binding: ViewBinding = if (viewType == ContentType.ADS.ordinal) {
            NativeAdBinding.inflate(inflater, parent, false)
        } else {
            ItemTitleBinding.inflate(inflater, parent, false)
        }
        return NewsViewHolder(binding)
    }



    /**
     * Replaces the list and redraws everything, which also recomputes how many ad slots there are.
     */
    fun updateNews(mNewsList: List<NewsModel>){
        newsList = mNewsList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // News plus ad slots as NewsAdapter counts them: one after the first two stories, then one
        // after every six more
        return newsList.size + if (newsList.size < 2) 0 else (newsList.size - 2) / 6 + 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {

        // Every seventh slot, starting at position 2, shows an ad
        return if ((position+1)%7==3) ContentType.ADS.ordinal else ContentType.NEWS.ordinal

    }



    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {

        bindNews(holder,position)

    }

    private fun bindNews(holder: NewsViewHolder, i: Int) {

        if(holder.itemViewType == ContentType.NEWS.ordinal){
            val binding = holder.binding as ItemTitleBinding
            val index = adjustPosition(i)
            // The date field must be set, because the !! below throws otherwise.
            val newsData = newsList[index]
            binding.root.setOnClickListener { view -> onNewsClick(newsData,view) }
            binding.itemSubtitle.text = newsData.news_short_des
            binding.title.text = formatDate(newsData.date!!)
            binding.icon.load(newsList[index].image) {
                placeholder(R.drawable.renrobex_news)
                error(R.drawable.renrobex_news)
            }

        } else {
            val adHolder = holder.binding as NativeAdBinding
            adHolder.shimmerContainer.showShimmer(true)
            // Each bind starts a new ad request. The shimmer runs until the callback, which hides
            // the slot when no ad comes back.
            GoogleAds.instance.loadNativeAds(activity) { nativeAd ->
                adHolder.shimmerContainer.stopShimmer()
                adHolder.shimmerContainer.hideShimmer()
                if (nativeAd == null) {
                    adHolder.shimmerContainer.visibility = View.GONE
                } else {
                    adHolder.shimmerContainer.visibility = View.VISIBLE
                    GoogleAds.instance.showNativeAdsBig2(adHolder, nativeAd)
                }
            }
        }
    }








    class NewsViewHolder(
        val binding:ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
