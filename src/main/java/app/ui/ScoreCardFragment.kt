/*
 * Shows a match's innings scorecards, kept live by a Firestore snapshot listener, with a
 * horizontal menu for picking an innings. onCreate reads the match from the activity intent.
 * onViewCreated calls init, which registers the listener through loadScoreCards. Each snapshot
 * rebuilds scoreCards and shortNames, refreshes the menu, selects the last innings and renders it
 * with showScoreCard. That method creates the four list adapters on first use and updates them in
 * place afterwards. selectCard switches the shown innings, and onDestroyView removes the listener.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.MatchDetailModel
import com.renrobex.criclinegurupro.models.scorecard.ScoreCard
import com.google.firebase.firestore.ListenerRegistration
import app.adapter.MenuAdapter
import adapter.BatsmanAdapter
import adapter.BowlerAdapter
import adapter.FallOfWicketAdapter
import adapter.PartnershipAdapter
import inappupdate.GridSpacingItemDecoration
import app.data.FirestoreHelper
import app.databinding.HomeScreenBinding
import com.google.gson.Gson

class ScoreCardFragment : Fragment() {
    private var _binding: HomeScreenBinding? = null
    /**
     * The binding is nullable and is null before onCreateView, so every access uses a safe call.
     */
    private val binding get() = _binding
    private var matchDetail= MatchDetailModel()
    lateinit var mMenuAdapter: MenuAdapter
    private var listener: ListenerRegistration? =null
    /**
     * scoreCards and shortNames are parallel: shortNames[i] is the short name of scoreCards[i],
     * and position indexes both.
     */
    private  var scoreCards = ArrayList<ScoreCard>()
    private  var shortNames = ArrayList<String>()
    private  var position: Int = 0
    // Override onCreate to initialize the fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity's intent must carry a parcelable "match_data" extra, otherwise the
        // non-null assertion throws.
        matchDetail = requireActivity().intent.getParcelableExtra("match_data")!!
    }

    // Override onCreateView to inflate the fragment layout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the fragment's layout using ViewBinding
        _binding = HomeScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the registration stops further snapshots from reaching this fragment's views.
        listener?.remove()
    }
    // Override onViewCreated to initialize UI components
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    // Function to initialize UI components
    private fun init() {
        binding?.apply {
            // Configure match details menu
            recyclerView.addItemDecoration(GridSpacingItemDecoration(requireActivity(), resources.getDimension(R.dimen.x_2x).toInt(), 0, true))
            // matchDetail.key must be non-null; it is the match_id that the scorecard query
            // filters on.
            loadScoreCards(matchDetail.key!!)
        }
    }
    private fun showScoreCard(scoreCard: ScoreCard) {
        binding?.apply {
            scrollView.visibility = View.VISIBLE
            detailLayout.headerText.text = scoreCard.score!!.runWicket()
            detailLayout.subHeaderText.text = scoreCard.score!!.over()
            val extras = scoreCard.extras
            // Only the "100B" format, matched case-insensitively, relabels the rows as B, D and
            // RPB; other formats keep the layout's own labels.
            if (matchDetail.format.equals("100B", true)){
                detailLayout.labelOne.text = "B"
                detailLayout.labelTwo.text = "D"
                detailLayout.labelThree.text = "RPB"
            }
            // With extras 12, bye 1, lb 2, wide 6, noball 3 and penalty 0, this shows "12 (b 1, lb
            // 2, wd 6, nb 3, p 0)".
            detailLayout.valueOne.text = "${extras!!.extras} (b ${extras.bye}, lb ${extras.lb}, wd ${extras.wide}, nb ${extras.noball}, p ${extras.penalty})"
            detailLayout.valueTwo.text = "(4s ${extras.fours}, 6s ${extras.sixes})"
            // Strips the square brackets from the string form, so a list printed as [A, B] shows
            // as A, B.
            detailLayout.valueThree.text = scoreCard.yettobat.toString().replace("[","").replace("]","")
            // The adapter is built on the first render and updated in place afterwards; the cast
            // assumes listOne only ever holds a BatsmanAdapter.
            if (detailLayout.listOne.adapter==null){
                detailLayout.listOne.adapter = BatsmanAdapter(requireActivity(),  scoreCard.batorder!!,  scoreCard.score!!.team_id!!, scoreCard.score!!.team_ck())
            }else{
                val batsmanAdapter = detailLayout.listOne.adapter as BatsmanAdapter
                batsmanAdapter.updateBatsmen(scoreCard.batorder!!,scoreCard.score!!.team_id!!, scoreCard.score!!.team_ck())
            }
            // The bowling side is the team other than the batting one
            val t2Id: String
            // If the batting team is t1 (case-insensitive id match), the bowlers belong to t2,
            // otherwise to t1.
            if (matchDetail.t1_id.equals(scoreCard.score!!.team_id, true)){
                t2Id = matchDetail.t2_id!!
            }else{
                t2Id = matchDetail.t1_id!!
            }
            // The same test picks the bowling side's ck value, so it stays consistent with t2Id.
            val t2Ck = if (matchDetail.t1_id.equals(scoreCard.score!!.team_id, true)) matchDetail.t2_ck() else matchDetail.t1_ck()
            if (detailLayout.listTwo.adapter==null){
                detailLayout.listTwo.adapter = BowlerAdapter(requireActivity(),  scoreCard.bowlorder!!,t2Id, t2Ck)
            }else{
                val bowlerAdapter = detailLayout.listTwo.adapter as BowlerAdapter
                bowlerAdapter.updateBowlers(scoreCard.bowlorder!!,t2Id, t2Ck)
            }
            if (detailLayout.listThree.adapter==null){
                detailLayout.listThree.adapter = FallOfWicketAdapter(requireActivity(),  scoreCard.fow!!, scoreCard.fow_new!!)
            }else{
                val fallOfWicketAdapter = detailLayout.listThree.adapter as FallOfWicketAdapter
                fallOfWicketAdapter.updateFallOfWickets(scoreCard.fow!!, scoreCard.fow_new!!)
            }
            if (detailLayout.listFour.adapter==null){
                detailLayout.listFour.adapter = PartnershipAdapter(requireActivity(),  scoreCard.partnerships!!)
            }else{
                val partnershipAdapter = detailLayout.listFour.adapter as PartnershipAdapter
                partnershipAdapter.updatePartnerships(scoreCard.partnerships!!)
            }
        }

    }
    /**
     * The shimmer runs while the ad loads. The callback receives an ad, or null, in which case the
     * container is hidden.
     */
    private fun loadNativeAds(){
        binding?.let { binding ->
            binding.includedLayout.shimmerContainer.showShimmer(true)
            GoogleAds.instance.loadNativeAds(requireContext(), true) {
                binding.includedLayout.shimmerContainer.stopShimmer()
                binding.includedLayout.shimmerContainer.hideShimmer()
                if (it != null) {
                    binding.includedLayout.shimmerContainer.visibility = View.VISIBLE
                    GoogleAds.instance.showNativeAdsBig(binding.includedLayout,it)
                } else {
                    binding.includedLayout.shimmerContainer.visibility = View.GONE
                }
            }
        }
    }

    fun loadScoreCards(matchKey: String) {
        // This local flag is captured by the listener lambda, so the native ad loads only on the
        // first non-empty snapshot of this registration.
        var isNativeAdLoaded = false
        // The listener fires once with the current matching documents and again on every change.
        listener = FirestoreHelper.getInstance().collection("scorecards").whereEqualTo("match_id",matchKey).addSnapshotListener { snapshot, error ->
            try {
                // On a query error, the progress bar is hidden and the title text is shown, and
                // the rest is skipped.
                if (error!=null){
                    Log.e("ScoreCardFragment","1--- ${error.message}")
                    binding?.progressBar?.visibility = View.GONE
                    binding?.titleText?.visibility = View.VISIBLE
                    return@addSnapshotListener
                }
                binding?.progressBar?.visibility = View.GONE
                // Both lists are cleared so each snapshot replaces the previous data instead of
                // appending to it.
                shortNames.clear()
                scoreCards.clear()

                snapshot!!.forEach { doc->
                    val dataMap = doc.data
                    // Every field value that is a map becomes one ScoreCard through a Gson JSON
                    // round trip; other fields are skipped.
                    dataMap.values.forEach { it ->
                        Log.e("ScoreCardFragment","2--- ${Gson().toJson(it)}")

                        if (it is HashMap<*, *>) {
                            val card = Gson().fromJson(Gson().toJson(it), ScoreCard::class.java)
                            scoreCards.add(card)
                        }
                    }
                }
                scoreCards.forEach {
                    // A card with a null score throws here, and the catch below turns that into
                    // the title-text state.
                    shortNames.add(it.score!!.sname())
                }
                // Selects the last innings, e.g. 2 cards give position 1; with no cards it becomes
                // -1, but the empty branch never uses it.
                position = shortNames.size -1
                if (scoreCards.isEmpty()) {
                    binding?.apply {
                        titleText.visibility = View.VISIBLE
                    }
                } else {
                    binding?.apply {
                        scrollView.visibility = View.VISIBLE
                        if (!isNativeAdLoaded){
                            isNativeAdLoaded = true
                            loadNativeAds()
                        }
                        // setupMenu must run before selectItem, since it is what first assigns the
                        // lateinit mMenuAdapter.
                        setupMenu()
                        mMenuAdapter.selectItem(position)
                        showScoreCard(scoreCards[position])
                        recyclerView.scrollToPosition(position)
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including a null hit by a non-null assertion, falls back to hiding
                // the progress bar and showing the title text.
                binding?.progressBar?.visibility = View.GONE
                binding?.titleText?.visibility = View.VISIBLE

            }
        }
    }
    private fun setupMenu() {
        binding?.apply {
            // The first call attaches a horizontal layout manager and a menu adapter over
            // shortNames; later calls pass the refilled list to updateMenu.
            if (recyclerView.adapter==null) {
                recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
                mMenuAdapter = MenuAdapter(this@ScoreCardFragment,shortNames,true)
                recyclerView.adapter = mMenuAdapter
            }else{
                mMenuAdapter.updateMenu(shortNames)
            }
        }
    }
    /**
     * An index at or beyond the card count, e.g. 3 when there are 3 cards, hides the scorecard
     * instead of rendering it.
     */
    fun selectCard(cardIndex: Int){
        position = cardIndex
        binding?.apply {
            recyclerView.scrollToPosition(cardIndex)
            if (scoreCards.size > position){
                showScoreCard(scoreCards[position])
            }else{
                scrollView.visibility = View.GONE
            }

        }
    }
}
