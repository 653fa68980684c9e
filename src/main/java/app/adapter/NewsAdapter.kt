/*
 * Interleaves news cards with inline banner ad slots in one list. getItemCount adds ad slots to
 * the news count, getItemViewType marks ad positions 2, 9, 16 and so on, and toNewsIndex maps the
 * other positions back to news indexes. All three must agree on the same seven-slot spacing.
 * onCreateViewHolder inflates a news card or a shimmer placeholder by type, and bindItem either
 * fills the card or loads a fresh AdView into the placeholder. Tapping a card shows an
 * interstitial and then opens NewsDetailActivity.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.NewsItemBinding
import app.databinding.ShimmerPlaceholderBinding
import coil.load
import com.renrobex.criclinegurupro.NewsDetailActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.NewsModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class NewsAdapter(
    private var newsList: List<NewsModel>
) : RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    class NewsViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = newsList.size + getAdCount()

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * (position + 1) % 7 == 3 equals position % 7 == 2. With 14 news, getAdCount gives 3, so 17
     * rows end with the ad at 16; with 0 or 1 news, no row reaches position 2.
     */
    override fun getItemViewType(position: Int): Int =
        if ((position + 1) % 7 == 3) ContentType.ADS.ordinal else ContentType.NEWS.ordinal

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) = bindItem(holder, position)

    private fun bindItem(holder: NewsViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder inflated NewsItemBinding for this type. The
        // news index stays inside newsList only while getAdCount and getItemViewType agree.
        if (holder.itemViewType == ContentType.NEWS.ordinal) {
            val newsBinding = holder.binding as NewsItemBinding
            val newsPosition = toNewsIndex(position)
            val newsDetail = newsList[newsPosition]
            newsBinding.setNews(newsDetail)
            newsBinding.imageView.load(newsDetail.image)

            newsBinding.cardView.setOnClickListener { v: View -> openNewsDetail(newsDetail, v) }
        } else {
            val adsBinding = holder.binding as ShimmerPlaceholderBinding
            val context = adsBinding.getRoot().getContext()
            loadBannerAd(adsBinding, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Ad slots get the shimmer placeholder, and every other view type gets a news card.
        val viewBinding = if (viewType == ContentType.ADS.ordinal) ShimmerPlaceholderBinding.inflate(inflater, parent, false) else
            NewsItemBinding.inflate(inflater, parent, false)
        return NewsViewHolder(viewBinding)
    }

    /**
     * Replaces the list and rebinds all rows, and getItemCount recomputes the ad slots from the
     * new size.
     */
    fun updateNews(list: List<NewsModel>) {
        newsList = list
        notifyDataSetChanged()
    }

    private fun getAdCount(): Int {
        // The first ad slot comes after two news items
        if (newsList.size < 2) return 0
        // Then one more after every six news: 2 to 7 news give 1 ad, 8 to 13 give 2.
        return (newsList.size - 2) / 6 + 1
    }

    // Maps an adapter position to its index in the news list, skipping the ad slots before it
    private fun toNewsIndex(adapterPosition: Int): Int {
        if (adapterPosition > 1) {
            // adIndex counts the ad slots before this position. Position 3 gives 7 / 7 = 1, so
            // news index 2; position 10 gives 14 / 7 = 2, so news index 8. Positions 0 and 1 come
            // before the first ad and map unchanged.
            val adIndex = (adapterPosition + 4) / 7
            return adapterPosition - adIndex
        }
        return adapterPosition
    }

    private fun loadBannerAd(binding: ShimmerPlaceholderBinding, context: Context) {
        // Holders are recycled, so the previous AdView is destroyed and removed before a new one is
        // added. Every bind builds and loads a fresh ad.
        (binding.layoutContent.getChildAt(0) as? AdView)?.destroy()
        binding.layoutContent.removeAllViews()

        // The banner width is the screen width in dp minus the _2sdp dimension value, truncated to
        // an int. For example, 1080 px at density 2.75 is about 392.7 dp before the subtraction.
        val paddingDp = context.resources.getDimension(R.dimen._2sdp).toInt()
        val displayMetrics = context.resources.getDisplayMetrics()
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density.toFloat()
        val adaptiveWidthDp = screenWidthDp - paddingDp
        val adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(context, adaptiveWidthDp.toInt())

        // Create a new AdView
        val adView = AdView(context)

        // The ad unit id comes from a string resource, and the size is set before loadAd runs.
        adView.adUnitId = context.resources.getString(R.string.admob_native_banner)
        adView.setAdSize(adSize)

        // Build the ad request
        val adRequest = AdRequest.Builder().build()
        // The shimmer runs from here until the listener reports a load or a failure.
        binding.shimmerContainer.showShimmer(true)

        // Constrain the ad view to all edges of the parent
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

        }
        adView.layoutParams = layoutParams

        // Add AdView into layout
        binding.layoutContent.addView(adView)

        // On failure the shimmer stops and its container is set to GONE. On success the shimmer
        // stops and the placeholder image and title are hidden.
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.hideShimmer()
                binding.shimmerContainer.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.hideShimmer()
                binding.imagePlaceholder.visibility = View.GONE
                binding.textTitle.visibility = View.GONE
            }
        }

        // Load the ad
        adView.loadAd(adRequest)
    }

    private fun openNewsDetail(newsModel: NewsModel, view: View) {
        val context = view.context
        // The view's context must be a FragmentActivity for this cast. The news item travels as
        // the NEWS_DATA extra of the intent started inside the interstitial callback.
        GoogleAds.instance.showInterstitialAds(context as FragmentActivity) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("NEWS_DATA", newsModel)
            context.startActivity(intent)
        }
    }
}
