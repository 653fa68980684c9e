/*
 * Tracks the app's own activities and, whenever the whole process returns to the foreground, hands
 * the topmost one to every registered resume callback. Activity callbacks keep a stack: each
 * created activity is appended, except the ad SDK's AdActivity, and each destroyed one is removed.
 * registerActivityLifecycleCallbacks attaches this object both to the application and to the
 * process lifecycle. The process-level onResume then launches a main-scope coroutine that passes
 * topActivity to the callbacks.
 */
package com.renrobex.criclinegurupro.admanager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ApplicationLifeCycleObserver : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, CoroutineScope by MainScope() {
    /**
     * Ordered by creation, not by resume, so an activity brought forward without being recreated
     * keeps its place.
     */
    private var activityStack: MutableList<Activity> = mutableListOf()
    /**
     * Null when no tracked activity is alive, and then resume callbacks are skipped.
     */
    val topActivity get() = activityStack.lastOrNull()
    private val onApplicationResumedCallBack = mutableListOf<(Activity) -> Unit>()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Skipping AdActivity keeps a full-screen ad from becoming topActivity, so callbacks
        // receive the app's own screen.
        if (activity is AdActivity) return
        activityStack.add(activity) // Add the activity to the stack
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity) // Remove the activity from the stack
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    fun onApplicationResumed(callback: (Activity) -> Unit) {
        onApplicationResumedCallBack.add(callback)
    }

    private var lastPauseOn = 0L
    override fun onPause(owner: LifecycleOwner) {
        lastPauseOn = System.currentTimeMillis()
        Log.d("App Open Ads", "onResume: $lastPauseOn")
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        launch {
            // Suspending lets onResume return before any listener runs.
            delay(1)
            println("App Open Ads Application visible from BG" + "onResume")
            topActivity?.let {
                // Callbacks run in registration order, and a callback added twice runs twice.
                onApplicationResumedCallBack.forEach { callback ->
                    callback(it)
                }
            }
        }
        super.onResume(owner)
    }

    /**
     * Call before activities are created, or earlier ones never enter the stack.
     */
    fun registerActivityLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Removal matches by equality, so pass the same lambda instance that was registered.
     */
    fun removeOnApplicationResumed(callback: (Activity) -> Unit) {
        onApplicationResumedCallBack.remove(callback)
    }

    fun unregisterActivityLifecycleCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
