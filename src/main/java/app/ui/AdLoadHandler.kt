/*
 * Handles the result of a rewarded-interstitial load. The waiting dialog is closed either way. A
 * received ad is shown over the fragment's activity, and a null result starts SticketViewService
 * at once.
 */
package app.ui

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.renrobex.criclinegurupro.stickyview.SticketViewService
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class AdLoadHandler(
    private val alertDialog: AlertDialog,
    private val matchDetailFragment: MatchDetailFragment2
) : Function1<RewardedInterstitialAd?, Unit> {

    override fun invoke(rewardedInterstitialAd: RewardedInterstitialAd?) {
        // Dismissed before branching, so the dialog closes whether or not an ad arrived.
        alertDialog.dismiss()
        if (rewardedInterstitialAd != null) {
            Log.e("rewardedInterstitial", "Ad Received")
            // The fragment is passed as the earned-reward listener for this ad.
            rewardedInterstitialAd.show(matchDetailFragment.requireActivity(), matchDetailFragment)
            rewardedInterstitialAd.fullScreenContentCallback = RewardedAdCallback(matchDetailFragment)
        } else {
            // With no ad there is no reward step, so the service is started directly.
            val intent = Intent(matchDetailFragment.requireActivity(), SticketViewService::class.java)
            matchDetailFragment.requireActivity().startService(intent)
            Log.e("rewardedInterstitial", "Ad Received Failed")
        }
    }
}
