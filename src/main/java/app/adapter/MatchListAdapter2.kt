/*
 * Binds a list of match models into rows that show two team flags and two text lines, and lets a
 * tapped row open the live-line screen. The two text lines follow one of two layouts, chosen once
 * by the constructor flag. Tapping a row first asks the ad manager to show an interstitial, and
 * the screen starts inside its callback. updateMatches swaps in a new list and redraws every row.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core.ImageUrlBuilder
import app.databinding.MatchDetailBinding
import coil.Coil
import coil.request.ImageRequest
import com.renrobex.criclinegurupro.LiveLineActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.MatchDetailModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchListAdapter2(
    mActivity: Activity,
    mListMatchDetail: List<MatchDetailModel>,
    align: Boolean,
    ) : RecyclerView.Adapter<MatchListAdapter2.MatchViewHolder>() {
    private var activity = mActivity
    private var matches: List<MatchDetailModel> = mListMatchDetail
    /**
     * When true, the first line shows st_timestamp() and the second shows format(). When false,
     * the first line shows the season name and the second shows format() and st_timestamp2()
     * joined by " | ".
     */
    private var showStartTime = align

    private val inflater = mActivity.layoutInflater

    /**
     * view.context is cast to FragmentActivity, so rows must be shown inside a FragmentActivity,
     * or a ClassCastException is thrown.
     */
    private fun openLiveLineWithAd(model: MatchDetailModel, view: View) {
        val context = view.context as FragmentActivity

        GoogleAds.instance.showInterstitialAds(context) {
            val lifecycleOwner = view.context as FragmentActivity
            // The launch runs in the activity's lifecycleScope, which is cancelled when that
            // activity is destroyed. If that happens during the 1 ms delay, the live-line screen
            // is not started.
            lifecycleOwner.lifecycleScope.launch {
                delay(1)
                val intent = Intent(view.context, LiveLineActivity::class.java)
                // The model travels as the "match_data" extra, so LiveLineActivity must read it
                // back under that same key.
                intent.putExtra("match_data", model)
                view.context.startActivity(intent)
            }
        }
    }
    override fun getItemCount(): Int {
        return matches.size
    }

    /**
     * The id is just the index, so after updateMatches an id names whichever match now sits at
     * that position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView keeps a separate pool per row and
     * recycles a holder only into the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val match = matches[position]
        holder.binding.setMatchDetail(match)
        if (showStartTime) {
            holder.binding.textTeamOne.text = match.st_timestamp()
            holder.binding.textTeamTwo.text = match.format()
        } else {
            holder.binding.textTeamOne.text = match.season?.name
            holder.binding.textTeamTwo.text = match.format() + " | " + match.st_timestamp2()
        }
        holder.binding.containerMain.setOnClickListener {
            openLiveLineWithAd(match, it)
        }
        // Both branches set visibility, so a reused holder never keeps the hidden state of a
        // "test" row. The format check ignores case.
        if (match.format.equals("test", true)) {
            holder.binding.layoutTeamOne.visibility = View.GONE
            holder.binding.layoutTeamTwo.visibility = View.GONE
        } else {
            holder.binding.layoutTeamOne.visibility = View.VISIBLE
            holder.binding.layoutTeamTwo.visibility = View.VISIBLE
        }
        // t1_id and t2_id must be non-null, or the !! throws during binding. The same round logo
        // serves as both placeholder and error image.
        val url1 = ImageUrlBuilder.teamFlag(match.t1_id!!)
        val imageLoader1 = Coil.imageLoader(holder.binding.imageTeamOne.context)
        val request1 = ImageRequest.Builder(holder.binding.imageTeamOne.context)
            .data(url1)
            .target(holder.binding.imageTeamOne)
            .memoryCacheKey(match.t1_ck())
            .placeholder(R.drawable.icon_logo_round)
            .error(R.drawable.icon_logo_round)
            .build()
        imageLoader1.enqueue(request1)
        val url2 = ImageUrlBuilder.teamFlag(match.t2_id!!)
        val imageLoader2 = Coil.imageLoader(holder.binding.imageTeamTwo.context)
        val request2 = ImageRequest.Builder(holder.binding.imageTeamTwo.context)
            .data(url2)
            .target(holder.binding.imageTeamTwo)
            .memoryCacheKey(match.t2_ck())
            .placeholder(R.drawable.icon_logo_round)
            .error(R.drawable.icon_logo_round)
            .build()
        imageLoader2.enqueue(request2)

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MatchViewHolder {
        val binding: MatchDetailBinding =
            MatchDetailBinding.inflate(inflater, parent, false)
        return MatchListAdapter2.MatchViewHolder(binding)
    }

    class MatchViewHolder(binding: MatchDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: MatchDetailBinding = binding
    }

    /**
     * The adapter keeps the given list itself. notifyDataSetChanged rebinds every row because no
     * per-item change is worked out.
     */
    fun updateMatches(mListMatchDetail: List<MatchDetailModel>) {
        this.matches = mListMatchDetail
        notifyDataSetChanged()

    }
}
