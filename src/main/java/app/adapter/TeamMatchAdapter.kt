/*
 * Lists the matches of one team, given by its id, name and short name. Each row shows the
 * opponent's flag, a date and a result rewritten from this team's side. onBindViewHolder compares
 * t1_id with the team id to pick the opponent. It then sorts the free-text result into no-result,
 * win, tie/draw or loss, using substring checks, and builds the margin from extractDigits. Tapping
 * a row shows an interstitial ad, whose callback opens the live-line screen with the match as the
 * "match_data" extra.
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
import app.databinding.TeamBadgeBinding
import coil.Coil
import coil.request.ImageRequest
import com.renrobex.criclinegurupro.LiveLineActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.MatchDetailModel
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TeamMatchAdapter(
    mActivity: Activity,
    mTeamMatches: List<MatchDetailModel>,
    mTeamId: String,
    mTeamName: String,
    mTeamShortName: String,
) : RecyclerView.Adapter<TeamMatchAdapter.TeamMatchViewHolder>() {
    /**
     * The name and short name are only searched for inside the result text, ignoring case, to
     * decide whether this team won.
     */
    private val teamName = mTeamName
    private val teamShortName = mTeamShortName
    /**
     * Only compared with t1_id; any other value makes the row treat team one as the opponent.
     */
    private val id = mTeamId
    private val activity = mActivity
    private val teamMatches: List<MatchDetailModel> = mTeamMatches
    private val inflater = mActivity.layoutInflater

    /**
     * The view's context must be a FragmentActivity, or the casts throw. The launch in
     * lifecycleScope is dropped if that activity is destroyed before the 1 ms delay ends.
     */
    private fun openLiveLineWithAd(model: MatchDetailModel, view: View) {
        val context = view.context as FragmentActivity

        GoogleAds.instance.showInterstitialAds(context) {
            val lifecycleOwner = view.context as FragmentActivity
            lifecycleOwner.lifecycleScope.launch {
                delay(1)
                val intent = Intent(view.context, LiveLineActivity::class.java)
                intent.putExtra("match_data", model)
                view.context.startActivity(intent)
            }
        }
    }
    override fun getItemCount(): Int {
        return teamMatches.size
    }
    /**
     * The first digit run found in the text, the margin. "won by 7 wickets" gives "7", "won by 3
     * wkts (12 balls left)" gives "3", and text without digits gives "".
     */
    fun extractDigits(inputString: String): String {
        val regex = "\\d+"
        val matcher = Pattern.compile(regex).matcher(inputString)
        val result = StringBuilder()
        // find() runs once, so only the first run of digits is kept. In "won by 2 runs (D/L target
        // 180)" only "2" counts.
        if (matcher.find()) {
            result.append(matcher.group())
        }

        return result.toString()
    }

    override fun onBindViewHolder(holder: TeamMatchViewHolder, position: Int) {
        val model = teamMatches[position]
        val binding: TeamBadgeBinding = holder.binding
        // Show the opponent of this team: its flag and short name
        if (model.t1_id == id) {

            val url1 = ImageUrlBuilder.teamFlag(model.t2_id!!)
            val imageLoader = Coil.imageLoader(binding.badgeImage.context)
            val request = ImageRequest.Builder(binding.badgeImage.context)
                .data(url1)
                .target(binding.badgeImage)
                .memoryCacheKey(model.t2_ck())
                .placeholder(R.drawable.icon_logo_round)
                .error(R.drawable.icon_logo_round)
                .build()
            imageLoader.enqueue(request)
            binding.secondLabel.text = model.bosn
        } else {

            // This branch also covers a match where neither t1_id nor t2_id equals the team id. It
            // shows team one's flag and requires t1_id to be non-null.
            val url1 = ImageUrlBuilder.teamFlag(model.t1_id!!)
            val imageLoader = Coil.imageLoader(binding.badgeImage.context)
            val request = ImageRequest.Builder(binding.badgeImage.context)
                .data(url1)
                .target(binding.badgeImage)
                .memoryCacheKey(model.t1_ck())
                .placeholder(R.drawable.icon_logo_round)
                .error(R.drawable.icon_logo_round)
                .build()
            imageLoader.enqueue(request)

            binding.secondLabel.text = model.bsn


        }
        // Date, tap handler and result are set on every bind, so a recycled holder carries nothing
        // over from its last row.
        binding.firstLabel.text = model.date()
        holder.binding.badgeLayout.setOnClickListener {
            openLiveLineWithAd(model, it)

        }
        // Result text from the viewpoint of this team; a win of the other side counts as a loss
        if (model.result!!.trim().length > 0) {
            // These checks run before the win check, so a text such as "Abandoned, no result"
            // always shows the fixed label in match_tie color.
            if (model.result!!.contains("Abandoned", ignoreCase = true) || model.result!!
                    .contains("Abandon", ignoreCase = true) || model.result!!
                    .contains("No result", ignoreCase = true)
            ) {
                // Resources.getColor with a theme argument needs API 23 or newer. The null theme
                // resolves the color without a theme.
                binding.thirdLabel.setTextColor(
                    activity.resources.getColor(R.color.match_tie, null)
                )
                binding.thirdLabel.text = "No result/Abandon"
            } else {
                // A win needs "won" and either name anywhere in the text. With teamName "India"
                // and result "India won by 7 wickets", the extracted digits are "7" and the label
                // reads "Won by 7 wkts".
                if (model.result!!.contains("won", ignoreCase = true) && (model.result!!.contains(teamName, ignoreCase = true) || model.result!!.contains(
                        teamShortName, ignoreCase = true
                    ))
                ) {
                    binding.thirdLabel.setTextColor(
                        activity.resources.getColor(R.color.match_won, null)
                    )
                    // The singular "wkt" is used only when the extracted digits are exactly "1", as
                    // for "1 wicket (5 balls left)".
                    if ((model.result!!.contains("wickets", ignoreCase = true) || model.result!!
                            .contains("wicket", ignoreCase = true) || model.result!!
                            .contains("wkts", ignoreCase = true)) && extractDigits(model.result!!) == ("1")
                    ) {

                        binding.thirdLabel.text = "Won by " + extractDigits(model.result!!) + " wkt"

                    } else if (model.result!!.contains("wickets", ignoreCase = true) || model.result!!
                            .contains("wicket", ignoreCase = true) || model.result!!
                            .contains("wkts", ignoreCase = true)
                    ) {

                        binding.thirdLabel.text = "Won by " + extractDigits(model.result!!) + " wkts"

                    } else if (extractDigits(model.result!!) == ("1")) {
                        binding.thirdLabel.text = "Won by " + extractDigits(model.result!!) + " run"
                    } else {
                        binding.thirdLabel.text = "Won by " + extractDigits(model.result!!) + " runs"
                    }
                } else {
                    // Ties and draws show the raw result text. A text such as "Match tied (India
                    // won super over)" reaches the win branch first, because it has "won" and the
                    // name.
                    if (model.result!!.contains("tied", ignoreCase = true) || model.result!!
                            .contains("draw", ignoreCase = true)
                    ) {
                        binding.thirdLabel.setTextColor(
                            activity.resources.getColor(R.color.match_tie, null)
                        )
                        binding.thirdLabel.text = model.result
                    } else {

                        // Every other non-empty result counts as a loss, even one that never says
                        // "won". With team "India", "Australia won by 3 wkts" becomes "Loss by 3
                        // wkts" in draw_match color.
                        binding.thirdLabel.setTextColor(
                            activity.resources.getColor(R.color.draw_match, null)
                        )
                        if ((model.result!!.contains("wickets", ignoreCase = true) || model.result!!
                                .contains("wicket", ignoreCase = true) || model.result!!
                                .contains("wkts", ignoreCase = true)) && extractDigits(model.result!!) == "1"
                        ) {

                            binding.thirdLabel.text = "Loss by " + extractDigits(model.result!!) + " wkt"

                        } else if (model.result!!.contains("wickets", ignoreCase = true) || model.result!!
                                .contains("wicket", ignoreCase = true) || model.result!!
                                .contains("wkts", ignoreCase = true)
                        ) {

                            binding.thirdLabel.text = "Loss by " + extractDigits(model.result!!) + " wkts"

                        } else if (extractDigits(model.result!!) == "1") {
                            binding.thirdLabel.text = "Loss by " + extractDigits(model.result!!) + " run"

                        } else {
                            binding.thirdLabel.text = "Loss by " + extractDigits(model.result!!) + " runs"

                        }

                    }
                }

            }
        } else {

            binding.thirdLabel.text = ""
        }
    }

    /**
     * One layout serves every row, so the view type argument i is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TeamMatchViewHolder {
        val binding: TeamBadgeBinding =
            TeamBadgeBinding.inflate(inflater, parent, false)
        return TeamMatchViewHolder(binding)
    }

    class TeamMatchViewHolder(binding: TeamBadgeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: TeamBadgeBinding = binding
    }
}
