/*
 * Builds one ViewPager page per match from a list that setMatchList can replace. instantiateItem
 * inflates a binding and binds the match to it. It then loads both team flags through Coil and
 * marks the team that won the toss with a bat or ball icon. It also wires the right-hand layout to
 * show an interstitial ad before LiveLineActivity opens. Because getItemPosition always returns
 * POSITION_NONE, each notifyDataSetChanged rebuilds every page. isViewFromObject treats the root
 * view returned by instantiateItem as the page key.
 */
package matchdetail.ui

import coil.Coil
import coil.request.ImageRequest
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import app.core.ImageUrlBuilder
import app.core.MatchUtils
import app.databinding.MatchDetailBinding3
import com.renrobex.criclinegurupro.LiveLineActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.MatchDetailModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchDetailPagerAdapter(private val mContext: Context, mListMatchDetail: List<MatchDetailModel>) : PagerAdapter() {

    private var matchList:List <MatchDetailModel> = mListMatchDetail

    /**
     * Existing pages are destroyed and created again from the new list, because getItemPosition
     * reports none of them as kept.
     */
    fun setMatchList(mList: List<MatchDetailModel>) {
        this.matchList = mList
        notifyDataSetChanged()
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The object is the root view that instantiateItem added and returned.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return matchList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the root is added to the container explicitly, once, just
        // before returning.
        val binding = MatchDetailBinding3.inflate(LayoutInflater.from(mContext), container, false )

        val matchModel = matchList[position]
        binding.setMatchDetailModel(matchModel)

        // Only test matches reveal the left and centre layouts. Other formats keep the visibility
        // set in the layout.
        if (matchModel.format.equals("test", true)) {
            binding.leftLayout.visibility = View.VISIBLE
            binding.centerLayout.visibility = View.VISIBLE
        }

        binding.rightLayout.setOnClickListener { onInterstitialClick(matchModel, it) }
        binding.headerView.text = "${matchModel.st_timestamp()}, ${matchModel.venue}"

        val team1Flag = binding.team1Logo
        // Both team ids must be non-null, since !! throws otherwise.
        val team1Url = ImageUrlBuilder.teamFlag(matchModel.t1_id!!)
        val team1Loader = Coil.imageLoader(team1Flag.context)
        val team1Builder = ImageRequest.Builder(team1Flag.context).data(team1Url).target(team1Flag)
        // The flag is cached in memory under the match's t1_ck() key. The same empty drawable
        // shows while loading and on failure.
        team1Builder.memoryCacheKey(matchModel.t1_ck())
        team1Builder.placeholder(R.drawable.empty)
        team1Builder.error(R.drawable.empty)
        team1Loader.enqueue(team1Builder.build())

        val team2Flag = binding.team2Logo
        val team2Url = ImageUrlBuilder.teamFlag(matchModel.t2_id!!)
        val team2Loader = Coil.imageLoader(team2Flag.context)
        val team2Builder = ImageRequest.Builder(team2Flag.context).data(team2Url).target(team2Flag)
        team2Builder.memoryCacheKey(matchModel.t2_ck())
        team2Builder.placeholder(R.drawable.empty)
        team2Builder.error(R.drawable.empty)
        team2Loader.enqueue(team2Builder.build())


        val tossResult = MatchUtils.buildTossResult(matchModel)
        val tossTeam = tossResult.tossTeam
        val decision = tossResult.decision
        // Both toss parts must be non-empty, otherwise both team labels lose their icons.
        if (tossTeam.isNotEmpty() && decision.isNotEmpty()) {

            // A toss team equal to bt, ignoring case and surrounding spaces, puts the icon at the
            // end of team1's label. For example, toss team "India", bt "India" and decision "bat"
            // give the batsman icon, while any other decision, such as "field", gives the ball
            // icon.
            if (tossTeam.trim().toString().equals(matchModel.bt!!.trim(), true)) {

                if (decision.trim().toString().equals("bat", true)) {

                    binding.team2TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.team1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            mContext.getDrawable(R.drawable.ic_batsman_cb), null)
                } else {
                    binding.team2TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.team1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            mContext.getDrawable(R.drawable.ic_baller_cb), null)
                }

            } else if (tossTeam.trim().toString().contains(matchModel.bot!!.trim(), true)) {


                if (decision.trim().toString().equals("bat", true)) {
                    binding.team1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.team2TextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.ic_batsman_cb),
                            null, null, null)
                } else {
                    binding.team1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.team2TextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.drawable.ic_baller_cb),
                            null, null, null)
                }
            }

        } else {
            binding.team1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.team2TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        }


          container.addView(binding.root)
          return binding.root
    }

    private fun onInterstitialClick(matchModel: MatchDetailModel, it: View) {
        // The clicked view's context must be a FragmentActivity. The activity starts only after
        // the ad's callback, in a coroutine on that activity's lifecycleScope, so it is skipped if
        // the scope is cancelled first.
        GoogleAds.instance.showInterstitialAds(it.context as FragmentActivity) {
            (it.context as FragmentActivity).lifecycleScope.launch {
                delay(1L)
                val intent = Intent(mContext, LiveLineActivity::class.java)
                // The whole match model travels to LiveLineActivity under the "match_data" key.
                intent.putExtra("match_data", matchModel)
                mContext.startActivity(intent)
            }
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the very view it added to the
        // container.
        return view === `object`
    }


}
