/*
 * Shows a list of series and one banner ad, both fed by Firestore snapshot listeners. onResume
 * registers a listener on "seasons_list" and one on Android banner documents in "ads", and onPause
 * removes both, so updates arrive only between resume and pause. Each seasons snapshot is mapped
 * to SeriesModel, sorted by PriorityComparator and passed to the adapter that onViewCreated
 * installed. Each banner snapshot first hides the banner, then shows a qualifying ad's image and
 * sets its click-through link. The lazily created binding is shared by the lifecycle methods and
 * both static handlers.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.request.ImageRequest
import adapter.SeriesListMainAdapter
import app.databinding.ListItemBinding
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.AdManager
import com.renrobex.criclinegurupro.application.ApplicationClass
import com.renrobex.criclinegurupro.models.AdsModel
import com.renrobex.criclinegurupro.models.SeriesModel
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import inappupdate.GridSpacingItemDecoration
import app.data.FirestoreHelper

class SeriesHomeFragment : Fragment() {

    /**
     * Inflated on first access and then kept for the life of the fragment object, so every
     * onCreateView returns this same root view.
     */
    private val bindingLazy = lazy { ListItemBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    /**
     * Kept so that onPause can detach the listeners, and replaced by new registrations on each
     * onResume.
     */
    private var seasonsRegistration: ListenerRegistration? = null
    private var bannerRegistration: ListenerRegistration? = null

    /**
     * Replaces any earlier click listener on the banner, so only the latest url is opened.
     */
    private fun adClick(url: String) {
        binding.contentLayout.setOnClickListener {
            openAdLink(url, this, it)
        }
    }

    private fun getFirestoreBannerAds() {
        val query = FirestoreHelper.getInstance()
            .collection("ads")
            .whereEqualTo("ad_os", "Android")
            .whereEqualTo("ads_type", "Banner")
        // Every snapshot, including the first one delivered on registration, goes to
        // handleBannerAds with this fragment.
        bannerRegistration = query.addSnapshotListener { snapshot, error ->
            handleBannerAds(this, snapshot, error)
        }
    }

    private fun subscribeSeasons() {
        seasonsRegistration = FirestoreHelper.getInstance()
            .collection("seasons_list")
            .whereEqualTo("isdisplayed", "true")
            .addSnapshotListener {
                snapshot, error ->
                handleSeasonsSnapshot(this, snapshot, error)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        bannerRegistration?.remove()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so series and banner updates arrive only while the fragment is resumed.
        seasonsRegistration?.remove()
        bannerRegistration?.remove()
    }

    override fun onResume() {
        super.onResume()
        // Each resume makes fresh registrations, replacing the references to the ones removed in
        // onPause.
        subscribeSeasons()
        getFirestoreBannerAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spanCount = 1

        val spacingInPixels = resources.getDimension(R.dimen.dim_14).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(requireContext(), spacingInPixels, spanCount, false))
        // Starts empty; handleSeasonsSnapshot casts this adapter back to SeriesListMainAdapter to
        // fill it.
        binding.recyclerView.adapter = SeriesListMainAdapter(ArrayList())
    }

    companion object {

        private fun handleSeasonsSnapshot(
            fragment: SeriesHomeFragment,
            snapshot: QuerySnapshot?,
            error: FirebaseFirestoreException?
        ) {
            // On a listener error the current list is kept and nothing is logged.
            if (error != null) {
                return
            }

            // Any failure here, such as a null snapshot, a failed mapping or a different adapter
            // type, is caught and logged, leaving the list unchanged.
            try {
                val adapter = fragment.binding.recyclerView.adapter as SeriesListMainAdapter

                val seriesModels = snapshot!!.toObjects(SeriesModel::class.java)
                // For example, priorities 3, 1 and 2 are shown in the order 1, 2, 3.
                adapter.updateList(seriesModels.sortedWith(PriorityComparator()))

            } catch (e: Throwable) {
                Log.e("SSSSS", "document: " + e.message)
            }
        }

        private fun handleBannerAds(
            fragment: SeriesHomeFragment,
            snapshot: QuerySnapshot?,
            error: FirebaseFirestoreException?
        ) {
            // After an error the banner listener is detached, so no banner updates arrive until
            // the next onResume registers again. The banner's visibility is left as it was.
            if (error != null) {
                fragment.bannerRegistration?.remove()
                return
            }


            // Hidden until a document below qualifies, so a snapshot with none takes the banner away.
            fragment.binding.contentLayout.visibility = View.GONE
            // bannerAd is set to every document, qualifying or not, so after the loop it holds the
            // last one. When several documents qualify, each one counts an impression, replaces
            // the click link and enqueues its own image load.
            for (document in snapshot!!.toObjects(AdsModel::class.java)) {
                val ads = FirestoreHelper
                ads.bannerAd = document
                if (document.ad_apptype.equals("own", true)) {
                    if (document.ad_os.equals("android", true)) {
                        if (document.ads_type.equals("banner", true)) {
                            // A null status becomes "" and fails this check. A status such as "1"
                            // or "10" passes, while "0" fails.
                            if (document.status.orEmpty().startsWith("1")) {
                                AdManager.mInstance.addBannerImpression()
                                ads.bannerAd = document
                                fragment.binding.contentLayout.visibility = View.VISIBLE
                                // A null redirect link sets no click, as a throw here would go
                                // uncaught.
                                ads.bannerAd!!.ad_redirectlink?.let { fragment.adClick(it) }
                                ApplicationClass.getImageLoader().enqueue(
                                    ImageRequest.Builder(
                                        fragment.binding.imageView.context
                                    )
                                        .data(ads.bannerAd!!.ad_bannerimg)
                                        .target(fragment.binding.imageView)
                                        .build()
                                )
                            }
                        }
                    }
                }
            }
        }


        private fun openAdLink(link: String, fragment: SeriesHomeFragment, it: View) {
            // The click is counted before the launch, so it is counted even when no app can open
            // the link.
            AdManager.mInstance.addBannerClick()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app opens this link
            }
        }
    }
}
