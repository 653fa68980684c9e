package com.renrobex.criclinegurupro.application

import android.app.Application
import android.content.Context
import coil.Coil
import coil.ImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrobex.criclinegurupro.admanager.GoogleAds

/**
 * Keeps the application instance and context, analytics and the one image loader for the rest of
 * the app, and starts the ads on launch.
 */
class ApplicationClass : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        GoogleAds.instance.init()
    }

    companion object {
        lateinit var instance: ApplicationClass
        lateinit var appContext: Context
        lateinit var firebaseAnalytics: FirebaseAnalytics

        // Coil's shared loader, so every caller uses the same memory and disk cache.
        val imageLoader: ImageLoader get() = Coil.imageLoader(instance)

        fun imageLoader() = imageLoader

        @JvmName("imageLoaderInstance")
        fun getImageLoader() = imageLoader
    }
}
