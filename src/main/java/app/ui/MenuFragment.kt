/*
 * Builds a menu screen whose rows open info screens, start an in-app review, share the app, or
 * compose an email. The screen also shows one native ad and a banner driven by Firestore. init
 * wires the click listeners, starts the native ad load with a callback bound to the current
 * binding, and registers a snapshot listener on banner ad documents. Each snapshot first hides the
 * banner, then shows it for each document that passes the app-type, OS, type and status checks,
 * storing it in FirestoreHelper.adsHolder.currentAd and loading its image. onDestroyView removes
 * the ads listener.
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.data.FirestoreHelper
import app.databinding.PlayerLayoutBinding
import com.renrobex.criclinegurupro.PrivacyActivity
import com.renrobex.criclinegurupro.RankingActivity
import com.renrobex.criclinegurupro.admanager.AdManager
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.application.ApplicationClass
import com.renrobex.criclinegurupro.models.AdsModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import coil.request.ImageRequest

class MenuFragment : Fragment() {
    private var binding: PlayerLayoutBinding? = null
    /**
     * Kept so that onDestroyView, or an error in onAdsLoaded, can detach the banner query.
     */
    private var adsListener: ListenerRegistration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlayerLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding?.apply {
            // Menu button click listeners
            statsLayout.setOnClickListener { openTermsActivity(it) }
            // headerLayout opens the same activity as statsLayout above, differing only in the
            // isPrivacy extra. footerLayout and badgeLayout both end in sendEmailIntent.
            headerLayout.setOnClickListener { openPrivacyActivity(it) }
            nameLayout.setOnClickListener { openRankingActivity(it) }
            roleLayout.setOnClickListener { requestReviewClick(it) }
            scoreLayout.setOnClickListener { shareAppClick(it) }
            footerLayout.setOnClickListener { sendEmail(it) }
            badgeLayout.setOnClickListener { sendEmailAlt(it) }

            // Load native ads
            includedLayout.shimmerLayout.showShimmer(true)
            // context!! throws if the fragment is detached. The shimmer started above keeps
            // running until NativeAdCallback stops it.
            GoogleAds.instance.loadNativeAds(
                context!!,
                onAdLoaded = NativeAdCallback(this)
            )
        }

        getFirestoreBannerAds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adsListener?.remove()
    }

    // Menu Button Click Handlers
    private fun openTermsActivity(v: View?) {
        val intent = Intent(activity, PrivacyActivity::class.java)
        // Shares PrivacyActivity with openPrivacyActivity; the two calls differ only in this
        // boolean extra.
        intent.putExtra("isPrivacy", false)
        requireActivity().startActivity(intent)
    }

    private fun openPrivacyActivity(v: View?) {
        val intent = Intent(activity, PrivacyActivity::class.java)
        intent.putExtra("isPrivacy", true)
        requireActivity().startActivity(intent)
    }

    private fun openRankingActivity(v: View?) {
        startActivity(Intent(activity, RankingActivity::class.java))
    }

    private fun requestReviewClick(view: View) {
        requestReview()
    }

    private fun shareAppClick(v: View?) {
        shareApp()
    }

    private fun sendEmail(view: View) {
        sendEmailIntent()
    }

    private fun sendEmailAlt(view: View) {
        sendEmailIntent()
    }

    // Native Ads Callback
    private class NativeAdCallback(
        private val binding: PlayerLayoutBinding
    ) : Function1<NativeAd?, Unit> {
        /**
         * Works on the binding captured when the load started, not on the fragment field. A null
         * ad hides the placeholder; otherwise the ad is drawn into includedLayout.
         */
        override fun invoke(nativeAd: NativeAd?) {
            binding.includedLayout.shimmerLayout.stopShimmer()
            binding.includedLayout.shimmerLayout.hideShimmer()
            if (nativeAd == null) {
                binding.includedLayout.shimmerLayout.visibility = View.GONE
                return
            }
            binding.includedLayout.shimmerLayout.visibility = View.VISIBLE
            GoogleAds.instance.showNativeAds(binding.includedLayout, nativeAd)
        }
    }

    // Review Management
    private fun requestReview() {
        // Review runs in two steps. requestReviewFlow fetches a ReviewInfo, and
        // onReviewRequestComplete launches the flow with it only if that request succeeds.
        val manager = ReviewManagerFactory.create(requireActivity())
        manager.requestReviewFlow().addOnCompleteListener { task: Task<ReviewInfo> ->
            onReviewRequestComplete(manager, task)
        }
    }

    private fun onReviewRequestComplete(manager: ReviewManager, request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            val info = request.result
            // If the fragment has been detached by the time the request returns, the flow is not
            // launched.
            val flow = manager.launchReviewFlow(activity ?: return, info)
            flow.addOnCompleteListener { reviewFlowTask: Task<Void?> ->
                onReviewFlowComplete(reviewFlowTask)
            }
        } else {
            Log.e("AppLog", "request : Error")
        }
    }

    private fun onReviewFlowComplete(reviewFlowTask: Task<Void?>) {
        // Logs once the flow completes. reviewFlowTask is not inspected, so the same line is
        // logged whatever happened in the flow.
        Log.e("AppLog", "request4 : Success")
    }

    private fun shareApp() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Live Match App")
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Invite your friend to this app and get Free Tips more than 70% accuracy for Session and Match Odds. Additionally you can enjoy full scorecard and Fastest Live Line of the world \n \nhttps://play.google.com/store/apps/details?id=com.example.app"
        )
        // The chooser lets the user pick which app receives the shared text.
        startActivity(Intent.createChooser(sendIntent, "DECLL"))
    }

    // Ad Management
    private fun getFirestoreBannerAds() {
        // The query already filters on OS and ad type. onAdsLoaded checks both again without
        // regard to case, and also checks app type and status.
        adsListener = FirestoreHelper.adsHolder.firestore.collection("ads")
            .whereEqualTo("ad_os", "Android")
            .whereEqualTo("ads_type", "Banner")
            .addSnapshotListener { value, error -> onAdsLoaded(value, error) }
    }

    private fun onAdsLoaded(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            // On a query error the listener is removed, so no more snapshots arrive until the view
            // is created again.
            adsListener?.remove()
            return
        }

        // value is non-null here because the error branch has already returned.
        val items = value!!.toObjects(AdsModel::class.java)
        // Hidden until a banner below passes, so a snapshot with none takes the banner away.
        binding?.contentLayout?.visibility = View.GONE
        for (model in items) {
            // currentAd is set for every document visited, including ones skipped below, so after
            // the loop it holds the last document in the snapshot.
            FirestoreHelper.adsHolder.currentAd = model
            if (!model.ad_apptype.equals("own", ignoreCase = true) ||
                !model.ad_os.equals("android", ignoreCase = true) ||
                !model.ads_type.equals("banner", ignoreCase = true)) continue
            val status = model.status
            // A null status counts as empty and is skipped. Any status containing the character 1
            // passes, so "1" and "10" both pass.
            if (!status.orEmpty().contains("1")) continue

            // An impression is counted for each passing document. Each later one overwrites the
            // earlier one's click link and image, so the last passing banner is the one shown.
            AdManager.mInstance.addBannerImpression()
            FirestoreHelper.adsHolder.currentAd = model
            binding?.contentLayout!!.visibility = View.VISIBLE
            // The click listener captures this link string rather than currentAd, so later changes
            // to currentAd do not change where the banner leads.
            FirestoreHelper.adsHolder.currentAd!!.ad_redirectlink?.let { adClick(it) }

            val imageView = binding?.playerImage!!
            ApplicationClass.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(FirestoreHelper.adsHolder.currentAd!!.ad_bannerimg)
                    .target(imageView)
                    .build()
            )
        }
    }

    private fun adClick(link: String) {
        // Replaces any click listener set earlier on the banner.
        binding?.contentLayout!!.setOnClickListener { v: View -> openAdLink(link, v) }
    }

    private fun openAdLink(link: String, v: View) {
        // The click is counted before the link is opened, even when no installed app can open it.
        AdManager.mInstance.addBannerClick()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app opens this link
        }
    }

    // Email Management
    private fun sendEmailIntent() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Setting type afterward clears this data on an Android Intent. The result is a text/plain
        // ACTION_SEND with the recipient in EXTRA_EMAIL.
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"

        val to = Array(1) { _ -> "support@mail.example" }
        intent.putExtra(Intent.EXTRA_EMAIL, to)

        // The intent is pinned to the Gmail package before this check, so it passes only when
        // Gmail handles a text/plain ACTION_SEND.
        intent.setPackage("com.google.android.gm")
        // Because the package is fixed, this only checks whether that one package handles the
        // intent. If it does not, the toast is shown instead of any other email app.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireActivity(), "No app available to send email.", Toast.LENGTH_SHORT).show()
        }
    }
}
