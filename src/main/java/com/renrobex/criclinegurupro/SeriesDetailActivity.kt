/*
 * Shows one series passed in through the intent, with a three-entry menu strip kept in step with a
 * ViewPager of its pages and a banner ad fed by a live Firestore query. A menu tap moves the pager
 * through setSelectedPosition, and a page change highlights and scrolls to the matching menu
 * entry, so the two stay in sync either way. The ad listener is attached in onResume and removed
 * in onPause, so banners update only while the screen is in the foreground.
 */
package com.renrobex.criclinegurupro

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager

import app.adapter.MenuAdapter2
import app.databinding.HomePagerBinding
import app.data.FirestoreHelper
import listener.PositionListener
import com.renrobex.criclinegurupro.admanager.AdManager
import com.renrobex.criclinegurupro.application.ApplicationClass
import com.renrobex.criclinegurupro.models.AdsModel
import com.renrobex.criclinegurupro.models.SeriesModel
import coil.request.ImageRequest
import com.google.firebase.firestore.ListenerRegistration
import inappupdate.GridSpacingItemDecoration
import matchdetail.MatchPagerAdapter

class SeriesDetailActivity : AppCompatActivity() {



    /**
     * Assigned in setupMenu; the page-change listener reads it, so reading it before setupMenu
     * runs throws.
     */
    lateinit var mMenuAdapter: MenuAdapter2
    private val binding: HomePagerBinding by lazy { HomePagerBinding.inflate(layoutInflater) }

    private var adsRegistration: ListenerRegistration? = null

    /**
     * The tapped index is used directly as the pager page, so the menu order must match the page
     * order of MatchPagerAdapter.
     */
    private val menuClickListener = object : PositionListener {
        override fun onPositionSelected(index: Int) {
            setSelectedPosition(index)
        }
    }




    private fun setupMenu() {
        val menuList = arrayListOf("Matches","Point table", "Teams")

        mMenuAdapter = MenuAdapter2(
            this,
            menuList,
            menuClickListener
        )
        binding.recyclerView.adapter = mMenuAdapter
    }

    private fun setupViewPager(seriesObject: SeriesModel) {
        val adapter = MatchPagerAdapter(supportFragmentManager, seriesObject)
        binding.viewPager.adapter = adapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Update menu selection when page changes
                mMenuAdapter.setSelectedPosition(position)

                // Scroll RecyclerView to show selected item
                binding.recyclerView.scrollToPosition(position)
            }
        })
    }

    fun setSelectedPosition(position: Int) {
        // Changing the page fires onPageSelected, which then highlights the menu entry, so a tap
        // reaches the menu through the pager callback.
        binding.viewPager.setCurrentItem(position, true)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)



        val rootView = findViewById<View>(R.id.mainLayout)
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // sizes; returning the insets unconsumed passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply padding to root container
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        binding.icon.setOnClickListener { closeOnClick(it) }
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(this, resources.getDimension(R.dimen._10sdp).toInt(), 0,true))

// Check if series data exists in intent
        if (intent.hasExtra("series_data")) {
            // When the extra is missing, the title, menu and pager are all left unset.
            val seriesObject = intent.getSerializableExtra("series_data") as SeriesModel

            binding.seriesTitle.text = seriesObject.name
            binding.title.text = seriesObject.date()
            // Must run before setupViewPager, whose listener uses mMenuAdapter.
            setupMenu() // Setup the menu
            setupViewPager(seriesObject) // Setup ViewPager with extracted data
        }
    }

    private fun closeOnClick(view: View) {
        finish()
    }


    override fun onResume() {
        super.onResume()
        subscribeToAds()
    }

    private fun subscribeToAds() {
        // The listener fires once with the current results and again on each change; the
        // registration is kept so onPause and the error path can remove it.
        adsRegistration = FirestoreHelper.adsHolder.db()
            .collection("ads")
            .whereEqualTo("ad_os", "Android")
            .whereEqualTo("ads_type", "Banner")
            .addSnapshotListener { snapshots, e ->
                if (e != null) {
                    // After an error no further snapshots arrive until the next onResume
                    // subscribes again.
                    adsRegistration?.remove()
                    return@addSnapshotListener
                }
                val ads = snapshots!!.toObjects(AdsModel::class.java)
                ads.forEach { ad ->
                    FirestoreHelper.adsHolder.setCurrent(ad)
                    // Repeats the query filters ignoring case and also requires an "own" app type.
                    if (ad!!.ad_apptype.equals("own", true) && ad.ad_os.equals("android", true) && ad.ads_type.equals("banner", true)) {
                        // Any status containing the character 1, such as "1" or "10", counts as
                        // active.
                        if (ad.status.orEmpty().contains("1")) {
                            // An impression is counted for each qualifying ad in every snapshot,
                            // and each one overwrites the banner, so the last qualifying ad is the
                            // one left showing.
                            AdManager.mInstance.addBannerImpression()
                            val currentAds = FirestoreHelper.adsHolder
                            currentAds.setCurrent(ad)
                            binding.bannerLayout.visibility = View.VISIBLE
                            // With a null link, the click listener from an earlier ad stays
                            // attached.
                            currentAds.getCurrent()!!.ad_redirectlink?.let { setBannerLink(it) }
                            val bannerImgView = binding.logo
                            ImageRequest.Builder(bannerImgView.context)
                                .data(currentAds.getCurrent()!!.ad_bannerimg)
                                .target(bannerImgView)
                                .build()
                                .let { request -> ApplicationClass.imageLoader().enqueue(request) }
                        }
                    }
                }
            }
    }

    private fun setBannerLink(link: String) {
        // Replaces any earlier listener, so a click opens the newest link.
        binding.bannerLayout.setOnClickListener { openBannerLink(link, this, it) }
    }


    private fun openBannerLink(link: String, activity: SeriesDetailActivity, view: View) {
        // The click is counted before the launch, so it is recorded even when no app can open the
        // link.
        AdManager.mInstance.addBannerClick()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No installed app opens this link
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops snapshot delivery while paused; onResume creates a fresh registration.
        adsRegistration?.remove()
    }



}
