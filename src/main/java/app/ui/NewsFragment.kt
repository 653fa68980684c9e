/*
 * Shows a pager of live matches above a two-column grid of news that loads twenty items at a time,
 * with an optional image banner. Matches and banner ads come from Firestore snapshot listeners,
 * and news comes from one-shot paged queries. The match listener is registered in onResume and
 * removed in onPause, and the ad listener is registered in init and removed in onDestroyView. The
 * scroll listener and getNews share loadReady, hasMoreNews and lastTimestamp. Together these make
 * each page request start only after the previous one has finished.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewsAdapter2
import app.databinding.MatchPagerBinding
import coil.request.ImageRequest
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.AdManager
import com.renrobex.criclinegurupro.application.ApplicationClass
import com.renrobex.criclinegurupro.models.AdsModel
import com.renrobex.criclinegurupro.models.MatchDetailModel
import com.renrobex.criclinegurupro.models.NewsModel
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import app.data.FirestoreHelper
import inappupdate.GridSpacingItemDecoration
import matchdetail.ui.MatchDetailPagerAdapter

class NewsFragment : Fragment() {

    lateinit var mAdapter: NewsAdapter2
    private var matchDetails: List<MatchDetailModel> = ArrayList()

    /**
     * Holds every news page loaded so far, in load order; mLoadedNews points to this same list
     * once a page has arrived.
     */
    val newsList = ArrayList<NewsModel>()
    lateinit var mLoadedNews: List<NewsModel>
    /**
     * Paging cursor: the next query asks for items whose date is below this value, so each page
     * follows on from the last one.
     */
    private var lastTimestamp = 0L
    private var layoutManager: LinearLayoutManager? = null

    private var _binding: MatchPagerBinding? = null

    private var loadReady = true
    private var hasMoreNews = true

    /**
     * List size just before the latest page was appended; if the size has not changed afterwards,
     * there is no more news.
     */
    private var loadedCount = 0
    var visibleCount = 0
    var totalItemCount = 0

    var lastVisibleItem = 0

    /**
     * Counts failures of the match listener across its whole lifetime, so only two
     * re-registrations happen (counts 1 and 2 are below maxRetries 3, count 3 is not).
     */
    private var retryCount = 0
    private val maxRetries = 3

    private var matchesListener: ListenerRegistration? = null

    private var adsListener: ListenerRegistration? = null

    lateinit var mLivePagerAdapter: MatchDetailPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MatchPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Throws while _binding is null, so callbacks that can fire without a view read _binding
     * directly instead.
     */
    private val binding: MatchPagerBinding
        get() = _binding!!

    class MatchPriorityComparator : Comparator<MatchDetailModel> {
        override fun compare(o1: MatchDetailModel?, o2: MatchDetailModel?): Int {
            // Orders matches by ascending priority(); both arguments must be non-null or the !!
            // throws.
            return compareValues(o1!!.priority(), o2!!.priority())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adsListener?.remove()
    }

    override fun onPause() {
        super.onPause()
        // stop live updates when screen not visible
        matchesListener?.remove()

    }

    override fun onResume() {
        super.onResume()
        // resume live updates when screen becomes visible
        listenToMatches()

    }

    private fun listenToMatches() {
        val firestore = FirestoreHelper.firestore

        // Keeps the registration so onPause can remove it; without that, each onResume would add
        // another listener.
        matchesListener = firestore
            .collection("seasons_matches")
            .whereEqualTo("status", "started")
            .addSnapshotListener { snapshot, error ->
                handleMatchesSnapshot(snapshot, error)
            }
    }

    private fun handleMatchesSnapshot(
        snapshot: QuerySnapshot?,
        error: FirebaseFirestoreException?
    ) {
        // Any exception thrown while converting or binding is handled like a listener error and
        // uses the same retry count.
        runCatching {
            binding.progress.visibility = View.GONE
            if (error != null) {
                if (++retryCount < maxRetries) {
                    matchesListener?.remove()
                    listenToMatches()
                }
                return
            }
            snapshot?.let { snap ->
                matchDetails = (snap
                    .toObjects(MatchDetailModel::class.java) as ArrayList<MatchDetailModel>)
                    .sortedWith(MatchPriorityComparator())
                populateMatches()
            }
        }.onFailure {
            binding.progress.visibility = View.GONE
            if (++retryCount < maxRetries) {
                matchesListener?.remove()
                listenToMatches()
            }
        }
    }

    private fun populateMatches() {
        runCatching {
            val binding = _binding ?: return
            // The first snapshot creates the adapter and attaches the indicator; later snapshots
            // only replace its list, so mLivePagerAdapter is always set when the else branch runs.
            if (binding.pager.adapter == null) {
                mLivePagerAdapter = MatchDetailPagerAdapter(requireActivity(), matchDetails.sortedWith(MatchPriorityComparator()))
                binding.pager.adapter = mLivePagerAdapter
                binding.indicator.setViewPager(binding.pager)
            } else {
                mLivePagerAdapter.setMatchList(matchDetails.sortedWith(MatchPriorityComparator()))
            }
        }
    }

    private fun setupScrollListener() {
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()
                    // Loads when the visible rows reach the end, e.g. 6 children visible and last
                    // visible position 14 of 20 items gives 20 >= 20.
                    if (loadReady && (visibleCount + lastVisibleItem) >= totalItemCount) {
                        // Cleared before the request and set again when the request ends,
                        // so one gesture that fires many scroll events starts a single load.
                        loadReady = false
                        // When hasMoreNews is false, loadReady stays cleared, so later scrolls do
                        // nothing.
                        if (hasMoreNews) getNews()
                    }
                }
            }
        })
    }

    private fun adClick(redirectLink: String) {
        // Replaces any earlier click listener, so the container opens the link of the last ad that
        // passed the checks.
        binding.container.setOnClickListener { openBannerLink(redirectLink, it) }
    }

    private fun getFirestoreBannerAds() {
        val firestore = FirestoreHelper.firestore

        adsListener = firestore.collection("ads")
            .whereEqualTo("ad_os", "Android")
            .whereEqualTo("ads_type", "Banner")
            .addSnapshotListener { snapshot, error ->
                handleAdsSnapshot(snapshot, error)
            }
    }

    private fun handleAdsSnapshot(
        snapshot: QuerySnapshot?,
        error: FirebaseFirestoreException?
    ) {
        // A failed ad listener is removed with no retry, and any banner already shown stays as it
        // is.
        if (error != null) {
            adsListener?.remove()
            return
        }

        val adList = snapshot!!.toObjects(AdsModel::class.java)
        // Hidden until an ad below passes, so a snapshot with none takes the banner away.
        binding.container.visibility = View.GONE

        for (ad in adList) {
            val holder = FirestoreHelper
            holder.ad = ad

            // Only own, Android, banner ads whose status text contains "1" are shown; case is
            // ignored for the three type checks.
            if (!ad.ad_apptype.equals("own", ignoreCase = true)) continue
            if (!ad.ad_os.equals("android", ignoreCase = true)) continue
            if (!ad.ads_type.equals("banner", ignoreCase = true)) continue
            if (ad.status?.contains("1") != true) continue

            // Each passing ad in each snapshot counts one impression, even when a later ad in the
            // same snapshot replaces it.
            AdManager.mInstance.addBannerImpression()
            holder.ad = ad

            binding.container.visibility = View.VISIBLE

            val redirectLink = holder.ad!!.ad_redirectlink
            redirectLink?.let { adClick(it) }

            val image = binding.image
            val bannerImage = holder.ad!!.ad_bannerimg
            // The image loads asynchronously into the same view for every passing ad.
            ApplicationClass.imageLoader.enqueue(
                ImageRequest.Builder(image.context)
                    .data(bannerImage)
                    .target(image)
                    .build()
            )
        }
    }

    private fun openBannerLink(link: String, view: View) {
        // The click is counted before launching, so it is counted even when no app can open the
        // link.
        AdManager.mInstance.addBannerClick()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(link))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app opens this link
        }
    }


    private fun init() {
        // Starting the cursor at the current time makes the first page the twenty newest items.
        lastTimestamp = System.currentTimeMillis()
        // A recreated view starts again from the newest page, so the kept news goes.
        newsList.clear()
        hasMoreNews = true
        val spanCount = 2
        val spacing = resources.getDimension(R.dimen.spacing).toInt()
        val includeEdge = false
        // Spacing for the two columns that getNews gives the GridLayoutManager; init runs for each
        // new view, so each list gets one decoration.
        val line: RecyclerView.ItemDecoration =
            GridSpacingItemDecoration(requireActivity(), spacing, spanCount, includeEdge)
        binding.list.addItemDecoration(line)

        binding.progress.visibility = View.VISIBLE


        // now load firestore data
        getNews()
        setupScrollListener()
        getFirestoreBannerAds()
    }

    fun getNews() {
        _binding?.progress?.visibility = View.VISIBLE
        val db = FirestoreHelper.firestore
        // next page: the 20 newest items older than the last loaded one
        val task: Task<QuerySnapshot> = db.collection("newsdata")
            .whereLessThan("date", lastTimestamp)
            .orderBy("date", Query.Direction.DESCENDING)
            .limit(20)
            .get()
        // Runs after the view may have been destroyed, so views are reached only through _binding.
        task.addOnSuccessListener { queryDocumentSnapshots ->
            runCatching {
                _binding?.progress?.visibility = View.GONE
                val newsPage = queryDocumentSnapshots.toObjects(
                    NewsModel::class.java
                )
                loadedCount = newsList.size
                newsList.addAll(newsPage)
                if (loadedCount == newsList.size) hasMoreNews = false
                mLoadedNews = newsList
                // The last item is the oldest in the page, so its timestamp() becomes the bound
                // for the next query's date filter.
                lastTimestamp = mLoadedNews[newsList.size - 1].timestamp()
                val binding = _binding
                binding?.run {
                    // The first page creates the grid and adapter; later pages pass the whole
                    // accumulated list to the existing adapter.
                    if (list.adapter == null) {
                        layoutManager = GridLayoutManager(this@NewsFragment.context, 2)
                        list.layoutManager = layoutManager
                        mAdapter = NewsAdapter2(requireActivity(), mLoadedNews)
                        list.adapter = mAdapter
                    } else mAdapter.updateNews(mLoadedNews)
                }
                totalItemCount = mLoadedNews.size
                // Set only at the end of a handled page, so the scroll listener waits for this
                // request to finish.
                loadReady = true
            }
        }.addOnFailureListener { e ->
            onNewsLoadFailure(e)
        }
    }

    private fun onNewsLoadFailure(e: Exception) {
        // Re-arms scrolling so the next scroll retries; lastTimestamp is unchanged, so the same
        // page is requested again.
        loadReady = true
        val binding = _binding ?: return
        binding.progress.visibility = View.GONE
    }
}
