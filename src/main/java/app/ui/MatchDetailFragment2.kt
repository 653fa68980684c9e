/*
 * Shows one live cricket match taken from the host activity's "match_data" extra and keeps it
 * current from Firestore. Snapshot listeners on states, session and inning_sessions feed
 * bindScore, bindSession and renderSessionHistory, while one-shot queries fill the over summary,
 * player cards, match info and upcoming matches. bindScore and bindSession share counters (balls
 * bowled, current runs, session marks and targets) that the update helpers turn into balls and
 * runs left. Status, rate and session changes are spoken through three TextToSpeech engines, each
 * gated by a preference-backed flag. onResume builds the engines and data listeners and onPause
 * removes them, so data and speech flow only while the fragment is resumed.
 */
package app.ui

import com.google.android.gms.ads.OnUserEarnedRewardListener
import app.adapter.BallAdapter
import app.adapter.Last24BallAdapter
import app.adapter.MatchListAdapter2
import app.adapter.SessionHistoryAdapter
import app.core.AppConstants
import app.core.ImageUrlBuilder
import app.core.MatchUtils
import app.core.PrefsStore
import app.data.FirestoreHelper
import app.databinding.FragmentMatchSummaryBinding
import inappupdate.GridSpacingItemDecoration
import com.google.android.gms.ads.rewarded.RewardItem

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load
import coil.request.ImageRequest

import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.admanager.AdManager
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.renrobex.criclinegurupro.application.ApplicationClass
import com.renrobex.criclinegurupro.models.AdsModel
import com.renrobex.criclinegurupro.models.InfoModel
import com.renrobex.criclinegurupro.models.InningSessionsModel
import com.renrobex.criclinegurupro.models.MatchDetailModel
import com.renrobex.criclinegurupro.models.OverSummaryModel
import com.renrobex.criclinegurupro.models.ScoreModel
import com.renrobex.criclinegurupro.models.SessionHistoryModel
import com.renrobex.criclinegurupro.models.SessionModel
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity
import com.renrobex.criclinegurupro.player_info.models.Batting
import com.renrobex.criclinegurupro.player_info.models.Bowling
import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Receives the rewarded-ad callback itself, which is why showRewardedAd passes this fragment to
 * AdLoadHandler.
 */
class MatchDetailFragment2 : Fragment(), OnUserEarnedRewardListener {

    /**
     * Kept so the listeners can be detached. The first three are removed in onPause and recreated
     * in onResume, while adsListener lives from init (onViewCreated) until onDestroyView.
     */
    private var statesListener: ListenerRegistration? = null
    private var sessionListener: ListenerRegistration? = null
    private var inningSessionsListener: ListenerRegistration? = null
    private var adsListener: ListenerRegistration? = null

    /**
     * Run targets of the running and the last session, parsed from the session document's
     * session_2 and l2_sess in bindSession. updateRunsLeftSession and updateLastOverRunsLeft
     * subtract currentRuns from them.
     */
    private var session2Score = 0
    private var lastSession2Score = 0

    /**
     * Over marks from the session document (over and lmbiover). The update helpers convert them to
     * balls and subtract ballsBowled. When the field arrives empty they keep their last parsed
     * value.
     */
    private var oversBowled = 0f
    private var lastOver = 0f

    /**
     * Filled from the score document in bindScore. Scores and sessions arrive on separate
     * listeners, so each side recomputes the "left" figures with whatever the other side stored
     * last. Both start at 0.
     */
    private var ballsBowled = 0
    private var currentRuns = 0

    /**
     * Null until onCreateView. Most access goes through binding?., so those calls do nothing
     * before inflation, but the places that use !! throw instead.
     */
    private var binding: FragmentMatchSummaryBinding? = null

    /**
     * One engine per kind of speech: tts for ball status in showBallStatus, ttsMarket for market
     * rates and ttsSession for session lines. initTts rebuilds all three on every onResume and
     * shutdownTts releases them on onPause. Because they are lateinit, reading them before the
     * first onResume throws.
     */
    lateinit var tts: TextToSpeech
    lateinit var ttsMarket: TextToSpeech
    lateinit var ttsSession: TextToSpeech

    /**
     * Loaded from preferences in the bindMute methods and flipped together by setupMuteToggle.
     * Speech happens only while the matching flag is true: muteAll for ball status, muteMarket for
     * rates and muteSession for sessions.
     */
    private var muteAll = false
    private var muteMarket = false
    private var muteSession = false
    /**
     * Must also be true for market and session speech. Ball-status speech in showBallStatus does
     * not read it.
     */
    var speechEnabled = true

    /**
     * Texts the test-match rate views showed before the latest session document was bound.
     * bindSession compares them with the new values, so a rate pair is spoken only when it
     * changes.
     */
    private var prevT1m1 = ""
    private var prevT1m2 = ""
    private var prevT2m1 = ""
    private var prevT2m2 = ""
    private var prevT3m1 = ""
    private var prevT3m2 = ""

    /**
     * The same change detection for other formats: the previous match-rate and session texts, read
     * from the views before binding.
     */
    private var prevMatch1 = ""
    private var prevMatch2 = ""
    private var prevSession1 = ""
    private var prevSession2 = ""
    /**
     * Set once in onCreate. Every query reads it for the match key, and the code also uses its
     * format, status, venue and season. Other code can read it but cannot replace it.
     */
    var matchDetail: MatchDetailModel = MatchDetailModel()
        private set
    /**
     * Per-innings session history from the inning_sessions listener. The same list objects are
     * handed to the SessionHistoryAdapter instances, so they are cleared and refilled in place and
     * never replaced.
     */
    private var sessionHistory1: ArrayList<SessionHistoryModel> = arrayListOf()
    private var sessionHistory2: ArrayList<SessionHistoryModel> = arrayListOf()
    /**
     * Both start from the preferences read in onCreate and are updated by the radio groups.
     * initTts reads them when it builds new engines, so a choice made in the radios survives the
     * next pause and resume.
     */
    private var commentLanguage: String = ""
    private var voiceGender: String = ""
    /**
     * Latest score document bound by bindScore. The player click listeners read this field when
     * clicked, so they open the player from the most recent snapshot.
     */
    private var scoreModel = ScoreModel()
    /**
     * Run and over text from the snapshot that last scrolled the last-overs list. A new scroll
     * happens only when one of them changes.
     */
    private var lastRun: String = ""
    private var lastOverText: String = ""
    /**
     * Toss result written by bindScore. updateTeamArrows shows an icon only when both values are
     * non-empty.
     */
    private var tossWinner = ""
    private var tossDecision = ""
    /**
     * Short batting and bowling team names from the score document (bsn and bosn).
     * updateTeamArrows matches favouriteTeam against them.
     */
    private var battingTeam = ""
    private var bowlingTeam = ""
    /**
     * Created the first time the matching history list has entries. renderSessionHistory treats a
     * null RecyclerView adapter as the sign that these are still unset, so they must only be
     * touched after that check.
     */
    lateinit var mSessionAdapter1: SessionHistoryAdapter
    lateinit var mSessionAdapter2: SessionHistoryAdapter
    /**
     * Short name of the favoured team, derived from the session document's favTn. Only the
     * non-test branch of bindSession sets it.
     */
    private var favouriteTeam = ""
    /**
     * One shared rotate animation of 1000 ms that repeats forever. showBallStatus plays it on
     * arrowIcon.
     */
    private var animationComposer = YoYo.with(Techniques.RotateIn)
        .duration(1000L)
        .repeat(YoYo.INFINITE)

    /**
     * Set to true in onUserEarnedReward. Nothing in this class sets it back to false.
     */
    var rewardGranted = false


    /**
     * Inflates the summary layout and keeps its binding. The returned root is non-null because the
     * binding was just created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMatchSummaryBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Runs once the view exists, so init can wire the binding's views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    /**
     * Runs before onCreateView, so matchDetail, the language and the voice are ready when init and
     * initTts read them. The match comes from the host activity's intent, not from fragment
     * arguments. Language and voice fall back to English and male when nothing is saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the activity was started without "match_data". Every query in this class needs
        // the match key, so the fragment cannot run without it.
        @Suppress("DEPRECATION")
        matchDetail = requireActivity().intent.getParcelableExtra("match_data")!!
        // Logs the whole match as JSON each time the fragment is created.
        Log.e("JONOSO Notif", "Match Data: ${Gson().toJson(matchDetail)}")
        val appPreference = PrefsStore.helper
        // The !! assumes the preference helper returns the default, not null, when the key is
        // missing.
        commentLanguage = appPreference.getStringValue(
            requireActivity(),
            AppConstants.keyLanguage,
            AppConstants.valueEnglish
        )!!

        voiceGender = appPreference.getStringValue(
            requireActivity(),
            AppConstants.keyVoice,
            AppConstants.valueMale
        )!!
    }

    /**
     * Mirror of onResume: the engines are shut down and the three data listeners detached, so
     * nothing is bound or spoken while the fragment is not in front. The ads listener keeps
     * running until onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        shutdownTts()

        statesListener?.remove()
        sessionListener?.remove()
        inningSessionsListener?.remove()
    }

    /**
     * Engines are built before the listeners start, because the first snapshots can already reach
     * showBallStatus and bindSession, which speak through them.
     */
    override fun onResume() {
        super.onResume()
        initTts()
        subscribeStates()
        subscribeSessions()
        subscribeInningSessions()
    }

    /**
     * Ends the ads subscription that init started, together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        adsListener?.remove()
    }

    /**
     * Request code 5 is the one openOverlaySettings uses. If the user comes back from the system
     * screen without the overlay permission, requestOverlayPermission shows the options sheet
     * again. If the permission is granted, the rewarded ad loads straight away.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5) {
            if (!Settings.canDrawOverlays(requireActivity())) {
                requestOverlayPermission()
            } else {
                showRewardedAd()
            }
        }
    }


    /**
     * Called once per view from onViewCreated. It sets the static labels and click handlers, then
     * starts the ads listener and sets up the language, voice and mute controls.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {

        binding?.apply {

            // Stores the current match in the shared ads holder before starting the
            // overlay-permission and rewarded-ad flow.
            imageFour.setOnClickListener {
                FirestoreHelper.adsHolder.setMatch(matchDetail)
                requestOverlayPermission()
            }

            // Adds spacing to the grid that shows single balls. init runs once per view, so the
            // decoration is added only once.
            listThree.addItemDecoration(
                GridSpacingItemDecoration(
                    requireContext(),
                    resources.getDimension(R.dimen.dp5).toInt(),
                    0,
                    true
                )
            )

            // 100-ball matches count balls rather than overs, so the captions switch to ball-based
            // labels and the recent section becomes "Last 24 Balls".
            if (matchDetail.format.equals("100B", ignoreCase = true)) {
                captionThree.text = "B"
                captionFour.text = "D"
                optionOneText.text = "RPB"
                nameTwo.text = "Balls"
                nameOne.text = "Last 24 Balls"

            }

            // Only finished matches list the next fixtures of the same series.
            if (matchDetail.status.equals("completed", ignoreCase = true)) {
                loadUpcomingSeasonMatches()
            }

            // The extra rate rows are shown only for test matches; bindSession fills them.
            if (matchDetail.format!!.equals("test", ignoreCase = true)) {
                layoutSeven.visibility = View.VISIBLE
                layoutEight.visibility = View.VISIBLE
            }

            // The fragment's score model is meant here, not the binding variable of the same name.
            wicketText.setOnClickListener {
                val score = this@MatchDetailFragment2.scoreModel
                // Opens the player screen only when the score carries a batsman id. The team id
                // and its cache key come from t1.
                if (score.batsman_1_playerId.trim().isNotEmpty()) {

                    val intent = Intent(requireActivity(), PlayerInfoActivity::class.java)
                    intent.putExtra("player_id", score.batsman_1_playerId.trim())
                    intent.putExtra("team_id", score.t1_id.trim())
                    intent.putExtra("team_id_ck", score.t1_ck().trim())
                    requireActivity().startActivity(intent)
                }
            }



            // The same for the second batsman, passing the player id and the t1 team id but no
            // team cache key.
            fallOfWicketText.setOnClickListener {
                val score = this@MatchDetailFragment2.scoreModel
                if (score.batsman_2_playerId.trim().isNotEmpty()) {

                    val intent = Intent(requireActivity(), PlayerInfoActivity::class.java)
                    intent.putExtra(
                        "player_id", score.batsman_2_playerId.trim()
                    )
                    intent.putExtra(
                        "team_id", score.t1_id.trim()
                    )
                    requireActivity().startActivity(intent)
                }
            }



            // Opens the player of the match, preferring the batting entry's pid over the bowling
            // one. bindScore shows this layout only when one of the two entries is present.
            includedSummary.mFoursLayout.setOnClickListener {
                val score = this@MatchDetailFragment2.scoreModel
                if (score.mom_details != null) {

                    val intent = Intent(requireActivity(), PlayerInfoActivity::class.java)
                    intent.putExtra(
                        "player_id",
                        (if (score.mom_details?.bat != null) score.mom_details?.bat?.pid
                        else score.mom_details?.bowl?.pid).toString()
                    )
                    requireActivity().startActivity(intent)
                }
            }


            // The bowler plays for the other side, so the team id comes from t2.
            layoutThirteen.setOnClickListener {
                val score = this@MatchDetailFragment2.scoreModel
                if (score.bowler_playerId.trim().isNotEmpty()) {

                    val intent = Intent(requireActivity(), PlayerInfoActivity::class.java)
                    intent.putExtra(
                        "player_id", score.bowler_playerId.trim()
                    )
                    intent.putExtra(
                        "team_id", score.t2_id.trim()
                    )
                    requireActivity().startActivity(intent)
                }
            }
        }
        // The ads subscription starts with the view and is removed in onDestroyView.
        subscribeAds()

        initLanguageAndVoiceOptions()
    }

    /**
     * Checks the saved language and voice in the radio groups and restores the switch states
     * before any change listener is attached. This way the initial state neither writes
     * preferences back nor touches the TextToSpeech engines, which onResume has not built yet.
     */
    private fun initLanguageAndVoiceOptions() {
        binding?.apply {

            // Any saved value other than Hindi checks the English radio.
            if (commentLanguage.equals(
                    AppConstants.valueHindi,
                    ignoreCase = true
                )
            ) {
                radioTwo.isChecked = true
            } else {
                radioOne.isChecked = true
            }

            // Any saved value other than male checks the female radio.
            if (voiceGender.equals(AppConstants.valueMale, ignoreCase = true)) {
                radioFour.isChecked = true
            } else {
                radioThree.isChecked = true
            }

        }

        // Each bind method reads its flag from preferences and sets its switch before adding a
        // listener. updateMuteIcon needs all three flags, so it comes after them.
        bindMuteAll()
        bindMuteSession()
        bindMuteMarket()
        updateMuteIcon()
        setupMuteToggle()


        // Picks the language from the checked button's visible text, not its id. The choice is
        // saved and applied at once to all three running engines. A male voice gets the named
        // network voice for that language; otherwise only the locale is set and the engine picks
        // the voice.
        binding?.radioGroupOne!!.setOnCheckedChangeListener { _, checkedId: Int ->
            val selectedRadioButton =
                binding?.radioGroupOne!!.findViewById<RadioButton>(checkedId)

            // A button labelled "Hindi" matches here in any case; every other label is treated as
            // English.
            if (selectedRadioButton.text.toString().equals("hindi", ignoreCase = true)) {

                commentLanguage = AppConstants.valueHindi

                val appPreference = PrefsStore.helper
                appPreference.putStringValue(
                    requireActivity(),
                    AppConstants.keyLanguage, AppConstants.valueHindi
                )
                if (voiceGender.equals(AppConstants.valueMale, ignoreCase = true)) {
                    tts.voice = Voice(
                        "hi-in-x-hie-network",
                        Locale.forLanguageTag("hi"),
                        1,
                        1,
                        false,
                        null
                    )
                    ttsMarket.voice = Voice(
                        "hi-in-x-hie-network",
                        Locale.forLanguageTag("hi"),
                        1,
                        1,
                        false,
                        null
                    )

                    ttsSession.voice = Voice(
                        "hi-in-x-hie-network",
                        Locale.forLanguageTag("hi"),
                        1,
                        1,
                        false,
                        null
                    )

                } else {
                    tts.language = Locale.forLanguageTag("hi")
                    ttsMarket.language = Locale.forLanguageTag("hi")
                    ttsSession.language = Locale.forLanguageTag("hi")
                }


            } else {

                commentLanguage = AppConstants.valueEnglish

                val appPreference = PrefsStore.helper
                appPreference.putStringValue(
                    requireActivity(),
                    AppConstants.keyLanguage, AppConstants.valueEnglish
                )
                if (voiceGender.equals(AppConstants.valueMale, ignoreCase = true)) {
                    tts.voice = Voice(
                        "en-in-x-ene-network",
                        Locale.US,
                        1,
                        1,
                        false,
                        null
                    )
                    ttsMarket.voice = Voice(
                        "en-in-x-ene-network",
                        Locale.US,
                        1,
                        1,
                        false,
                        null
                    )


                    ttsSession.voice = Voice(
                        "en-in-x-ene-network",
                        Locale.US,
                        1,
                        1,
                        false,
                        null
                    )
                } else {
                    tts.language = Locale.US
                    ttsMarket.language = Locale.US
                    ttsSession.language = Locale.US
                }


            }
        }

        // The voice radio group follows the same pattern: the checked button's text decides, the
        // choice is saved, and the engines are reconfigured for the current language.
        binding?.radioGroupTwo!!.setOnCheckedChangeListener { _, checkedId: Int ->

            val selectedRadioButton =
                binding?.radioGroupTwo!!
                    .findViewById<RadioButton>(checkedId)
            if (selectedRadioButton.text.toString().equals("male", ignoreCase = true)) {

                voiceGender = AppConstants.valueMale

                val appPreference = PrefsStore.helper
                appPreference.putStringValue(
                    requireActivity(),
                    AppConstants.keyVoice, AppConstants.valueMale
                )
                if (commentLanguage.equals("hindi", ignoreCase = true)) {
                    tts.voice = Voice(
                        "hi-in-x-hie-network",
                        Locale.forLanguageTag("hi"),
                        1,
                        1,
                        false,
                        null
                    )
                    ttsMarket.voice = Voice(
                        "hi-in-x-hie-network",
                        Locale.forLanguageTag("hi"),
                        1,
                        1,
                        false,
                        null
                    )


                    ttsSession.voice = Voice(
                        "hi-in-x-hie-network",
                        Locale.forLanguageTag("hi"),
                        1,
                        1,
                        false,
                        null
                    )
                } else {
                    tts.voice = Voice(
                        "en-in-x-ene-network",
                        Locale.US,
                        1,
                        1,
                        false,
                        null
                    )
                    ttsMarket.voice = Voice(
                        "en-in-x-ene-network",
                        Locale.US,
                        1,
                        1,
                        false,
                        null
                    )
                    ttsSession.voice = Voice(
                        "en-in-x-ene-network",
                        Locale.US,
                        1,
                        1,
                        false,
                        null
                    )
                }


            } else {

                // Female keeps each engine's default voice and only sets the locale.
                voiceGender = AppConstants.valueFemale

                val appPreference = PrefsStore.helper
                appPreference.putStringValue(
                    requireActivity(),
                    AppConstants.keyVoice, AppConstants.valueFemale
                )


                if (commentLanguage.equals("hindi", ignoreCase = true)) {

                    tts.language = Locale.forLanguageTag("hi")
                    ttsMarket.language = Locale.forLanguageTag("hi")
                    ttsSession.language = Locale.forLanguageTag("hi")
                } else {

                    tts.language = Locale.US
                    ttsMarket.language = Locale.US
                    ttsSession.language = Locale.US
                }


            }

        }
    }


    /**
     * Opens the system screen that grants drawing over other apps for this package. The result
     * comes back through onActivityResult with request code 5.
     */
    @Suppress("DEPRECATION")
    fun openOverlaySettings() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + requireActivity().packageName)
        )
        startActivityForResult(intent, 5)
    }

    /**
     * Shows the native ad card only when the holder's current ad is an own Android native ad with
     * status "1". Each qualifying call counts one text impression and one native impression, and
     * subscribeAds calls this once per ad document in every snapshot. With no current ad, the card
     * and the footer are hidden. A current ad that fails the test leaves both as they were.
     */
    private fun loadNativeAd() {

        if (FirestoreHelper.adsHolder.currentAds() != null) {
            if (FirestoreHelper.adsHolder.currentAds()!!.ad_apptype.equals("own", ignoreCase = true) &&
                FirestoreHelper.adsHolder.currentAds()!!.ad_os.equals("android", ignoreCase = true) &&
                FirestoreHelper.adsHolder.currentAds()!!.ads_type.equals("native", ignoreCase = true) &&
                FirestoreHelper.adsHolder.currentAds()!!.status.equals("1")
            ) {
                binding?.apply {

                    AdManager.mInstance.addTextImpression()
                    AdManager.mInstance.addNativeImpression()

                    cardOne.visibility = View.VISIBLE
                    // A matching ad with no redirect link is shown without a click.
                    FirestoreHelper.adsHolder.currentAds()!!.ad_redirectlink?.let { adClick(it) }
                    captionTwo.text = FirestoreHelper.adsHolder.currentAds()!!.ad_title
                    headerText.text = FirestoreHelper.adsHolder.currentAds()!!.button_text
                    captionOne.text = FirestoreHelper.adsHolder.currentAds()!!.ad_description
                    val url = FirestoreHelper.adsHolder.currentAds()!!.ad_bannerimg
                    // Loads the banner image through the application's shared image loader
                    // directly into imageOne.
                    ApplicationClass.imageLoader()
                        .enqueue(
                            ImageRequest.Builder(imageOne.context).data(url).target(imageOne).build()
                        )
                }

                // The footer text ad is considered only after a native ad was shown.
                showBannerAd()
            }
        } else {
            binding?.cardOne!!.visibility = View.GONE
            binding?.footerCaption!!.visibility = View.GONE
        }
    }

    /**
     * The call-to-action text and the banner image open the same link, and each click counts a
     * native click before leaving the app.
     */
    private fun adClick(mLink: String) {
        binding?.apply {

            headerText.setOnClickListener { openNativeAdLink(mLink) }

            imageOne.setOnClickListener {
                openBannerImageAdLink(mLink)
            }
        }
    }

    /**
     * Counts a native click and opens the link in any app that handles ACTION_VIEW.
     */
    private fun openBannerImageAdLink(mLink: String) {

        AdManager.mInstance.addNativeClick()

        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(mLink)
        openLink(i)

    }

    /**
     * Same steps as openBannerImageAdLink, used for the call-to-action text.
     */
    private fun openNativeAdLink(mLink: String) {

        AdManager.mInstance.addNativeClick()
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(mLink)
        openLink(i)


    }

    /**
     * Shows the loading dialog first, then asks the shared ad loader for a rewarded interstitial.
     */
    private fun showRewardedAd() {
        val dialog = showProgressDialog(requireContext())
        // The loading dialog and this fragment, as the reward receiver, go to AdLoadHandler.
        GoogleAds.instance
            .loadRewardedInterstitialAdAd(
                AdLoadHandler(dialog, this)
            )

    }

    /**
     * If the overlay permission is already granted, the rewarded ad loads directly. Otherwise the
     * options sheet is shown as a child of this fragment and given a reference back to it.
     */
    private fun requestOverlayPermission() {

        if (Settings.canDrawOverlays(requireActivity())) {
            showRewardedAd()
        } else {

            val sheet = OptionsSheet()
            sheet.setMatchFragment(this)
            sheet.show(childFragmentManager, "PointableDetailBS")


        }
    }

    /**
     * Ad SDK callback for an earned reward. It only records the grant.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {

        rewardGranted = true

    }


    /**
     * Inflates the loading layout, shows the dialog at once and clears the window background so
     * only the layout itself is visible. The caller is responsible for dismissing it.
     */
    fun showProgressDialog(context: Context): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        val dialog = AlertDialog.Builder(context).setView(view).show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    /**
     * Shows the footer text ad when a current ad exists and its redirect link is non-empty. A null
     * link makes the !! throw inside the try, and the empty catch leaves the footer unchanged.
     */
    private fun showBannerAd() {

        try {


            if (FirestoreHelper.adsHolder.currentAds() != null &&
                FirestoreHelper.adsHolder.currentAds()!!.ad_redirectlink!!.isNotEmpty()
            ) {

                binding?.footerCaption?.apply {
                    visibility = View.VISIBLE
                    text = FirestoreHelper.adsHolder.currentAds()!!.ads_message
                    // The link is read again at click time, so whichever ad is current then
                    // decides where the click goes.
                    setOnClickListener { openBannerAdLink() }
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Counts a text click, then opens the current ad's link. It throws if the ad or its link is
     * null at click time.
     */
    private fun openBannerAdLink() {
        AdManager.mInstance.addTextClick()
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(FirestoreHelper.adsHolder.currentAds()!!.ad_redirectlink!!)
        openLink(i)
    }

    /**
     * Starts the view intent. If no app can handle it, nothing happens.
     */
    private fun openLink(i: Intent) {
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            // No installed app opens this link
        }
    }


    /**
     * Called for each document of every states snapshot, inside that listener's runCatching. It
     * stores the model, then refreshes the ball status, images, section visibility, ball lists,
     * player cards, player of the match, striker marks and toss marks. Last it derives ballsBowled
     * and currentRuns and updates the session counters, the current rate and the target text. A
     * parse failure in that last part ends the call early for that snapshot.
     */
    @SuppressLint("SetTextI18n")
    private fun bindScore(model: ScoreModel) {
        // The whole model goes to the layout's data binding first. The code below handles only
        // what the layout does not bind itself.
        binding?.setScoreModel(model)

        this.scoreModel = model
        battingTeam = model.bsn
        bowlingTeam = model.bosn
        binding?.apply {

            // The new status is compared with the text on screen, ignoring case. Snapshots that
            // repeat the same message therefore neither restart animation and speech nor refetch
            // the over summary.
            val shownMessage = bottomText.text.toString()
            if (!shownMessage.equals(model.message_text, ignoreCase = true)) {

                // An "Over" message fetches the over summary card; any other new message hides it.
                if (
                    model.message_text.trim()
                        .equals("Over", ignoreCase = true)
                ) {
                    subscribeOverSummary()
                } else {
                    layoutEleven.visibility = View.GONE
                }
                showBallStatus(model.message_text)
            }


            // Flags and photos use stable cache keys from the model, so repeated snapshots reuse
            // images already in memory. Placeholders show while loading and on errors.
            avatarTwo.load(ImageUrlBuilder.teamFlag(model.t1_id)) {
                memoryCacheKey(model.t1_id)
                placeholder(R.drawable.circular_placeholder_big)
                error(R.drawable.circular_placeholder_big)
            }
            photoThree.load(ImageUrlBuilder.teamFlag(model.t2_id)) {
                memoryCacheKey(model.t2_id)
                placeholder(R.drawable.circular_placeholder_big)
                error(R.drawable.circular_placeholder_big)
            }

            photoOne.load(ImageUrlBuilder.playerImage(model.batsman_1_playerId)) {
                memoryCacheKey(model.bat1_ck())
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            photoTwo.load(ImageUrlBuilder.playerImage(model.batsman_2_playerId)) {
                memoryCacheKey(model.bat2_ck())
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }

            avatarOne.load(ImageUrlBuilder.playerImage(model.bowler_playerId)) {
                memoryCacheKey(model.bowl_ck())
                placeholder(R.drawable.ic_placeholder)
                error(R.drawable.ic_placeholder)
            }


            // powerplay must be non-null. Any non-empty value shows the powerplay caption.
            if (model.powerplay!!.isNotEmpty()) captionSeven.visibility = View.VISIBLE else captionSeven.visibility =
                View.GONE

            // The live rows show while the match is not completed and either live_match is not "0"
            // or no target is set yet. Example: status "started", live_match "0" and target "150"
            // hide both rows. Test matches use bottomLayout and other formats use layoutFour.
            if (!matchDetail.status.equals("completed", ignoreCase = true) &&
                (model.live_match != "0" || model.target.isEmpty() ||
                        model.target.trim().equals("0", ignoreCase = true))
            ) {
                if (matchDetail.format.equals("test", ignoreCase = true)) {
                    bottomLayout.visibility = View.VISIBLE
                } else {
                    layoutFour.visibility = View.VISIBLE
                }

            } else {
                layoutFour.visibility = View.GONE
                bottomLayout.visibility = View.GONE
            }



            // The recent-balls section shows when the match is live and started, when it is
            // completed, or when a target is set.
            if ((model.live_match == "1" && matchDetail.status.equals(
                    "started",
                    ignoreCase = true
                )) ||
                (matchDetail.status.equals("completed", ignoreCase = true) ||
                        (model.target.isNotEmpty() && !model.target.trim()
                            .equals(
                                "0",
                                ignoreCase = true
                            )))
            ) {


                layoutTwelve.visibility = View.VISIBLE


                // If neither runs nor overs are above zero, the lists keep their old content. If
                // run or over fails to parse (an empty run, for example), onFailure runs the same
                // list update without this check, so a list still appears.
                runCatching {


                    if (model.run.trim().toInt() <= 0 &&
                        !(model.over.trim().toFloat() > 0f)
                    ) {
                        return@runCatching
                    }
                    // Per-over summaries take priority over single balls. A non-empty last4overs
                    // shows listFour; otherwise listThree shows single balls, from last24balls()
                    // for 100-ball matches and from balls_array for the rest. Each adapter is
                    // created once and updated afterwards.
                    if (model.last4overs.isNotEmpty()) {

                        layoutTwo.visibility = View.GONE
                        layoutOne.visibility = View.VISIBLE

                        if (listFour.adapter == null) {

                            listFour.adapter = Last24BallAdapter(requireActivity(), model.last4overs)
                        } else {
                            (listFour.adapter as Last24BallAdapter).updateOvers(
                                model.last4overs
                            )
                        }
                    } else {

                        layoutOne.visibility = View.GONE
                        layoutTwo.visibility = View.VISIBLE

                        // The cast relies on listThree only ever getting a BallAdapter, which
                        // holds within this class.
                        if (listThree.adapter != null) {
                            (listThree.adapter as BallAdapter).updateList(
                                if (matchDetail.format.equals(
                                        "100B",
                                        ignoreCase = true
                                    )
                                )
                                    model.last24balls() else model.balls_array
                            )
                        } else {
                            listThree.adapter =
                                BallAdapter(
                                    requireActivity(),
                                    if (matchDetail.format.equals(
                                            "100B",
                                            ignoreCase = true
                                        )
                                    )
                                        model.last24balls() else model.balls_array
                                )
                        }
                    }

                }.onFailure {


                    if (model.last4overs.isNotEmpty()) {

                        layoutTwo.visibility = View.GONE
                        layoutOne.visibility = View.VISIBLE

                        if (listFour.adapter == null) {
                            listFour.adapter = Last24BallAdapter(requireActivity(), model.last4overs)
                        } else {
                            (listFour.adapter as Last24BallAdapter).updateOvers(
                                model.last4overs
                            )
                        }
                    } else {

                        layoutOne.visibility = View.GONE
                        layoutTwo.visibility = View.VISIBLE

                        // A failure here is dropped and the list keeps its previous content.
                        runCatching {
                            if (listThree.adapter == null) {
                                listThree.adapter =
                                    BallAdapter(
                                        requireActivity(),
                                        if (matchDetail.format.equals(
                                                "100B",
                                                ignoreCase = true
                                            )
                                        )
                                            model.last24balls() else model.balls_array
                                    )
                            } else {
                                (listThree.adapter as BallAdapter).updateList(
                                    if (matchDetail.format.equals(
                                            "100B",
                                            ignoreCase = true
                                        )
                                    )
                                        model.last24balls() else model.balls_array
                                )
                            }


                        }



                    }
                }
            } else {
                layoutTwelve.visibility = View.GONE
            }

            // The weather and pitch footer loads only before the match starts, or while it is
            // "started" with live_match "0" and no target; every other case hides it. Example:
            // status "notstarted" always loads the footer, while status "started" with live_match
            // "1" hides it. A failure while deciding also hides it.
            runCatching {

                if (!matchDetail.status.equals(
                        "notstarted",
                        ignoreCase = true
                    ) &&
                    (model.live_match != "0" ||
                            !matchDetail.status.equals(
                                "started",
                                ignoreCase = true
                            ) ||
                            (model.target.isNotEmpty() && !model.target.trim()
                                .equals(
                                    "0",
                                    ignoreCase = true
                                )))
                ) {
                    binding?.includedFooter!!.mCloudsLayout.visibility = View.GONE
                    binding?.includedFooter!!.mPitchLayout.visibility = View.GONE
                } else {
                    // The match-info query runs again on every snapshot that reaches this branch.
                    loadMatchInfo()
                }
            }.onFailure {
                binding?.includedFooter!!.mCloudsLayout.visibility = View.GONE
                binding?.includedFooter!!.mPitchLayout.visibility = View.GONE
            }


            runCatching {

                // Every snapshot that carries a new batsman or bowler id queries players_infos
                // again. Without an id, the matching card hides.
                if (model.new_batsman_id.isNotEmpty()) {
                    loadBatsmanOrBowlerInfo(model, true)
                } else {
                    layoutNine.visibility = View.GONE
                }

                if (model.new_bowler_id.isNotEmpty()) {
                    loadBatsmanOrBowlerInfo(model, false)
                } else {
                    layoutTen.visibility = View.GONE
                }
            }

            // Chooses the player-of-the-match layout. With both entries it shows runs and stats
            // and the bowler's photo. Batting only hides the stats row, and bowling only hides the
            // runs row. Any exception hides the whole card.
            runCatching {
                if (model.mom_details != null &&
                    (model.mom_details?.bat != null || model.mom_details?.bowl != null)
                ) {
                    includedSummary.mFoursLayout.visibility = View.VISIBLE
                    includedSummary.setMomDetails(model.mom_details)

                    if (model.mom_details?.bowl != null && model.mom_details?.bat != null) {

                        includedSummary.mRunsLayout.visibility = View.VISIBLE
                        includedSummary.mStatsLayout.visibility = View.VISIBLE
                        includedSummary.mRootLayout.visibility = View.VISIBLE
                        includedSummary.mTeamText.visibility = View.VISIBLE


                        includedSummary.mNameText.text =
                            model.mom_details?.bat?.sname
                        includedSummary.mRunsText.text = model.mom_details?.bat?.runs
                        includedSummary.mBallsText.text =
                            model.mom_details?.bat?.balls()
                        includedSummary.mTeamText.text = model.mom_details?.bowl?.wicketRuns()
                        Log.e(
                            "JOJOJO123",
                            "pId: ${model.mom_details?.bowl?.pid} p_ck: ${model.mom_details?.bowl?.p_ck()}"
                        )
                        includedSummary.mPlayerImage.load(
                            ImageUrlBuilder.playerImage(
                                model.mom_details?.bowl?.pid.toString()
                            )
                        ) {
                            memoryCacheKey(
                                model.mom_details?.bowl?.p_ck()
                            )
                            placeholder(R.drawable.ic_profile_placeholder)
                            error(R.drawable.ic_profile_placeholder)
                        }

                    } else if (model.mom_details?.bat != null) {

                        includedSummary.mStatsLayout.visibility = View.GONE
                        includedSummary.mRunsLayout.visibility = View.VISIBLE
                        includedSummary.mRootLayout.visibility = View.VISIBLE

                        includedSummary.mNameText.text =
                            model.mom_details?.bat?.sname
                        includedSummary.mRunsText.text = model.mom_details?.bat?.runs
                        includedSummary.mBallsText.text =
                            model.mom_details?.bat?.balls()
                        Log.e(
                            "JOJOJO123",
                            "pId: ${model.mom_details?.bat?.pid} p_ck: ${model.mom_details?.bat?.p_ck()}"
                        )
                        includedSummary.mPlayerImage.load(
                            ImageUrlBuilder.playerImage(model.mom_details?.bat?.pid.toString())
                        ) {
                            memoryCacheKey(
                                model.mom_details?.bat?.p_ck()
                            )
                            placeholder(R.drawable.ic_profile_placeholder)
                            error(R.drawable.ic_profile_placeholder)
                        }


                    } else if (model.mom_details?.bowl != null) {
                        includedSummary.mRunsLayout.visibility = View.GONE
                        includedSummary.mStatsLayout.visibility = View.VISIBLE
                        includedSummary.mTeamText.visibility = View.VISIBLE

                        includedSummary.mNameText.text =
                            model.mom_details?.bowl?.sname
                        includedSummary.mTeamText.text = model.mom_details?.bowl?.wicketRuns()
                        Log.e(
                            "JOJOJO123",
                            "pId: ${model.mom_details?.bowl?.pid} p_ck: ${model.mom_details?.bowl?.p_ck()}"
                        )
                        includedSummary.mPlayerImage.load(
                            ImageUrlBuilder.playerImage(model.mom_details?.bowl?.pid.toString())
                        ) {
                            memoryCacheKey(
                                model.mom_details?.bowl?.p_ck()
                            )
                            placeholder(R.drawable.ic_profile_placeholder)
                            error(R.drawable.ic_profile_placeholder)
                        }
                    } else {
                        includedSummary.mFoursLayout.visibility = View.GONE
                    }
                } else {
                    includedSummary.mFoursLayout.visibility = View.GONE
                }
            }.onFailure { e ->
                includedSummary.mFoursLayout.visibility = View.GONE
                Log.e("TAG", "syncScoreData 111: ", e)
            }


            // Jumps the last-overs list to its final item only when the run or over text has
            // changed since the last jump.
            if ((!lastRun.equals(model.run, ignoreCase = true)) ||
                (!lastOverText.equals(
                    model.over,
                    ignoreCase = true
                ))
            ) {
                listFour.scrollToPosition(model.last4overs.size - 1)
                lastRun = model.run
                lastOverText = model.over
            }


            // The DRS row follows isDrsAvailable on every snapshot.
            if (model.isDrsAvailable()) {
                layoutFive.visibility = View.VISIBLE
            } else {
                layoutFive.visibility = View.GONE
            }


            // The striker's name gets the heavy font and a bat icon; the other batsman gets the
            // regular font and no icon. "strick_1" marks the first batsman (wicketText), and any
            // other value marks the second (fallOfWicketText).
            if ("strick_1".equals(
                    model.strick,
                    ignoreCase = true
                )
            ) {
                val regularFont =
                    ResourcesCompat.getFont(requireActivity(), R.font.nexa_font)
                fallOfWicketText.typeface = regularFont
                fallOfWicketText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                val heavyFont =
                    ResourcesCompat.getFont(requireActivity(), R.font.nexa_font_heavy)
                wicketText.typeface = heavyFont
                wicketText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    requireActivity().getDrawable(
                        R.drawable.ic_small_bat
                    ),
                    null
                )
            } else {
                val regularFont =
                    ResourcesCompat.getFont(requireActivity(), R.font.nexa_font)
                wicketText.typeface = regularFont

                wicketText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)


                val heavyFont =
                    ResourcesCompat.getFont(requireActivity(), R.font.nexa_font_heavy)
                fallOfWicketText.typeface = heavyFont

                fallOfWicketText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    requireActivity().getDrawable(
                        R.drawable.ic_small_bat
                    ),
                    null
                )
            }


            // The toss is derived again on every snapshot and stored for updateTeamArrows.
            // bindSession also calls updateTeamArrows when the favoured team changes.
            MatchUtils.buildTossResultFromScore(
                model
            ).let { result ->
                val teamName = result.tossTeam
                val tossChoice = result.decision
                tossWinner = teamName
                tossDecision = tossChoice

                updateTeamArrows()


                // The arrow goes beside the toss winner: a bat arrow if the winner chose to bat, a
                // ball arrow for any other choice. A winner matching bt uses switchLabelOne (end
                // side), and one matching bot uses switchLabelTwo (start side). A winner that
                // matches neither leaves both labels as they were, and an empty toss clears both.
                if (teamName.isNotEmpty() && tossChoice.isNotEmpty()) {

                    if (teamName.trim()
                            .equals(
                                model.bt.trim(),
                                ignoreCase = true
                            )
                    ) {
                        if (tossChoice.trim()
                                .equals("bat", ignoreCase = true)
                        ) {

                            switchLabelTwo.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                            switchLabelOne.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                this@MatchDetailFragment2.getResources()
                                    .getDrawable(R.drawable.ic_bat_arrow_right),
                                null
                            )
                        } else {

                            switchLabelTwo.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                            switchLabelOne.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                this@MatchDetailFragment2.getResources()
                                    .getDrawable(R.drawable.ic_ball_arrow_right), null
                            )
                        }
                    } else if (teamName.trim().trim().equals(
                            model.bot.trim(),

                            ignoreCase = true
                        )
                    ) {
                        if (tossChoice.trim()
                                .equals("bat", ignoreCase = true)
                        ) {
                            switchLabelOne.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                            switchLabelTwo.setCompoundDrawablesWithIntrinsicBounds(
                                this@MatchDetailFragment2.getResources()
                                    .getDrawable(R.drawable.ic_bat_arrow_right),
                                null,
                                null,
                                null
                            )
                        } else {
                            switchLabelOne.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                            switchLabelTwo.setCompoundDrawablesWithIntrinsicBounds(
                                this@MatchDetailFragment2.getResources()
                                    .getDrawable(R.drawable.ic_ball_arrow_right),
                                null,
                                null,
                                null
                            )
                        }
                    }

                } else {
                    switchLabelOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    switchLabelTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

            }


        }


        // Scores in other formats give overs as "overs.balls", which oversToBalls converts ("12.3"
        // gives 75). 100-ball scores give the ball count itself ("57" gives 57). A non-numeric
        // value throws here and ends this call.
        ballsBowled = if (!matchDetail.format!!.equals(
                "100B",
                ignoreCase = true
            )
        ) {
            oversToBalls(model.over.trim())
        } else {
            model.over.trim().toFloat().toInt()
        }

        // Both balls-left figures depend on the ballsBowled just set. They are recomputed here and
        // again when session data arrives.
        updateBallsLeft()
        updateLastOverBallsLeft()
        // Must be set before the two runs-left updates, which subtract it from the session
        // targets.
        currentRuns = model.run.toInt()
        updateRunsLeftSession()
        updateLastOverRunsLeft()


        // Current rate is runs per six balls, or runs per ball for 100-ball matches. Example: 90
        // runs from 75 balls gives 7.20. With no balls and no runs the division gives NaN, which
        // is shown below as 0.00.
        val runRate: Double = (if (!matchDetail.format!!.equals(
                "100B",
                ignoreCase = true
            )
        ) {
            model.run.toFloat() / ballsBowled * 6
        } else {
            model.run.toFloat() / ballsBowled
        }).toDouble()

        binding?.apply {

            if (!String.format("%.2f", runRate)
                    .equals(other = "NaN", ignoreCase = true)
            ) {
                summaryTitle.text = "CRR: " + String.format("%.2f", runRate)
            } else {
                summaryTitle.text = "CRR: 0.00"
            }

            // A non-empty target turns the header into a chase summary. A numeric target of 0
            // falls through to the test lead or trail text instead.
            if (model.target.isNotEmpty()) {

                val targetRuns = model.target.toInt()
                val scoreInt = model.run.toInt()
                if (targetRuns > 0) {


                    val diff = targetRuns - scoreInt

                    // Balls left in the chase come from the match's max_ball, not from session
                    // data.
                    val remainingBalls = model.max_ball.toInt() - ballsBowled

                    if (targetRuns > scoreInt) {


                        // With no balls left or ten wickets down more than one run short of the
                        // target, the bowling side is shown as the winner.
                        if (remainingBalls > 0 && model.wicket != "10" || targetRuns - 1 == scoreInt) {


                            // Scores level (one run short of the target) once no balls or wickets
                            // are left show "Draw" with an RR of 0.00.
                            if (remainingBalls <= 0 || model.wicket == "10") {

                                titleTwo.visibility = View.VISIBLE
                                titleTwo.text = "Draw"

                                titleOne.text = "RR: 0.00"
                            } else {


                                // Example: target 180, score 150, max_ball 120 and 100 balls
                                // bowled give "Need 30 In 20 Balls".
                                titleTwo.visibility = View.VISIBLE

                                titleTwo.text =
                                    "Need " + diff + " In " + remainingBalls + " Balls"

                                // The required rate is runs per six balls in every format: 30 runs
                                // from 20 balls gives 9.00.
                                val requiredRunRate = (diff.toFloat() / remainingBalls * 6).toDouble()

                                if (!String.format("%.2f", requiredRunRate)
                                        .equals(
                                            other = "NaN",
                                            ignoreCase = true
                                        )
                                ) {
                                    titleOne.text =
                                        "RR: " + String.format("%.2f", requiredRunRate)
                                } else {
                                    titleOne.text = "RR: 0.00"
                                }
                            }


                        } else {


                            titleTwo.visibility = View.VISIBLE

                            titleTwo.text = model.bosn + " win"
                        }
                    } else if (targetRuns == scoreInt) {
                        titleTwo.visibility = View.VISIBLE

                        titleTwo.text = model.bsn + " win"
                        titleOne.text = "RR: 0.00"
                    } else {
                        titleTwo.visibility = View.VISIBLE
                        titleTwo.text = model.bsn + " win"
                        titleOne.text = "RR: 0.00"
                    }

                } else {
                    // Without a target, test matches compare aggregates: this side's first innings
                    // plus its current runs against the other side's two scores. The lead or trail
                    // text shows only while at least one of the four innings still reads 0.
                    // Example: 300 + 50 against 280 + 0 gives "Lead by 70 run".
                    if (matchDetail.format.equals("test")) {
                        val firstInning1 = model.run_1st.toInt()
                        val secondInning1 = model.run.toInt()
                        val firstInning2 = model.other_team_score_1st.toInt()
                        val secondInning2 = model.other_team_score.toInt()

                        val total1 = firstInning1 + secondInning1
                        val total2 = firstInning2 + secondInning2

                        if (firstInning1 == 0 || secondInning1 == 0 || firstInning2 == 0 || secondInning2 == 0) {
                            if (total1 > total2) {

                                titleTwo.visibility = View.VISIBLE
                                titleTwo.text =
                                    model.bsn + " Lead by " + (total1 - total2) + " run"
                            } else if (total1 < total2) {

                                titleTwo.visibility = View.VISIBLE
                                titleTwo.text =
                                    model.bsn + " Trail by " + (total2 - total1) + " run"
                            } else if (total1 == total2) {


                                // Level totals show nothing when both are zero, and "Trail by 0
                                // run" otherwise.
                                if (total1 == 0 && total2 == 0) {
                                    titleTwo.text = ""
                                    titleTwo.visibility = View.GONE
                                } else {
                                    titleTwo.visibility = View.VISIBLE
                                    titleTwo.text =
                                        model.bsn + " Trail by " + (total2 - total1) + " run"
                                }
                            }

                        }


                    }


                }


            }
        }


    }


    /**
     * Marks the favoured team with a bat icon if it is batting, a ball icon if it is bowling, or
     * nothing if it matches neither name. No icon shows until a toss winner and decision are
     * known. bindScore and bindSession both call this because each one updates one side of the
     * comparison.
     */
    private fun updateTeamArrows() {

        binding?.apply {


            if (tossWinner.isNotEmpty() && tossDecision.isNotEmpty()) {

                val selectedTeam = favouriteTeam

                when (selectedTeam) {
                    battingTeam -> {

                        optionTwoText.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            requireActivity().getDrawable(R.drawable.ic_small_bat),
                            null
                        )
                    }

                    bowlingTeam -> {

                        optionTwoText.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            requireActivity().getDrawable(R.drawable.ic_small_ball),
                            null
                        )
                    }

                    else -> {

                        optionTwoText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }

            } else {
                optionTwoText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadBatsmanOrBowlerInfo(c: ScoreModel, isBatsman: Boolean) {
        // Looks up the new batsman (isBatsman true) or new bowler in players_infos and binds the first
        // matching document. An empty result leaves the cards unchanged.
        val newPlayerId =
            if (isBatsman) c.new_batsman_id else c.new_bowler_id
        // A one-shot query, repeated for every score snapshot that carries a new player id.
        FirestoreHelper.adsHolder.db()
            .collection("players_infos").whereEqualTo("player_id", newPlayerId)
            .get()
            .addOnSuccessListener { result ->

                runCatching {


                    binding?.apply {

                        if (result != null &&
                            !result.isEmpty
                        ) {
                            // Only the first matching document is used.
                            val item = result.toObjects(
                                PlayerDataItem::class.java
                            )[0]
                            // Showing a player card hides the over summary card.
                            layoutEleven.visibility = View.GONE

                            if (isBatsman) {
                                layoutNine.visibility = View.VISIBLE
                                labelFour.text = matchDetail.format() +
                                        " Career"
                                avatarThree.load(
                                    ImageUrlBuilder.teamFlag(c.t1_id)
                                ) {
                                    memoryCacheKey(c.t1_ck())
                                    placeholder(R.drawable.circular_placeholder_big)
                                    error(R.drawable.circular_placeholder_big)
                                }

                                // format() must return "TEST", "ODI" or "T20" to pick a stats
                                // block. Any other value shows the card with only its header and
                                // flag. A missing name or player_id throws inside runCatching, and
                                // the error is logged.
                                when (matchDetail.format()) {
                                    "TEST" -> item.stats?.testF()?.batting?.let {
                                        bindBatsmanStats(
                                            it,
                                            item.name!!,
                                            item.player_id!!,
                                            item.p_ck()
                                        )
                                    }
                                    "ODI" -> item.stats?.one_dayF()?.batting?.let {
                                        bindBatsmanStats(
                                            it,
                                            item.name!!,
                                            item.player_id!!,
                                            item.p_ck()
                                        )
                                    }
                                    "T20" -> item.stats?.t20F()?.batting?.let {
                                        bindBatsmanStats(
                                            it,
                                            item.name!!,
                                            item.player_id!!,
                                            item.p_ck()
                                        )
                                    }
                                }


                            } else {
                                layoutTen.visibility = View.VISIBLE
                                avatarFour.load(
                                    ImageUrlBuilder.teamFlag(c.t2_id)
                                ) {
                                    memoryCacheKey(c.t2_ck())
                                    placeholder(R.drawable.circular_placeholder_big)
                                    error(R.drawable.circular_placeholder_big)
                                }

                                valueFive.text = matchDetail.format() +
                                        " Career"

                                when (matchDetail.format()) {
                                    "TEST" -> item.stats?.testF()?.bowling?.let {
                                        bindBowlingStats(
                                            it,
                                            item.name!!,
                                            item.player_id!!, item.p_ck()
                                        )
                                    }
                                    "ODI" -> item.stats?.one_dayF()?.bowling?.let {
                                        bindBowlingStats(
                                            it,
                                            item.name!!,
                                            item.player_id!!, item.p_ck()
                                        )
                                    }
                                    "T20" -> item.stats?.t20F()?.bowling?.let {
                                        // Only T20 bowling stats pass isT20, which switches the
                                        // milestone columns to 4fer/5fer.
                                        bindBowlingStats(
                                            it,
                                            item.name!!,
                                            item.player_id!!, item.p_ck(),
                                            true
                                        )
                                    }
                                }
                            }
                        }


                    }
                }.onFailure {

                    Log.e(
                        "PlayerInfoActivity",
                        "getPlayerInfo onFailure: ${it.message}"
                    )
                }
            }
            .addOnFailureListener { e1: Exception ->
                logPlayerInfoFailure(e1)
            }
    }


    /**
     * Logs a failed players_infos query. The cards keep their current state.
     */
    private fun logPlayerInfoFailure(e1: Exception) {
        Log.e("PlayerInfoActivity", "getPlayerInfo exception: ${e1.message}")
    }

    /**
     * Fills the new-batsman card from one format's batting stats. The photo is cached under the
     * player's cache key.
     */
    private fun bindBatsmanStats(
        batting: Batting,
        playerName: String,
        playerId: String,
        p_ck: String?,
    ) {
        binding?.apply {

            labelEight.text = playerName
            labelSeven.text = batting.matches
            labelNine.text = batting.runs
            labelSix.text = batting.high_score
            animationLabel.text = batting.strike_rate
            runRateText.text = batting.score()
            labelFive.text = batting.fourSix()

            iconOne.load(ImageUrlBuilder.playerImage(playerId)) {
                memoryCacheKey(p_ck)
                placeholder(R.drawable.ic_profile_placeholder)
                error(R.drawable.ic_profile_placeholder)
            }
        }
    }

    /**
     * Fills the new-bowler card from one format's bowling stats.
     */
    private fun bindBowlingStats(
        bowlingStats: Bowling,
        name: String,
        player_id: String,
        p_ck: String?,
        isT20: Boolean = false,
    ) {

        binding?.apply {

            valueEight.text = name
            valueSeven.text = bowlingStats.matches
            valueNine.text = bowlingStats.wickets
            valueOne.text = bowlingStats.best_innings_bowling()
            valueTwo.text = bowlingStats.economy
            // isT20 selects the 4fer/5fer pair from farWickets; otherwise 5fer/10fer from
            // farWicketsTen.
            if (isT20) {


                valueFour.text = "4fer/5fer"
                valueThree.text = bowlingStats.farWickets()
            } else {
                valueFour.text = "5fer/10fer"
                valueThree.text = bowlingStats.farWicketsTen()
            }
            valueSix.text = bowlingStats.maidens

            iconTwo.load(ImageUrlBuilder.playerImage(player_id)) {
                memoryCacheKey(p_ck)
                placeholder(R.drawable.ic_profile_placeholder)
                error(R.drawable.ic_profile_placeholder)
            }
        }
    }


    /**
     * One-shot query for this match's over summary, run whenever a new "Over" status arrives. The
     * returned documents are bound one after another, so the last one stays on screen. A missing
     * player id makes a !! throw, and onFailure hides the card.
     */
    private fun subscribeOverSummary() {
        FirestoreHelper.adsHolder.db()
            .collection("over_overview").whereEqualTo("match_id", matchDetail.key)
            .get()
            .addOnSuccessListener { result ->

                runCatching {

                    if (!result.isEmpty) {
                        binding?.layoutEleven!!.visibility = View.VISIBLE
                        for (d in result) {
                            val overSummary: OverSummaryModel = d.toObject(OverSummaryModel::class.java)
                            binding?.apply {

                                setOverSummaryModel(overSummary)

                                captionSix.text = "Over  " + overSummary.currentoverover

                                iconThree.load(ImageUrlBuilder.playerImage(overSummary.batsman_1_playerId!!)) {
                                    memoryCacheKey(overSummary.bat1_ck())
                                    placeholder(R.drawable.ic_placeholder)
                                    error(R.drawable.ic_placeholder)
                                }

                                iconFive.load(ImageUrlBuilder.playerImage(overSummary.batsman_2_playerId!!)) {
                                    memoryCacheKey(overSummary.bat2_ck())
                                    placeholder(R.drawable.ic_placeholder)
                                    error(R.drawable.ic_placeholder)
                                }

                                iconSix.load(ImageUrlBuilder.playerImage(overSummary.bowler_playerId!!)) {
                                    memoryCacheKey(overSummary.bowl_ck())
                                    placeholder(R.drawable.ic_placeholder)
                                    error(R.drawable.ic_placeholder)
                                }
                            }
                        }
                    } else {
                        binding?.layoutEleven!!.visibility = View.GONE
                    }
                }.onFailure {
                    binding?.layoutEleven!!.visibility = View.GONE
                }

            }
            .addOnFailureListener { e1: Exception -> hideOverSummary(e1) }
    }

    /**
     * Hides the over summary when the query itself fails. The exception is not used.
     */
    private fun hideOverSummary(it: Exception) {
        binding?.layoutEleven!!.visibility = View.GONE
    }


    /**
     * Live listener on this match's session documents. Errors and empty snapshots keep what is
     * already shown. Each document is bound to the layout and then passed to bindSession.
     */
    private fun subscribeSessions() {
        sessionListener = FirestoreHelper.adsHolder.db()
            .collection("session").whereEqualTo("match_id", matchDetail.key)
            .addSnapshotListener { s, e ->

                runCatching {
                    if (e != null) {
                        return@runCatching
                    }

                    if (s!!.isEmpty) {
                        return@runCatching
                    }
                    for (d in s) {

                        val sessionData: SessionModel = d.toObject(SessionModel::class.java)

                        binding?.setSessionModel(sessionData)

                        bindSession(sessionData)
                    }
                }
            }
    }

    /**
     * Live listener on this match's score state. Each document's field map is written to JSON,
     * parsed back as a ScoreModel and handed to bindScore. Errors, empty snapshots and any
     * exception thrown inside bindScore are absorbed by runCatching, which stops work on that
     * snapshot.
     */
    private fun subscribeStates() {
        statesListener = FirestoreHelper.adsHolder.db()
            .collection("states").whereEqualTo("match_id", matchDetail.key)
            .addSnapshotListener { s, e ->

                runCatching {
                    if (e != null) {
                        return@runCatching
                    }

                    if (s!!.isEmpty) {
                        return@runCatching
                    }

                    for (d in s) {
                        val scoreData = Gson()
                            .fromJson(Gson().toJson(d.data), ScoreModel::class.java)!!
                        bindScore(scoreData)
                    }
                }
            }
    }

    /**
     * One-shot query for match info. The first document supplies the weather and pitch for the
     * footer. Each section shows only when its data exists. Failures and empty results leave the
     * footer as bindScore last set it.
     */
    private fun loadMatchInfo() {
        FirestoreHelper.adsHolder.db()
            .collection("matches_info").whereEqualTo(
                "match_id",
                matchDetail.key
            )
            .get()
            .addOnSuccessListener { result ->
                runCatching {

                    if (result != null &&
                        !result.isEmpty
                    ) {
                        val info = result.toObjects(InfoModel::class.java)[0]


                        if (info.weather != null) {

                            binding?.includedFooter!!.apply {
                                setWeatherModel(
                                    info.weather
                                )
                                // This view shows the match venue.
                                mHumidityText.text = matchDetail.venue!!
                                // The weather icon is chosen from the weather text, trimmed and
                                // lower-cased.
                                mWeatherIcon.setImageResource(
                                    ImageUrlBuilder.weatherIcon(
                                        info.weather?.weather.toString().trim().lowercase()
                                    )
                                )
                                mCloudsLayout.visibility = View.VISIBLE
                            }

                        }

                        // The pitch section needs a pitch object whose isPitchDataNotAvailable is
                        // false.
                        if (info.pitch != null && !info.pitch
                                ?.isPitchDataNotAvailable()!!
                        ) {

                            binding?.includedFooter!!.apply {

                                // pace_venue must be a whole-number string. It sets the progress
                                // bar and, with spin_venue, the "Wkt" captions. A bad value throws
                                // and the pitch section stays hidden.
                                mProgressBar.progress = info.pace_venue!!.toInt()

                                mDescText.text =
                                    info.pace_venue + " Wkt"

                                mTempText.text =
                                    info.spin_venue + " Wkt"
                                setPitchModel(
                                    info.pitch
                                )
                                mPitchLayout.visibility = View.VISIBLE
                            }

                        }

                    }
                }

            }
            .addOnFailureListener { }
    }


    /**
     * Live listener on this match's inning sessions. Both lists are cleared, then only the last
     * document's inning_1 and inning_2 are added. If either is null, the !! throws after the clear
     * and renderSessionHistory is not called for that snapshot.
     */
    private fun subscribeInningSessions() {
        inningSessionsListener = FirestoreHelper.adsHolder.db()
            .collection("inning_sessions").whereEqualTo("match_id", matchDetail.key)
            .addSnapshotListener { s, e ->

                runCatching {
                    if (e != null) {
                        return@runCatching
                    }

                    if (s!!.isEmpty) {
                        return@runCatching
                    }

                    sessionHistory1.clear()
                    sessionHistory2.clear()


                    var inningSessions = InningSessionsModel()
                    for (d in s) {
                        Log.e("TAG", "getSessionHistory: " + d.toObject(InningSessionsModel::class.java))
                        inningSessions = d.toObject(InningSessionsModel::class.java)
                    }
                    sessionHistory1.addAll(inningSessions.inning_1!!)
                    sessionHistory2.addAll(inningSessions.inning_2!!)
                    renderSessionHistory()
                }
            }
    }

    /**
     * Shows each innings' history only when it has entries. The adapter and a vertical layout
     * manager are created on first use, and later snapshots pass the refilled list to
     * updateSessions. The 100-ball flag is fixed when the adapter is built.
     */
    private fun renderSessionHistory() {

        val isHundredBall = matchDetail.format.equals(
            "100B",
            ignoreCase = true
        )

        binding?.apply {

            if (sessionHistory1.size > 0) {

                toggleLayoutOne.visibility = View.VISIBLE


                if (listOne.adapter == null) {

                    listOne.layoutManager =
                        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    mSessionAdapter1 =
                        SessionHistoryAdapter(
                            requireActivity(),
                            sessionHistory1,
                            isHundredBall
                        )

                    listOne.adapter = mSessionAdapter1
                } else {


                    mSessionAdapter1.updateSessions(
                        sessionHistory1
                    )
                }

            } else {
                toggleLayoutOne.visibility = View.GONE
            }

            if (sessionHistory2.size > 0) {

                toggleLayoutTwo.visibility = View.VISIBLE


                if (listTwo.adapter == null) {

                    listTwo.layoutManager =
                        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    mSessionAdapter2 =
                        SessionHistoryAdapter(
                            requireActivity(),
                            sessionHistory2,
                            isHundredBall
                        )

                    listTwo.adapter = mSessionAdapter2
                } else {

                    mSessionAdapter2.updateSessions(
                        sessionHistory2
                    )
                }
            } else {
                toggleLayoutTwo.visibility = View.GONE
            }


        }


    }


    /**
     * Binds one session document and speaks what has changed. Test matches announce at most one of
     * three rate pairs. Other formats handle the session and match rates, the favoured team and
     * the visibility of the two session rows. Both paths then update the session balls and runs
     * left.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSession(sessionData: SessionModel) {
        if (matchDetail.format.equals(
                "test",
                ignoreCase = true
            )
        ) {
            binding?.apply {

                // These previous texts must be read before setSessionModel rebinds the views,
                // because they stand for the old values in the comparisons below.
                prevT1m1 = textOne.text.toString()
                prevT1m2 = textTwo.text.toString()
                prevT2m1 = textFour.text.toString()
                prevT2m2 = textThree.text.toString()
                prevT3m1 = textSix.text.toString()
                prevT3m2 = textFive.text.toString()
            }

            val t1m1 = sessionData.t1m1
            val t1m2 = sessionData.t1m2
            val t2m1 = sessionData.t2m1
            val t2m2 = sessionData.t2m2
            val t3m1 = sessionData.t3m1
            val t3m2 = sessionData.t3m2

            binding?.setSessionModel(sessionData)

            if (muteMarket && speechEnabled) {

                // Test rates are compared as numbers; text that is no number counts as 0. Only
                // the team whose first rate is strictly lowest is announced, so a tie for lowest
                // announces nobody.
                val r1 = t1m1.toDoubleOrNull() ?: 0.0
                val r2 = t2m1.toDoubleOrNull() ?: 0.0
                val r3 = t3m1.toDoubleOrNull() ?: 0.0
                if (r1 < r2 && r1 < r3) {
                    // Speaks the pair only when either value differs from what the view showed.
                    // QUEUE_FLUSH cuts off any earlier market speech, and the team's row pulses
                    // for 700 ms.
                    if (!prevT1m1.equals(
                            t1m1,
                            ignoreCase = true
                        ) || !prevT1m2.equals(
                            t1m2,
                            ignoreCase = true
                        )
                    ) {

                        val speechText = "$t1m1 | $t1m2"

                        ttsMarket.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "")


                        val view = binding?.layoutSix
                        if (view != null) {

                            YoYo.with(Techniques.Pulse)
                                .duration(700L)
                                .playOn(view)
                        }

                    }

                }

                if (r2 < r1 && r2 < r3) {
                    if (!prevT2m1.equals(
                            t2m1,
                            ignoreCase = true
                        ) || !prevT2m2.equals(
                            t2m2,
                            ignoreCase = true
                        )
                    ) {

                        val speechText = "$t2m1 | $t2m2"

                        ttsMarket.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "")


                        val view = binding?.layoutFourteen
                        if (view != null) {

                            YoYo.with(Techniques.Pulse)
                                .duration(700L)
                                .playOn(view)
                        }

                    }

                }

                if (r3 < r1 && r3 < r2) {
                    if (!prevT3m1.equals(
                            t3m1,
                            ignoreCase = true
                        ) || !prevT3m2.equals(
                            t3m2,
                            ignoreCase = true
                        )
                    ) {

                        val speechText = "$t3m1 | $t3m2"

                        ttsMarket.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "")


                        val view = binding?.layoutFifteen
                        if (view != null) {

                            YoYo.with(Techniques.Pulse)
                                .duration(700L)
                                .playOn(view)
                        }


                    }

                }


            }


        } else {

            binding?.apply {

                // The same capture-before-binding step for the session and match-rate texts.
                prevSession1 = arrowLabel.text.toString()
                prevSession2 = labelOne.text.toString()

                prevMatch1 = captionFive.text.toString()
                prevMatch2 = captionEight.text.toString()
            }


            val session1 = sessionData.session_1
            val session2 = sessionData.session_2

            val m1 = sessionData.m1
            val m2 = sessionData.m2

            binding?.setSessionModel(sessionData)

            // The favoured team can change with each session document, so the bat or ball icon is
            // refreshed here too.
            favouriteTeam = MatchUtils.getShortTeamName(sessionData.favTn)
            updateTeamArrows()
            // Only the exact string "false" shows the session row; any other value hides it.
            if (sessionData.hide_session == "false") {

                binding?.rowOne!!.visibility = View.VISIBLE

                // A changed session pair is spoken only when session speech is on and the session
                // engine is idle. An utterance in progress is never cut off, and a change that
                // arrives during it is not spoken.
                if (!prevSession1.equals(
                        session1,
                        ignoreCase = true
                    ) || !prevSession2.equals(
                        session2,
                        ignoreCase = true
                    )
                ) if (muteSession && speechEnabled) {
                    val speechText = "$session1 | $session2"

                    if (!ttsSession.isSpeaking) {

                        ttsSession.speak(
                            speechText,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            ""
                        )
                    }

                }


            } else {
                binding?.rowOne!!.visibility = View.GONE
            }

            // The second session row follows the same exact "false" rule.
            if (sessionData.hide_lambi == "false") {
                binding?.rowTwo?.visibility = View.VISIBLE
            } else {
                binding?.rowTwo?.visibility = View.GONE
            }

            // A changed match-rate pair is spoken through the market engine with QUEUE_FLUSH, and
            // the match-rate row pulses.
            if (!prevMatch1.equals(
                    m1,
                    ignoreCase = true
                ) || !prevMatch2.equals(
                    m2,
                    ignoreCase = true
                )
            ) {
                if (muteMarket && speechEnabled) {

                    val speechText = "$m1 | $m2"

                    ttsMarket.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "")


                    val view = binding?.layoutSixteen
                    if (view != null) {

                        YoYo.with(Techniques.Pulse)
                            .duration(700L)
                            .playOn(view)
                    }


                }

            }


        }

        // Session balls and runs left. Example: a session mark of "20" overs with 75 balls bowled
        // gives 120 − 75 = 45 balls left, and session_2 "62" with 55 runs leaves 7. A bad
        // session_2 stops this block after the balls figure has already been updated.
        runCatching {


            if (sessionData.over.isNotEmpty()) {
                oversBowled = sessionData.over.toFloat()
            }

            updateBallsLeft()

            session2Score = sessionData.session_2.toInt()
            updateRunsLeftSession()

        }


        // The same two figures for the last session mark (lmbiover and l2_sess).
        runCatching {


            if (sessionData.lmbiover.isNotEmpty()) {
                lastOver = sessionData.lmbiover.toFloat()
            }

            updateLastOverBallsLeft()

            lastSession2Score = sessionData.l2_sess.toInt()
            updateLastOverRunsLeft()

        }

    }

    /**
     * Restores the market-speech flag (default false) into switchTwo before attaching the
     * listener. The listener saves each change and refreshes the icon.
     */
    fun bindMuteMarket() {
        binding?.apply {

            val appPreference = PrefsStore.helper
            muteMarket = appPreference.getBooleanDefaultFalse(
                requireActivity(),
                "is_mute_market"
            )

            switchTwo.isChecked = muteMarket

            switchTwo.setOnCheckedChangeListener { _, isChecked ->
                val appPreference = PrefsStore.helper

                appPreference.putBoolean(
                    requireActivity(),
                    "is_mute_market",
                    isChecked
                )
                muteMarket = isChecked
                updateMuteIcon()
            }

        }
    }

    /**
     * Shows the play icon when all three speech flags are off and the mute icon when any is on.
     */
    fun updateMuteIcon() {
        if (!muteAll && !muteMarket && !muteSession) {

            binding?.imageTwo!!.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        } else {

            binding?.imageTwo!!.setImageResource(R.drawable.mute_icon)
        }
    }

    /**
     * The same pattern for session speech, using switchThree.
     */
    fun bindMuteSession() {
        binding?.apply {

            val appPreference = PrefsStore.helper

            muteSession = appPreference.getBooleanDefaultFalse(
                requireActivity(),
                "is_mute_session"
            )

            switchThree.isChecked = muteSession

            switchThree
                .setOnCheckedChangeListener { _, isChecked ->


                    val appPreference = PrefsStore.helper
                    appPreference.putBoolean(
                        requireActivity(),
                        "is_mute_session",
                        isChecked
                    )

                    muteSession = isChecked
                    updateMuteIcon()
                }

        }
    }

    /**
     * The same pattern for ball-status speech, using switchOne.
     */
    fun bindMuteAll() {


        binding?.apply {


            val appPreference =
                PrefsStore.helper
            muteAll = appPreference.getBooleanDefaultFalse(
                requireActivity(),
                "is_mute"
            )

            switchOne.isChecked = muteAll

            switchOne
                .setOnCheckedChangeListener { _, isChecked ->

                    val appPreference = PrefsStore.helper

                    appPreference.putBoolean(
                        requireActivity(),
                        "is_mute",
                        isChecked
                    )
                    muteAll = isChecked
                    updateMuteIcon()
                }

        }

    }

    /**
     * The icon toggles all three flags together: if any is on, all go off; if all are off, all go
     * on. Example: with only market speech on, a tap turns everything off. The flags are saved
     * first, then the switches are set. Each switch whose state changes fires its own listener,
     * which saves the same value again and refreshes the icon.
     */
    fun setupMuteToggle() {
        binding?.imageTwo!!.setOnClickListener {

            val newState = !(muteAll || muteMarket || muteSession)

            muteAll = newState
            muteMarket = newState
            muteSession = newState

            // After the assignment all three flags are equal, so the icon follows newState.
            if (muteAll || muteMarket || muteSession) {

                binding?.imageTwo!!.setImageResource(R.drawable.mute_icon)
            } else {

                binding?.imageTwo!!.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            }

            val appPreference =
                PrefsStore.helper
            appPreference.putBoolean(
                requireActivity(),
                "is_mute",
                muteAll
            )
            appPreference.putBoolean(
                requireActivity(),
                "is_mute_session",
                muteSession
            )
            appPreference.putBoolean(
                requireActivity(),
                "is_mute_market",
                muteMarket
            )

            binding?.switchOne!!.isChecked = muteAll
            binding?.switchThree!!.isChecked = muteSession
            binding?.switchTwo!!.isChecked = muteMarket

        }
    }


    /**
     * Builds three new engines. Each one configures itself in its init callback, which runs
     * asynchronously and only when initialisation did not fail. English (an exact match with the
     * constant) gets the US locale and anything else gets Hindi. A male voice gets the named
     * network voice, while a female voice keeps the engine default. tts runs at 1.0 for English
     * and 1.3 for Hindi; the other two engines use 1.2.
     */
    fun initTts() {
        tts = TextToSpeech(activity) { status ->
            if (status != TextToSpeech.ERROR) {

                if (commentLanguage == AppConstants.valueEnglish) {
                    tts.language = Locale.US

                    if (voiceGender.equals(
                            AppConstants.valueMale,
                            ignoreCase = true
                        )
                    ) {
                        tts.voice = Voice(
                            "en-in-x-ene-network",
                            Locale.US,
                            1,
                            1,
                            false,
                            null
                        )
                    }
                    tts.setSpeechRate(1f)
                } else {
                    tts.language = Locale.forLanguageTag("hi")

                    if (voiceGender.equals(
                            AppConstants.valueMale,
                            ignoreCase = true
                        )
                    ) {
                        tts.voice = Voice(
                            "hi-in-x-hie-network",
                            Locale.forLanguageTag("hi"),
                            1,
                            1,
                            false,
                            null
                        )
                    }
                    tts.setSpeechRate(1.3f)
                }

                // Only the ball-status engine reports progress, to a SpeechProgressListener that
                // is given this fragment.
                tts.setOnUtteranceProgressListener(
                    SpeechProgressListener(this@MatchDetailFragment2))
            }
        }



        ttsMarket = TextToSpeech(activity) { status ->
            if (status != TextToSpeech.ERROR) {

                if (commentLanguage == AppConstants.valueEnglish) {
                    ttsMarket.language = Locale.US

                    if (voiceGender.equals(
                            AppConstants.valueMale,
                            ignoreCase = true
                        )
                    ) {
                        ttsMarket.voice = Voice(
                            "en-in-x-ene-network",
                            Locale.US,
                            1,
                            1,
                            false,
                            null
                        )
                    }

                } else {
                    ttsMarket.language = Locale.forLanguageTag("hi")

                    if (voiceGender.equals(
                            AppConstants.valueMale,
                            ignoreCase = true
                        )
                    ) {
                        ttsMarket.voice = Voice(
                            "hi-in-x-hie-network",
                            Locale.forLanguageTag("hi"),
                            1,
                            1,
                            false,
                            null
                        )
                    }
                }

                ttsMarket.setSpeechRate(1.2f)


            }
        }



        ttsSession = TextToSpeech(activity) { status ->
            if (status != TextToSpeech.ERROR) {

                if (commentLanguage == AppConstants.valueEnglish) {
                    ttsSession.language = Locale.US

                    if (voiceGender.equals(
                            AppConstants.valueMale,
                            ignoreCase = true
                        )
                    ) {
                        ttsSession.voice = Voice(
                            "en-in-x-ene-network",
                            Locale.US,
                            1,
                            1,
                            false,
                            null
                        )
                    }

                } else {
                    ttsSession.language = Locale.forLanguageTag("hi")

                    if (voiceGender.equals(
                            AppConstants.valueMale,
                            ignoreCase = true
                        )
                    ) {
                        ttsSession.voice = Voice(
                            "hi-in-x-hie-network",
                            Locale.forLanguageTag("hi"),
                            1,
                            1,
                            false,
                            null
                        )
                    }
                }

                ttsSession.setSpeechRate(1.2f)


            }
        }


    }


    /**
     * Releases all three engines. onResume must build new ones before anything calls speak again.
     */
    fun shutdownTts() {
        tts.shutdown()
        ttsMarket.shutdown()
        ttsSession.shutdown()
    }

    /**
     * Listens to ads whose ad_os is "Android" and ads_type is "Native", matched exactly by the
     * query. On a listener error the subscription removes itself and stays off until the view is
     * recreated. Each ad received is added to the shared holder, and loadNativeAd runs after each
     * addition, so a snapshot with n ads evaluates the current ad n times.
     */
    private fun subscribeAds() {
        adsListener = FirestoreHelper.adsHolder.db()
            .collection("ads").whereEqualTo("ad_os", "Android")
            .whereEqualTo("ads_type", "Native")
            .addSnapshotListener { value, error ->

                if (error != null) {
                    adsListener?.remove()
                    return@addSnapshotListener
                }

                // value is non-null whenever error is null, so the !! holds here.
                val adModels =
                    value!!.toObjects(AdsModel::class.java)

                for (m in adModels) {
                    FirestoreHelper.adsHolder.addAds(
                        m
                    )
                    loadNativeAd()
                }
            }
    }

    /**
     * Maps a status message to an animation plus a Hindi and an English phrase. It shows the
     * animation or the plain text, speaks one phrase when ball-status speech is on, and spins the
     * arrow only while the ball is running. Keys are upper-cased with Locale.ROOT and trimmed, so
     * " no run " matches "NO RUN". An unknown message keeps animationId at −1 and both phrases
     * empty.
     */
    private fun showBallStatus(msg: String) {
        val statusKey = msg.uppercase(Locale.ROOT).trim()
        // −1 means there is no animation, and the text view is shown instead.
        var animationId = -1
        var messageHi = ""
        var messageEn = ""
        when (statusKey) {
            "NO RUN" -> {
                animationId = R.raw.no_run
                messageHi = "खाली - खाली डॉट बोल"
                messageEn = "Dot ball"
            }

            "REVIEW" -> {
                animationId = R.raw.review
                messageHi = "रिव्यू"
                messageEn = "Review"
            }

            "NOT OUT" -> {
                animationId = R.raw.not_out
                messageHi = "नोट आउट"
                messageEn = ""
            }

            "OUT" -> {
                animationId = R.raw.out
                messageHi = "आउट"
                messageEn = ""
            }

            "WICKET", "IT'S WICKET" -> {
                animationId = R.raw.wicket
                messageHi = "विकेट गिरा विकेट"
                messageEn = "Its Wicket"
            }

            "DRINKS BREAK" -> {
                animationId = -1
                messageHi = "ड्रिंक्स ब्रेक"
                messageEn = ""
            }
            "CATCH DROPPED" -> {
                animationId = -1
                messageHi = "\u0915\u0947\u091a \u091b\u094b\u0921\u093c\u093e \u0915\u0947\u091a"
                messageEn = ""
            }

            "NO BALL" -> {
                animationId = R.raw.no_ball
                messageHi = "नो बोल आया नो बोल"
                messageEn = "No Ball"
            }

            "FREE HIT", "FREE HIT!" -> {
                animationId = R.raw.free_hit
                messageHi = "फ्री हिट"
                messageEn = "Its Free Hit"
            }
            "BALL RUNNING", "BALL" -> {
                animationId = -1
                messageHi = "बोल चालू बोल"
                messageEn = "Ball Start"
            }

            "WIDE" -> {
                animationId = R.raw.wide
                messageHi = "वाइड आया वाइड"
                messageEn = "Wide Ball"
            }

            "BYE" -> {
                animationId = -1
                messageHi = "बाइ"
                messageEn = "Bye"
            }

            "TIME OUT", "TIME OUT!" -> {
                animationId = -1
                messageHi = "टाइम आउट"
                messageEn = "TIME OUT"
            }

            "1 RUN", "1 RUNS" -> {
                animationId = R.raw.one_run
                messageHi = "सिंगल आया सिंगल"
                messageEn = "1 Run"
            }

            "2 RUN", "2 RUNS" -> {
                animationId = R.raw.two_run
                messageHi = "डबल आया डबल"
                messageEn = "2 Runs"
            }

            "3 RUN", "3 RUNS" -> {
                animationId = R.raw.three_run
                messageHi = "3 आया 3"
                messageEn = "3 Runs"
            }

            "FOUR", "4-FOUR-4" -> {
                animationId = R.raw.four
                messageHi = "चोका आया चोका"
                messageEn = "Its Four"
            }

            "SIX", "6-SIX-6" -> {
                animationId = R.raw.six
                messageHi = "छका आया छका"
                messageEn = "Its Six"
            }

            "5 RUN", "5 RUNS" -> {
                animationId = -1
                messageHi = "5 आया 5"
                messageEn = "5 Runs 5"
            }

            "DEAD BALL" -> {
                animationId = R.raw.deadball
                messageHi = "डेड बोल"
                messageEn = ""
            }

            "OVER" -> {
                animationId = R.raw.over
                messageHi = "ओवर हुआ ओवर"
                messageEn = "Over"
            }

            "THIRD UMPIRE" -> {
                animationId = R.raw.third_umpire
                messageHi = "तीसरा अंपायर"
                messageEn = "Third Umpire"
            }

            "BATTING TEAM REVIEW" -> {
                animationId = R.raw.batting_review
                messageHi = "\u092c\u0945\u091f\u093f\u0902\u0917 \u0930\u093f\u0935\u094d\u092f\u0942"
                messageEn = "BATTING TEAM REVIEW"
            }

            "BOWLING TEAM REVIEW" -> {
                animationId = R.raw.bowling_review
                messageHi = "बोलिंग रिव्यू"
                messageEn = "BOWLING TEAM REVIEW"
            }

            "BOWLER STOP" -> {
                animationId = -1
                messageHi = "बोलर स्टॉप"
                messageEn = ""
            }

            "CONFIRMING..." -> {
                animationId = R.raw.verifying
                messageHi = "\u0935\u0947\u0930\u093f\u092b\u093e\u0907\u092f\u093f\u0902\u0917"
                messageEn = ""
            }

        }


        binding?.apply {


            if (animationId != -1) {

                bottomText.visibility = View.GONE

                animationView.visibility = View.VISIBLE

                // Cancelling first lets the new animation replace one that is still playing. Only
                // TIME OUT loops; every other animation plays once.
                if (animationView.isAnimating()) {

                    animationView.cancelAnimation()
                }

                if (statusKey != "TIME OUT" && statusKey != "TIME OUT!") {
                    animationView.loop(false)
                } else {
                    animationView.loop(true)
                }


                animationView.setAnimation(animationId)

                animationView.playAnimation()
            } else {

                bottomText.visibility = View.VISIBLE

                animationView.visibility = View.GONE
            }

        }


        // English mode blanks the Hindi phrase, so it speaks the English phrase or, if that is
        // empty, the raw trimmed message. Example: a message "Out" in English mode speaks "Out".
        // Known keys always have a Hindi phrase, and unknown keys speak the raw message in either
        // mode. QUEUE_FLUSH drops any earlier ball-status speech.
        if (muteAll) {

            if (commentLanguage == AppConstants.valueEnglish) {
                messageHi = ""
            }

            if (messageHi.isNotEmpty()) {
                tts.speak(messageHi, TextToSpeech.QUEUE_FLUSH, null, "")
            } else if (messageEn.isNotEmpty()) {
                tts.speak(messageEn, TextToSpeech.QUEUE_FLUSH, null, "")
            } else {
                tts.speak(
                    msg.trim(),
                    TextToSpeech.QUEUE_FLUSH, null, ""
                )
            }
        }

        binding?.apply {

            // For any status other than a running ball, the shared rotate is started and stopped
            // at once. A running ball starts it and leaves it repeating.
            if (statusKey != "BALL RUNNING" && statusKey != "BALL") {

                animationComposer.playOn(arrowIcon).stop()

            } else {

                animationComposer.playOn(arrowIcon)
            }


            // bindScore compares the next message against this trimmed text to detect a new
            // status.
            bottomText.text = msg.trim()

        }
    }


    // Converts an overs value such as "12.3" into the number of balls bowled.
    private fun oversToBalls(overs: String): Int {
        val wholeOvers: Int
        val extraBalls: Int
        try {
            val parsed = overs.toFloat()
            wholeOvers = parsed.toInt()
            // The digit after the point is the ball within the over. For "12.3", 0.3 × 10 rounds
            // to 3, giving 12 × 6 + 3 = 75. Rounding absorbs float error such as 0.3000002. Text
            // that is not a number gives 0.
            extraBalls = ((parsed - wholeOvers) * 10).roundToInt()
        } catch (e: Exception) {
            return 0
        }
        return extraBalls + wholeOvers * 6
    }


    /**
     * Balls left to the session's over mark: the mark times 6, or the mark itself for 100-ball
     * matches, minus ballsBowled. Example: a mark of 20.0 with 75 balls bowled gives 45.0, shown
     * as "45". Zero or less shows "0".
     */
    private fun updateBallsLeft() {
        val mBalls = if (matchDetail.format!!.equals(
                "100B",
                ignoreCase = true
            )
        ) {
            oversBowled
        } else {
            oversBowled * 6
        }

        val leftBalls = mBalls - ballsBowled


        binding?.apply {


            if (leftBalls > 0) {
                val mText = leftBalls.toString()
                // The float's string always contains a point here (for example "45.0"), so cutting
                // at it keeps the whole-ball part. Fractions are dropped, not rounded.
                val position = mText.indexOf(".")
                val mFixedText = mText.substring(0, position)
                ballsText.text = mFixedText
            } else {
                ballsText.text = "0"
            }

        }
    }

    /**
     * The same calculation for the last session mark, which is multiplied by 6 in every format.
     */
    private fun updateLastOverBallsLeft() {


        val mBalls = lastOver * 6
        val leftBalls = mBalls - ballsBowled


        binding?.apply {


            if (leftBalls > 0) {
                val mText = leftBalls.toString()
                val position = mText.indexOf(".")
                val mFixedText = mText.substring(0, position)
                oversText.text = mFixedText
            } else {
                oversText.text = "0"
            }

        }
    }

    /**
     * Runs still needed for the running session: session_2 minus the current runs, for example 62
     * − 55 = 7. Zero or less shows "0".
     */
    private fun updateRunsLeftSession() {


        if (binding != null) {

            val runsLeft: Int = (session2Score - currentRuns)
            if (runsLeft > 0) binding?.titleThree?.text = runsLeft.toString() else binding?.titleThree?.text =
                "0"
        }
    }

    /**
     * The same for the last session mark: l2_sess minus the current runs, shown in
     * partnershipText.
     */
    private fun updateLastOverRunsLeft() {


        if (binding != null) {

            val runsLeft: Int = (lastSession2Score - currentRuns)
            if (runsLeft > 0) {


                binding?.partnershipText?.text = runsLeft.toString()
            } else {
                binding?.partnershipText?.text = "0"
            }

        }
    }

    /**
     * Lists up to three not-started matches of the same series, earliest st_timestamp first.
     * matchDetail.season must be non-null, or the !! throws from this call outside any
     * runCatching. Empty results and binding failures hide the section.
     */
    fun loadUpcomingSeasonMatches() {
        FirestoreHelper.adsHolder.db()
            .collection("seasons_matches").whereEqualTo(
                "series_key",
                matchDetail.season!!.key
            )
            .whereEqualTo("status", "notstarted")
            .orderBy("st_timestamp")
            .limit(3)
            .get()
            .addOnSuccessListener { result ->

                runCatching {

                    binding?.apply {

                        if (!result.isEmpty) {

                            val mData =
                                result.toObjects(MatchDetailModel::class.java)
                            if (mData.size > 0) {
                                upcomingLayout.visibility = View.VISIBLE


                                listFive.adapter =
                                    MatchListAdapter2(requireActivity(), mData, false)

                            } else {
                                upcomingLayout.visibility = View.GONE
                            }
                        } else {
                            upcomingLayout.visibility = View.GONE
                        }
                    }
                }.onFailure {

                    binding?.upcomingLayout!!.visibility = View.GONE
                }
            }
            .addOnFailureListener { e1: Exception -> logUpcomingFailure(e1) }
    }

    /**
     * Logs a failed upcoming-matches query. The section keeps its current visibility.
     */
    private fun logUpcomingFailure(it: Exception) {
        Log.e("TAG111", "upcomingMatches: " + it.message)
    }

}
