/*
 * Gets the user an anonymous Firebase id and stores it in preferences, then opens MainActivity. It
 * leaves either when the app open ad callback runs while resumed or after a five-second fallback
 * delay, whichever comes first.
 */
package com.renrobex.criclinegurupro

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import app.core.PrefsStore
import com.renrobex.criclinegurupro.admanager.GoogleAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Splash : AppCompatActivity() {

    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)
        enableEdgeToEdge()
        FirebaseAnalytics.getInstance(this).logEvent("splash_screen", null)
        var uuid: String? = PrefsStore.helper.getStringValue(this, "uuid", "")
        // An empty stored id triggers anonymous sign-in. Failure still navigates with no id saved,
        // so the next launch tries again.
        if (uuid!!.isEmpty()) {
            FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    uuid = task.result!!.user!!.uid
                    PrefsStore.helper.putStringValue(this, "uuid", uuid!!)
                    Log.d("App Open", "navigateToMainActivity 1")
                    navigateToMain()
                }

            }.addOnFailureListener {
                Log.d("App Open", "navigateToMainActivity 2")
                navigateToMain()
            }
        } else  {
            Log.d("App Open", "navigateToMainActivity 3")

            navigateToMain()
        }
    }


    private fun navigateToMain() {
        GoogleAds.instance.loadAppOpenAds(this) {
            // When the ad callback runs while not resumed, nothing happens here and the fallback
            // job navigates instead.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // Cancels the fallback so MainActivity is not started a second time.
                job?.cancel()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        // Fallback navigation if the app open ad does not finish in time
        job = lifecycleScope.launch {
            // lifecycleScope cancels this if the activity is destroyed first; otherwise it
            // navigates whatever the lifecycle state.
            delay(5000)
            startActivity(Intent(this@Splash, MainActivity::class.java))
            finish()
        }



    }
}
