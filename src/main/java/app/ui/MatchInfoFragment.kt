/*
 * Shows a match's two team player lists in a two-page pager, with two text views acting as the
 * team tabs. onCreate reads the match from the hosting activity's intent. onViewCreated wires the
 * tab clicks and starts a Firestore snapshot listener filtered by that match's key. Each snapshot
 * is parsed into the shared team1Players and team2Players lists before a new MatchPagerAdapter is
 * built over them. selectedTab is shared by tab clicks and page swipes through updateTabStyles,
 * which restyles both tabs and moves the pager. An error, an empty result or a team with no
 * players leaves the container hidden and headerText shown.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.data.FirestoreHelper
import app.databinding.PagerHeaderBinding
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.models.InfoModel
import com.renrobex.criclinegurupro.models.MatchDetailModel
import com.renrobex.criclinegurupro.models.PlayerModel
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import matchdetail.ui.MatchPagerAdapter
import java.util.Comparator

class MatchInfoFragment : Fragment() {
    private var binding: PagerHeaderBinding? = null
    /**
     * Index of the current page, 0 or 1. It is reapplied whenever a new adapter is set, so a later
     * snapshot keeps the page the user was on.
     */
    private var selectedTab = 0
    private var matchDetail = MatchDetailModel()
    /**
     * Cleared and refilled on each snapshot and passed by reference to the pager adapter, so the
     * snapshot handler and the adapter work on the same list object.
     */
    private var team1Players = ArrayList<PlayerModel>()
    private var team2Players = ArrayList<PlayerModel>()
    /**
     * Serializes nulls, so parsePlayers turns each raw player value into a JSON tree that still
     * carries null fields before it is read as PlayerModel.
     */
    private val gson = GsonBuilder().serializeNulls().create()
    /**
     * Set in loadMatchInfo and held so onDestroyView can detach the Firestore listener.
     */
    private var infoListener: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PagerHeaderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupTabs()
        loadMatchInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        infoListener?.remove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before onViewCreated, because loadMatchInfo needs matchDetail.key for its
        // query. The !! throws if the activity was started without a match_data extra.
        matchDetail = requireActivity().intent.getParcelableExtra("match_data")!!
    }

    private fun setupTabs() {
        binding?.apply {
            // scoreText and statusText serve as the first and second team tabs. Their text is
            // replaced with the team names once data loads.
            scoreText.setOnClickListener { onTeam1TabClick(it) }
            statusText.setOnClickListener { onTeam2TabClick(it) }
        }
    }

    private fun onTeam1TabClick(view: View) {
        updateTabStyles(0)
    }

    private fun onTeam2TabClick(view: View) {
        updateTabStyles(1)
    }

    private fun loadMatchInfo() {
        binding?.progressBar?.visibility = View.VISIBLE
        // The registration is kept for onDestroyView, and every snapshot update runs
        // onMatchInfoLoaded again.
        infoListener = FirestoreHelper.adsHolder.firestore.collection("matches_info")
            .whereEqualTo("match_id", matchDetail.key)
            .addSnapshotListener { value, error -> onMatchInfoLoaded(value, error) }
    }

    /**
     * Runs for the first result and again for every later change to the query. On an error or an
     * empty result it shows headerText. Otherwise it takes team names and ids from the first
     * document and gathers players from every document in the snapshot.
     */
    private fun onMatchInfoLoaded(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        binding?.progressBar?.visibility = View.GONE

        try {
            // Handle error or empty results
            if (error != null) {
                binding?.apply {
                    progressBar.visibility = View.GONE
                    container.visibility = View.GONE
                    headerText.visibility = View.VISIBLE
                }
                return
            }

            if (value!!.isEmpty) {
                binding?.apply {
                    progressBar.visibility = View.GONE
                    container.visibility = View.GONE
                    headerText.visibility = View.VISIBLE
                }
                return
            }

            val models = value.toObjects(InfoModel::class.java)
            // models is non-empty here because value.isEmpty was checked above. Only this first
            // document supplies the tab names and team ids.
            val model = models[0]

            binding?.apply {
                try {
                    scoreText.text = model.t1_fname
                    statusText.text = model.t2_fname

                    // Load players data
                    team1Players.clear()
                    // Both lists are cleared so a repeated snapshot replaces the players instead
                    // of appending to the previous set.
                    team2Players.clear()

                    for (snapshot in value.documents) {
                        try {
                            // If a document's data is not a map, or either players entry is
                            // missing or not a map, the cast throws. The catch below skips that
                            // document and keeps players already added from other documents.
                            val map = snapshot.data as HashMap<String, Any>

                            // Parse team1 players
                            val t1Players = map["t1_players"] as HashMap<*, *>
                            val team1: List<PlayerModel> = parsePlayers(t1Players)

                            // Parse team2 players
                            val t2Players = map["t2_players"] as HashMap<*, *>
                            val team2: List<PlayerModel> = parsePlayers(t2Players)

                            // Add to the player lists if binding still exists
                            binding?.let {
                                // Each team's block is sorted by numeric key before it is
                                // appended. With several documents, each document's players are
                                // sorted separately, not merged into one order.
                                team1Players.addAll(team1.sortedWith(Team1PlayerComparator()))
                                team2Players.addAll(team2.sortedWith(Team2PlayerComparator()))
                            }
                        } catch (t: Throwable) {
                            // Skip invalid documents
                        }
                    }

                    // Final binding check before setting up viewpager
                    binding?.let { b ->
                        if (team1Players.size == 0 || team2Players.size == 0) {
                            // A list stays at size 0 when every document was skipped or a team map
                            // was empty. In that case headerText replaces the pager.
                            b.container.visibility = View.GONE
                            b.headerText.visibility = View.VISIBLE
                        } else {
                            // Rebuilds the adapter on every snapshot, using the first document's
                            // team ids.
                            setupViewPager(model.t1_id, model.t2_id)
                            b.container.visibility = View.VISIBLE
                        }
                    }
                } catch (ex: Exception) {
                    Log.w("AppLog", "Info Error: $ex")
                    binding?.apply {
                        progressBar.visibility = View.GONE
                        container.visibility = View.GONE
                        headerText.visibility = View.VISIBLE
                    }
                }
            }
        } catch (t: Throwable) {
            binding?.apply {
                progressBar.visibility = View.GONE
                container.visibility = View.GONE
                headerText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns a map of key to raw player data into PlayerModel objects. Each value goes through a
     * Gson JSON tree into PlayerModel. Its map key, parsed as an integer, becomes model.key, or 0
     * if it is not numeric: key "3" gives 3 and key "c" gives 0. Results follow the map's
     * iteration order, so callers sort afterwards.
     */
    fun parsePlayers(map: HashMap<*, *>): List<PlayerModel> {
        val result = ArrayList<PlayerModel>(map.size)
        for ((key, value) in map) {
            val model = Gson().fromJson(gson.toJsonTree(value), PlayerModel::class.java)
            try {
                model.key = key.toString().toInt()
            } catch (t: Throwable) {
                model.key = 0
            }
            result.add(model)
        }
        return result
    }

    /**
     * Orders players by key, ascending. Team2PlayerComparator below applies the same rule.
     */
    private class Team1PlayerComparator : Comparator<PlayerModel> {
        override fun compare(o1: PlayerModel, o2: PlayerModel): Int {
            return compareValues(o1.key, o2.key)
        }
    }

    private class Team2PlayerComparator : Comparator<PlayerModel> {
        override fun compare(o1: PlayerModel, o2: PlayerModel): Int {
            return compareValues(o1.key, o2.key)
        }
    }

    /**
     * Builds a fresh adapter over the shared player lists, restores selectedTab, and keeps exactly
     * one page listener on the pager.
     */
    private fun setupViewPager(team1Id: String, team2Id: String) {
        binding?.apply {
            container.visibility = View.VISIBLE

            val adapter = MatchPagerAdapter(
                childFragmentManager,
                team1Players,
                team2Players,
                team1Id,
                team2Id
            )

            pager.adapter = adapter
            // Restores the page the user was on before this snapshot replaced the adapter.
            pager.setCurrentItem(selectedTab, true)

            // The listener of the previous snapshot goes, so that one runs per page change.
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // A swipe stores the new position and then restyles the tabs. updateTabStyles
                    // also calls setCurrentItem for the page already shown.
                    setTabPosition(position)
                    onTabPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun setTabPosition(position: Int) {
        selectedTab = position
    }

    private fun onTabPageSelected(position: Int) {
        updateTabStyles(position)
    }

    /**
     * Both tab clicks and page swipes end here. Position 0 gives scoreText the bold, highlighted
     * style and statusText the medium, inactive style. Any other position, not only 1, does the
     * reverse and moves to page 1. Any throwable, such as requireActivity after the fragment
     * detaches, switches to headerText.
     */
    private fun updateTabStyles(position: Int) {
        try {
            selectedTab = position

            binding?.apply {
                if (position == 0) {
                    val statusBackground = statusText.background
                    DrawableCompat.setTint(
                        statusBackground,
                        ContextCompat.getColor(requireActivity(), R.color.finished)
                    )
                    statusText.setTextColor(resources.getColor(R.color.liveTextColor))
                    statusText.typeface = ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.roboto_medium
                    )

                    val scoreBackground = scoreText.background
                    DrawableCompat.setTint(
                        scoreBackground,
                        ContextCompat.getColor(requireActivity(), R.color.liveTextColor)
                    )
                    scoreText.setTextColor(resources.getColor(R.color.inactive_color))
                    scoreText.typeface = ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.roboto_bold
                    )

                    // Moving the pager here fires onPageSelected, which calls back into this
                    // method with the same position and reapplies the same styles.
                    pager.setCurrentItem(0, true)
                } else {
                    val scoreBackground = scoreText.background
                    DrawableCompat.setTint(
                        scoreBackground,
                        ContextCompat.getColor(requireActivity(), R.color.finished)
                    )
                    scoreText.setTextColor(resources.getColor(R.color.liveTextColor))
                    scoreText.typeface = ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.roboto_medium
                    )

                    val statusBackground = statusText.background
                    DrawableCompat.setTint(
                        statusBackground,
                        ContextCompat.getColor(requireActivity(), R.color.liveTextColor)
                    )
                    statusText.setTextColor(resources.getColor(R.color.inactive_color))
                    statusText.typeface = ResourcesCompat.getFont(
                        requireActivity(),
                        R.font.roboto_bold
                    )

                    pager.setCurrentItem(1, true)
                }
            }
        } catch (t: Throwable) {
            binding?.apply {
                progressBar.visibility = View.GONE
                container.visibility = View.GONE
                headerText.visibility = View.VISIBLE
            }
        }
    }
}
