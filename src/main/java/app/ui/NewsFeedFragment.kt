package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NewsAdapter
import app.databinding.AdContainerBinding
import app.data.FirestoreHelper
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.NewsModel
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import inappupdate.GridSpacingItemDecoration

class NewsFeedFragment : Fragment() {
    private lateinit var binding: AdContainerBinding
    private var firstVisible = 0
    private var totalCount = 0
    private var lastVisible = 0
    /**
     * Means "ready to load": it is cleared while a page request is in flight and set back to true
     * when the page request ends.
     */
    private var isLoading = true
    private var hasMore = true
    private var previousSize = 0
    /**
     * Paging cursor. Each request asks for items dated strictly before it, so a page never repeats
     * the item the cursor came from.
     */
    private var oldestTimestamp: Long = 0L

    private val newsItems: MutableList<NewsModel> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AdContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting at the current time makes the first page the 20 newest items up to now.
        oldestTimestamp = System.currentTimeMillis()
        // A recreated view starts again from the newest page, so the kept items and paging state go.
        newsItems.clear()
        previousSize = 0
        hasMore = true
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext(), requireContext().resources.getDimension(2131100135).toInt(), 1, false))
        // The adapter gets the same list instance that later pages are appended to.
        binding.recyclerView.adapter = NewsAdapter(newsItems)
        getNews()
        setupScrollListener()

        val googleAds = GoogleAds.instance
        googleAds.loadBannerAd(binding.adView, binding.adContainer)
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { //check for scroll down
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                    totalCount = linearLayoutManager.itemCount
                    lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                    // Loads when first plus last visible position reaches the item count. For
                    // example, with 20 items, first 5 and last 15 give 20 >= 20, so a load starts.
                    if (isLoading && (firstVisible + lastVisible) >= totalCount) {
                        isLoading = false
                        if (hasMore)
                            getNews()
                    }
                }
            }
        })
    }

    // Stops paging when the list size is unchanged and remembers the timestamp of the last item for the next page
    private fun updatePaginationState() {
        if (previousSize == newsItems.size)
            hasMore = false
        // Items arrive newest first, so the last one is the oldest. With no items the
        // cursor is left unchanged.
        if (newsItems.size > 0)
            oldestTimestamp = newsItems[newsItems.size - 1].timestamp()
        previousSize = newsItems.size
    }

    private fun getNews() {
        binding.progressBar.visibility = View.VISIBLE
        // Firestore requires the first orderBy to be on the field used in the inequality filter,
        // so both use "date". A page holds at most 20 items.
        FirestoreHelper.getInstance().collection("newsdata").whereLessThan("date", oldestTimestamp).orderBy("date", Query.Direction.DESCENDING).limit(20).get()
            .addOnSuccessListener { snapshot: QuerySnapshot ->
                binding.progressBar.visibility = View.GONE
                try {
                    val newsPage: MutableList<NewsModel> = snapshot.toObjects(NewsModel::class.java)
                    newsItems.addAll(newsPage)
                    updatePaginationState()
                    (binding.recyclerView.adapter as NewsAdapter).updateNews(newsItems)
                    isLoading = true
                } catch (t: Throwable) {
                }
            }
            .addOnFailureListener { e ->
                binding.progressBar.visibility = View.GONE
                isLoading = true
            }
    }
}
