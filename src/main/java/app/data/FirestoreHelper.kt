package app.data

import com.google.firebase.firestore.FirebaseFirestore
import com.renrobex.criclinegurupro.models.AdsModel
import com.renrobex.criclinegurupro.models.MatchDetailModel

/**
 * The one accessor of the shared Firestore instance. It also holds the current own ad (one slot,
 * read and written under each name its callers use), the match selected for the floating score
 * view and the season matches last loaded for the points table.
 */
class FirestoreHelper {

    open class AdsHolder {
        val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

        @JvmName("firestoreInstance")
        fun getFirestore() = firestore
        fun firestore() = firestore
        fun db() = firestore
        fun getInstance() = firestore

        var currentAd: AdsModel? = null
        var ad by this::currentAd
        var bannerAd by this::currentAd
        var model by this::currentAd
        var adsModel by this::currentAd
        fun getCurrent() = currentAd
        fun setCurrent(ad: AdsModel?) { currentAd = ad }
        fun currentAds() = currentAd
        fun addAds(ad: AdsModel) { currentAd = ad }
    }

    companion object : AdsHolder() {
        @JvmField val holder: Companion = this
        @JvmField val adsHolder: Companion = this
        private var selected = MatchDetailModel()

        fun setMatch(match: MatchDetailModel) { selected = match }
        fun selectedMatch() = selected
        // Nothing records an opened match, so this is always an empty one.
        fun openedMatch() = MatchDetailModel()

        fun setMatchesArrayList(matches: ArrayList<MatchDetailModel>) { MatchCache.matches = matches }
    }

    object MatchCache {
        @JvmStatic var matches: ArrayList<MatchDetailModel> = ArrayList()
    }
}
