/*
 * Binds a list of MatchDetailModel entries into match cards, and opens a live line screen when a
 * card header is tapped. onCreateViewHolder inflates one MatchDetailBinding2 per holder, and
 * bindMatch fills it. It hands the model to the binding, picks the two text lines by showVenue,
 * loads three images through Coil and sets toss icons from MatchUtils.buildTossResult. A header
 * tap passes the match to openMatchAfterAd, which starts LiveLineActivity from inside the
 * interstitial ad callback. updateMatches swaps the list and redraws every row.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core.ImageUrlBuilder
import app.core.MatchUtils
import app.databinding.MatchDetailBinding2
import coil.load
import com.renrobex.criclinegurupro.LiveLineActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.MatchDetailModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only updateMatches replaces matches. showVenue is fixed for the adapter's life and chooses the
 * subtitle layout in bindMatch.
 */
class MatchAdapter(
    private val activity: Activity, private var matches: List<MatchDetailModel>, private val showVenue: Boolean
) : RecyclerView.Adapter<MatchAdapter.MatchViewHolder>() {
    /**
     * Taken from the activity once and used by onCreateViewHolder for every row.
     */
    private val inflater: LayoutInflater

    init {
        inflater = activity.layoutInflater
    }

    class MatchViewHolder(val binding: MatchDetailBinding2) : RecyclerView.ViewHolder(binding.root)

    // Shows an interstitial ad, then opens the live line screen for the match
    private fun openMatchAfterAd(matchData: MatchDetailModel, view: View) {
        Log.e("JOJOJO123", "mom_player_id: " + matchData.mom_player_id + " p_ck: " + matchData.p_ck())
        /**
         * view.context must be a FragmentActivity or the cast throws ClassCastException, and the
         * same cast supplies the lifecycleScope below.
         */
        GoogleAds.instance.showInterstitialAds(view.context as FragmentActivity) {
            (view.context as FragmentActivity).lifecycleScope.launch {
                // Launching in lifecycleScope cancels the start if the activity is destroyed
                // first. delay(1) moves the start to a later dispatch instead of running it inside
                // the ad callback.
                delay(1)
                val intent = Intent(view.context, LiveLineActivity::class.java)
                intent.putExtra("match_data", matchData)
                view.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return matches.size
    }

    /**
     * Ids equal positions, so an id follows the row slot, not the match shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a recycled holder back to the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        bindMatch(holder, position)
    }

    private fun bindMatch(holder: MatchViewHolder, position: Int) {
        val matchDetail = matches[position]
        holder.binding.setModel(matchDetail)
        // Only test matches get the taller header and visible side layouts. The comparison ignores
        // case, so "Test" or "TEST" also qualify.
        if (matchDetail.format.equals("test", ignoreCase = true)) {
            holder.binding.headerLayout.layoutParams.height = activity.getResources().getDimension(R.dimen._120sdp).toInt()
            holder.binding.leftLayout.visibility = View.VISIBLE
            holder.binding.rightLayout.visibility = View.VISIBLE
        }
        // With showVenue, the first line is the start time and venue and the second is just the
        // format. Otherwise the first line is the season name, left empty when season is null, and
        // the second joins format and st_timestamp2 with " | ".
        if (showVenue) {
            holder.binding.overTeamOneText.text = matchDetail.st_timestamp() + ", " + matchDetail.venue
            holder.binding.overTeamTwoText.text = matchDetail.format()
        } else {
            holder.binding.overTeamOneText.text = matchDetail.season?.name
            holder.binding.overTeamTwoText.text = matchDetail.format() + " | " + matchDetail.st_timestamp2()
        }

        // mom_player_id, t1_id, t2_id, bt and bot must be non-null, since each !! throws
        // NullPointerException otherwise. The image is cached in memory under the p_ck() key, with
        // ic_logo shown while loading and on error.
        holder.binding.logoImage.load(ImageUrlBuilder.playerImage(matchDetail.mom_player_id!!)) {
            memoryCacheKey(matchDetail.p_ck())
            placeholder(R.drawable.ic_logo)
            error(R.drawable.ic_logo)
        }

        holder.binding.headerLayout.setOnClickListener { v: View ->
            openMatchAfterAd(matchDetail, v)
        }

        // Both flags build their URL from the team id and use t1_ck() or t2_ck() as the cache key,
        // falling back to ic_flag.
        holder.binding.teamOneImage.load(ImageUrlBuilder.teamFlag(matchDetail.t1_id!!)) {
            memoryCacheKey(matchDetail.t1_ck())
            placeholder(R.drawable.ic_flag)
            error(R.drawable.ic_flag)
        }
        holder.binding.teamTwoImage.load(ImageUrlBuilder.teamFlag(matchDetail.t2_id!!)) {
            memoryCacheKey(matchDetail.t2_ck())
            placeholder(R.drawable.ic_flag)
            error(R.drawable.ic_flag)
        }

        // Toss icons appear only when both the toss team and the decision are non-empty. The team
        // is compared, trimmed and ignoring case, first with bt and then with bot. A bt match puts
        // the icon at the end of botNameText; a bot match puts it at the start of bsnText. Each
        // case clears the other view. A team matching neither leaves both views as they were.
        val toss = MatchUtils.buildTossResult(matchDetail)
        val tossTeam = toss.tossTeam
        val decision = toss.decision
        if (tossTeam.isNotEmpty() && decision.isNotEmpty()) {
            if (tossTeam.trim().toString().equals(matchDetail.bt!!.trim(), ignoreCase = true)) {
                // " BAT " still counts as bat after trimming, while any other decision, such as
                // "field", shows the ball icon.
                if (decision.trim().equals("bat", ignoreCase = true)) {
                    holder.binding.bsnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    holder.binding.botNameText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, activity.getDrawable(R.drawable.ic_bat), null
                    )
                } else {
                    holder.binding.bsnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    holder.binding.botNameText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, activity.getDrawable(R.drawable.ic_ball), null
                    )
                }
            } else if (tossTeam.trim().toString().equals(matchDetail.bot!!.trim(), ignoreCase = true)) {
                if (decision.trim().equals("bat", ignoreCase = true)) {
                    holder.binding.botNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    holder.binding.bsnText.setCompoundDrawablesWithIntrinsicBounds(
                        activity.getDrawable(R.drawable.ic_bat), null, null, null
                    )
                } else {
                    holder.binding.botNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    holder.binding.bsnText.setCompoundDrawablesWithIntrinsicBounds(
                        activity.getDrawable(R.drawable.ic_ball), null, null, null
                    )
                }
            }
        } else {
            // Missing toss data clears both icons, so a rebound holder shows none.
            holder.binding.botNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.binding.bsnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * viewType is not consulted here: every row inflates the same binding, and it is not attached
     * to parent here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val itemBinding = MatchDetailBinding2.inflate(inflater, parent, false)
        return MatchViewHolder(itemBinding)
    }

    /**
     * Stores the given list reference and rebinds every row without computing per-item changes.
     */
    fun updateMatches(listMatchDetail: List<MatchDetailModel>) {
        matches = listMatchDetail
        notifyDataSetChanged()
    }
}
