/*
 * Reacts to the full-screen events of the rewarded interstitial that AdLoadHandler shows. On
 * dismissal it starts SticketViewService only when the fragment's rewardGranted flag is set. The
 * show and show-failure events are only logged.
 */
package app.ui

import android.content.Intent
import android.util.Log
import com.renrobex.criclinegurupro.stickyview.SticketViewService
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdCallback(
    private val matchDetailFragment: MatchDetailFragment2
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("rewardedInterstitial", "Ad was dismissed.")
        if (matchDetailFragment.rewardGranted) {
            // The flag is cleared before the service starts, so a later dismissal does not start
            // it again without a new reward.
            matchDetailFragment.rewardGranted = false
            val intent = Intent(matchDetailFragment.requireActivity(), SticketViewService::class.java)
            matchDetailFragment.requireActivity().startService(intent)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("rewardedInterstitial", "Ad failed to show.: " + adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("rewardedInterstitial", "Ad showed fullscreen content.")
    }
}
