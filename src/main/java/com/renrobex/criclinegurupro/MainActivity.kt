/*
 * MainActivity is a bottom-navigation shell that swaps one fragment at a time into a single
 * container and handles first-run terms consent, update popups and review prompts. onCreate reads
 * a stored consent flag. Without it, a non-cancelable terms dialog appears after a short delay,
 * and accepting it stores the flag and calls init. init shows the home tab, wires the navigation
 * listener, schedules a review prompt, asks for notification permission and checks the Firestore
 * "popup" collection. currentTab is shared by every show*Tab method so that re-selecting the
 * visible tab does not commit a new fragment.
 */
package com.renrobex.criclinegurupro

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core.AppConstants
import app.core.BucketConfig
import app.core.MatchUtils
import app.core.PrefsStore
import app.databinding.BottomNavBinding
import app.databinding.MatchSummaryItemBinding
import app.databinding.PlayerSelectionItemBinding
import inappupdate.InAppUpdateManager
import app.data.FirestoreHelper
import app.ui.AdsFragment
import app.ui.MenuFragment
import app.ui.NewsFeedFragment
import app.ui.NewsFragment
import app.ui.SeriesHomeFragment
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.renrobex.criclinegurupro.models.AppUpdateModel
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * Only assigned in the non-force branch of checkPopupUpdate, which is why onDestroy checks
     * isInitialized before using it.
     */
    private lateinit var inAppUpdate: InAppUpdateManager
    /**
     * Mirrors the stored terms flag. It is set to true before init runs after acceptance, so init
     * then asks for notification permission.
     */
    private var consentGiven = false
    /**
     * Codes for the visible tab: 1 fixtures, 2 series, 3 home, 4 news, 5 settings, and -1 before
     * any tab is shown.
     */
    private var currentTab = -1

    private val binding by lazy {
        BottomNavBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onNotificationResult(it) }

    private val navItemListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item -> handleTabSelected(item) }

    private fun onNotificationResult(granted: Boolean) {
        // The permission result is not used
    }

    /**
     * Logs a tab_click analytics event with the item title and then dispatches on the item id.
     * Returning true lets the bar mark the item selected, while unknown ids return false and leave
     * the selection unchanged.
     */
    private fun handleTabSelected(menuItem: MenuItem): Boolean {
        val params = Bundle()
        params.putString("tab_name", menuItem.title.toString())

        FirebaseAnalytics.getInstance(this)
            .logEvent("tab_click", params)

        return when (menuItem.itemId) {
            R.id.bottom_nav_fixtures -> {
                showFixturesTab()
                true
            }

            R.id.bottom_nav_home -> {
                showHomeTab()
                true
            }

            R.id.bottom_nav_news -> {
                showNewsTab()
                true
            }

            R.id.bottom_nav_series -> {
                showSeriesTab()
                true
            }

            R.id.bottom_nav_settings -> {
                showSettingsTab()
                true
            }

            else -> false
        }
    }

    /**
     * isForce makes the dialog non-cancelable and hides iconOne, which is the only dismiss control
     * wired here, so a forced popup cannot be closed from within the dialog.
     */
    private fun showMessageDialog(title: String, message: String, isForce: Boolean) {
        val dialog = Dialog(this)
        val dialogBinding = MatchSummaryItemBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (isForce) {
            dialog.setCancelable(false)
            dialogBinding.iconOne.visibility = View.GONE
        } else {
            dialog.setCancelable(true)
        }
        dialog.show()

        dialogBinding.valueText.text = title
        dialogBinding.subtitleText.text = message
        dialogBinding.iconOne.setOnClickListener { dialog.dismiss() }
        // Tapping titleText opens the store page for this package. It first tries the market:
        // scheme and falls back to the https page when no activity handles that scheme.
        dialogBinding.titleText.setOnClickListener {
            val packageName = packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so nothing is
     * requested on older devices.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Each show*Tab method returns early when its code already matches currentTab, then sets the
     * header text, replaces the container's fragment tagged with the class's simple name, and
     * records the new code.
     */
    private fun showFixturesTab() {
        if (currentTab == 1) return
        binding.textView.text = "Fixtures"
        val fixturesFragment = AdsFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, fixturesFragment,
                AdsFragment::class.java.simpleName
            )
            .commit()
        currentTab = 1
    }

    private fun showHomeTab() {
        if (currentTab == 3) return
        binding.textView.text = resources.getString(R.string.label_home)
        val homeFragment = NewsFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, homeFragment,
                NewsFragment::class.java.simpleName
            )
            .commit()
        currentTab = 3
    }

    private fun showNewsTab() {
        if (currentTab == 4) return
        binding.textView.text = "News"
        val newsFragment = NewsFeedFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, newsFragment,
                NewsFeedFragment::class.java.simpleName
            )
            .commit()
        currentTab = 4
    }

    private fun showSeriesTab() {
        if (currentTab == 2) return
        binding.textView.text = "Series"
        val seriesFragment = SeriesHomeFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, seriesFragment,
                SeriesHomeFragment::class.java.simpleName
            )
            .commit()
        currentTab = 2
    }

    private fun showSettingsTab() {
        if (currentTab == 5) return
        binding.textView.text = "Settings"
        val settingsFragment = MenuFragment()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container, settingsFragment,
                MenuFragment::class.java.simpleName
            )
            .commit()
        currentTab = 5
    }

    /**
     * Builds the non-cancelable consent dialog. Its accept control, mTitleText, is visible only
     * while both checkboxes are checked.
     */
    private fun showTermsDialog() {
        val dialog = Dialog(this)
        val dialogBinding = PlayerSelectionItemBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(false)
        dialog.show()

        var isCheckOne = false
        var isCheckTwo = false
        // Shared with TermsSpan so the subtitle's click listener can tell a tap on the link apart
        // from a tap on the surrounding text.
        val isSpanClick = Ref.BooleanRef()

        dialogBinding.mFirstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isCheckOne = isChecked
            if (isCheckOne && isCheckTwo)
                // INVISIBLE rather than GONE keeps the accept control's space in the layout while
                // it is hidden.
                dialogBinding.mTitleText.visibility = View.VISIBLE
            else
                dialogBinding.mTitleText.visibility = View.INVISIBLE
        }

        dialogBinding.mSecondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isCheckTwo = isChecked
            if (isCheckOne && isCheckTwo)
                dialogBinding.mTitleText.visibility = View.VISIBLE
            else
                dialogBinding.mTitleText.visibility = View.INVISIBLE
        }

        dialogBinding.mTitleText.setOnClickListener {
            // Persisting the key means later launches skip this dialog and go straight to init
            // from onCreate.
            consentGiven = true
            PrefsStore.helper.putBoolean(this, AppConstants.keyAgreeTerms, true)
            dialog.dismiss()
            init()
        }

        val text1 = "I have read and agree to the terms of use."
        val ss = Spannable.Factory.getInstance().newSpannable(text1)
        val clickableSpan = TermsSpan(isSpanClick, this@MainActivity)

        // Tapping the text outside the link toggles the second checkbox
        dialogBinding.mSubtitleText.setOnClickListener {
            // A link tap has already set the flag, so the checkbox is left alone. The flag is then
            // reset so that the next plain tap toggles again.
            if (!isSpanClick.element)
                dialogBinding.mSecondCheckBox.isChecked = !isCheckTwo
            isSpanClick.element = false
        }
        // Link covers "terms of use"
        ss.setSpan(clickableSpan, 29, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan.
        dialogBinding.mSubtitleText.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.mSubtitleText.text = ss
        // This hides the highlight that LinkMovementMethod would otherwise paint over the tapped
        // link.
        dialogBinding.mSubtitleText.highlightColor = Color.TRANSPARENT
    }

    /**
     * The home tab is shown and selectedItemId is set before the listener is attached, so this
     * initial selection neither logs a tab_click event nor commits a second fragment.
     */
    private fun init() {
        showHomeTab()
        binding.bottomNavigationView.selectedItemId = R.id.bottom_nav_home
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(navItemListener)
        requestAppReview()
        if (consentGiven) requestNotificationPermission()
        checkPopupUpdate()
    }

    /**
     * Reads only the first document of "popup". A forced popup is shown only when status is "1"
     * and vcode exceeds the installed versionCode, for example vcode 12 against installed 10. Any
     * other popType starts the in-app update manager instead.
     */
    fun checkPopupUpdate() {
        val reference = FirestoreHelper.getFirestore()
        val collectionReference = reference.collection("popup")
        val query = collectionReference.get()
        // No failure listener is attached, so a failed query leaves the screen unchanged.
        query.addOnSuccessListener { snapshot ->
            try {
                if (snapshot == null) return@addOnSuccessListener
                if (snapshot.isEmpty()) return@addOnSuccessListener
                val data: List<AppUpdateModel> = snapshot.toObjects(AppUpdateModel::class.java)
                val popupModel = data[0]
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val versionCode = packageInfo.versionCode
                val popType = popupModel.popType
                // A null popType throws here, and like every exception in this block it is
                // swallowed by the catch below.
                if (popType!!.contains("force")) {
                    if (popupModel.status == "1" && popupModel.vcode.toInt() > versionCode) {
                        if (popupModel.popType!!.contains("force"))
                            showMessageDialog(
                                popupModel.title.toString(), popupModel.msg.toString(), true
                            )
                    }
                } else {
                    Log.e("Remy", "popupModel : ${popupModel.popType}")
                    inAppUpdate = InAppUpdateManager(this@MainActivity, true)
                    inAppUpdate.registerListener()
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Runs on every onCreate, whether or not consent was given, and configures the shared bucket
     * URL from the first "settings" document.
     */
    fun fetchSettings() {
        val reference = FirestoreHelper.getFirestore()
        val collectionReference = reference.collection("settings")
        val query = collectionReference.get()
        query.addOnSuccessListener { snapshot ->
            if (snapshot.isEmpty()) return@addOnSuccessListener
            val documentList = snapshot.documents
            val data = documentList[0].data
            // If the field or the document data is missing, the chain yields null and orEmpty
            // turns it into "", which selects the fallback below.
            val bucketUrl = data?.get("bucket_url")?.toString().orEmpty()
            // The value is trimmed before use, so " x " is stored as "x". A blank value falls back
            // to AppConstants.bucketUrl.
            if (bucketUrl.trim().isNotEmpty())
                BucketConfig.provider.getOrCreateInstance().setBucketUrl(bucketUrl.trim())
            else BucketConfig.provider.getOrCreateInstance().setBucketUrl(AppConstants.bucketUrl)
        }
    }

    fun requestAppReview() {
        // Posted to the main looper with a 3000 ms delay, so the review request starts about three
        // seconds after init.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val manager: ReviewManager = ReviewManagerFactory.create(this)
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                // The review flow can be launched only after requestReviewFlow succeeds and
                // supplies a ReviewInfo. Exceptions thrown while setting up the request are
                // ignored.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo: ReviewInfo = task.result as ReviewInfo
                        val flow = manager.launchReviewFlow(this, reviewInfo)
                        // This completion listener runs once the launched flow finishes and only
                        // writes a log entry.
                        flow.addOnCompleteListener {
                            Log.e("Remy", "request4 : Success")
                        }
                    } else
                        Log.e("Remy", "request : Error")
                }
            } catch (e: Exception) {
            }
        }, 3000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MatchUtils.configureStatusBar(this)
        FirebaseAnalytics.getInstance(this)
            .logEvent("dashboard_screen", null)
        GoogleAds.instance.showAppOpenAds(this) {}
        GoogleAds.instance.loadInterstitialAds(this)
        // Back presses send the whole task to the background instead of finishing this activity.
        onBackPressedDispatcher.addCallback(this) { moveTaskToBack(true) }
        consentGiven = PrefsStore.helper.getBooleanDefaultFalse(this, AppConstants.keyAgreeTerms)
        if (consentGiven)
            init()
        else {
            // The 200 ms delay runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before the dialog appears.
            lifecycleScope.launch {
                delay(200)
                showTermsDialog()
            }
        }
        fetchSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener only if checkPopupUpdate reached its non-force branch and
        // created the manager.
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.unregisterListener()
        }
    }

    /**
     * The link span in the terms text. It opens PrivacyActivity and sets the shared flag so the
     * subtitle's own click listener skips toggling the checkbox.
     */
    class TermsSpan(
        private val isSpanClick: Ref.BooleanRef,
        private val activity: MainActivity
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            isSpanClick.element = true
            val intent = Intent(activity, PrivacyActivity::class.java)
            // Passes isPrivacy as false when opening PrivacyActivity from the terms link.
            intent.putExtra("isPrivacy", false)
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base drawing state is applied first, then the link is given an underline and the
            // app's base_color.
            super.updateDrawState(ds)
            ds.isUnderlineText = true
            ds.color = activity.resources.getColor(R.color.base_color)
        }
    }
}
