/*
 * Shows a floating score overlay above other apps for the currently selected match and keeps it
 * updated from live Firestore query listeners. onCreate inflates the binding, adds its root to the
 * WindowManager and wires tap and drag handling, so the binding exists before onStartCommand uses
 * it. onStartCommand subscribes to the "states" and "session" collections filtered by the selected
 * match key, or stops the service when started again for the same match. Each states snapshot
 * becomes a ScoreModel that renderScore draws: flags, run rates and a footer banner that plays an
 * animation for recognised messages. onDestroy removes both listeners and the overlay view.
 */
package com.renrobex.criclinegurupro.stickyview

import app.core.ImageUrlBuilder
import app.databinding.ScoreSessionBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.renrobex.criclinegurupro.MainActivity
import com.renrobex.criclinegurupro.R
import com.renrobex.criclinegurupro.models.ScoreModel
import com.renrobex.criclinegurupro.models.SessionModel
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import app.data.FirestoreHelper
import app.core.AppConstants
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A started-only service: onBind returns null, so clients interact through startService intents
 * and stopSelf.
 */
class SticketViewService : Service() {

    private var windowManager: WindowManager? = null
    private var rootView: View? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private lateinit var binding: ScoreSessionBinding
    /**
     * Last rendered score: balls is derived from the over string and divides both run rates; runs
     * is subtracted from the target for runs required.
     */
    var balls = 0
    var runs = 0
    /**
     * Key of the match whose listeners are active; onStartCommand compares it to the selected
     * match to decide between resubscribing and stopping.
     */
    private var matchId = ""
    /**
     * Registrations are kept so they can be removed before resubscribing and in onDestroy;
     * otherwise old listeners would keep writing into the binding.
     */
    private var statesListener: ListenerRegistration? = null
    private var sessionListener: ListenerRegistration? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        binding = ScoreSessionBinding.inflate(LayoutInflater.from(this))
        rootView = binding.root
        // An application overlay window sized to its content; FLAG_NOT_FOCUSABLE leaves key input
        // with whatever app is underneath.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With TOP|START gravity, x and y are pixel offsets from the top-left corner, which the
        // drag handler below adjusts directly.
        layoutParams!!.gravity = Gravity.TOP or Gravity.START
        layoutParams!!.x = 0
        layoutParams!!.y = 100

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager!!.addView(rootView, layoutParams)

        // Tapping the logo stops the service, and onDestroy then removes the overlay.
        binding.logoImage.setOnClickListener { view ->
            onCloseClicked(view)
        }

        // Attach touch listener to make the view draggable
        binding.rightLayout.setOnTouchListener(object : View.OnTouchListener {
            // Window position and raw touch point captured on ACTION_DOWN, so each move is
            // measured from the start of the gesture rather than accumulated.
            private var initialX: Int = 0
            private var initialY: Int = 0
            private var initialTouchX: Float = 0f
            private var initialTouchY: Float = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = layoutParams!!.x
                        initialY = layoutParams!!.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        return true
                    }

                    // A release with zero displacement after truncating to Int counts as a tap,
                    // e.g. a 0.6 px wobble still opens the app; a real drag does not.
                    MotionEvent.ACTION_UP -> {
                        val xDiff = (event.rawX - initialTouchX).toInt()
                        val yDiff = (event.rawY - initialTouchY).toInt()
                        if (xDiff == 0 && yDiff == 0) {
                            // MainActivity is launched with the selected match only when it
                            // differs from the opened match; FLAG_ACTIVITY_NEW_TASK is required
                            // when starting an activity from a service context.
                            if (FirestoreHelper.openedMatch().key != FirestoreHelper.selectedMatch().key) {
                                val intent = Intent(applicationContext, MainActivity::class.java)
                                intent.putExtra(AppConstants.getKeyStickyView(), true)
                                intent.putExtra("match_data", FirestoreHelper.selectedMatch())
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Example: window at x=0 and touch down at rawX=200; moving to rawX=250
                        // sets x to 50.
                        layoutParams!!.x = initialX + (event.rawX - initialTouchX).toInt()
                        layoutParams!!.y = initialY + (event.rawY - initialTouchY).toInt()
                        windowManager!!.updateViewLayout(rootView, layoutParams)
                        return true
                    }
                }
                // Other actions such as ACTION_CANCEL are not consumed.
                return false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed first so no further snapshots reach this service after the view is
        // detached.
        statesListener?.remove()
        sessionListener?.remove()
        Log.e("Service", "onDestroy: Call")
        if (rootView != null)
            windowManager!!.removeView(rootView)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e("Service", "onStartCommand: Call")
        // A start for a different match swaps subscriptions; a repeated start for the same match
        // acts as a toggle and stops the service. START_STICKY is returned in both cases.
        if (matchId != FirestoreHelper.selectedMatch().key) {
            matchId = FirestoreHelper.selectedMatch().key!!
            // Old registrations are removed before new ones are added so only one match drives the
            // overlay.
            statesListener?.remove()
            sessionListener?.remove()
            binding.rightText.text = FirestoreHelper.selectedMatch().short_name
            subscribeToStates()
            subscribeToSession()
        } else {
            stopSelf()
        }
        return START_STICKY
    }

    private fun onCloseClicked(view: View) {
        stopSelf()
    }

    private fun subscribeToSession() {
        sessionListener = FirestoreHelper.firestore()
            .collection("session").whereEqualTo("match_id", FirestoreHelper.selectedMatch().key)
            .addSnapshotListener { value, error ->
                runCatching {
                    // Errors and empty results leave the session view unchanged; runCatching also
                    // swallows any other failure here, such as a failed conversion, without
                    // logging.
                    error?.let {
                        return@addSnapshotListener
                    }

                    if (value!!.isEmpty) {
                        return@addSnapshotListener
                    }
                    // Every matching document is bound in turn, so when several match, the last
                    // one iterated is what stays on screen.
                    for (doc in value) {
                        val session = doc.toObject(SessionModel::class.java)
                        binding.setSessionModel(session)
                    }
                }
            }
    }

    private fun subscribeToStates() {
        Log.e("JONOSO", "ID: " + FirestoreHelper.selectedMatch().key)
        // States snapshots are delegated to handleScoreSnapshot, which logs failures unlike the
        // session listener.
        statesListener = FirestoreHelper.firestore()
            .collection("states").whereEqualTo("match_id", FirestoreHelper.selectedMatch().key)
            .addSnapshotListener { value, error ->
                handleScoreSnapshot(value, error)
            }
    }

    private fun handleScoreSnapshot(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // runCatching is inline, so the return statements inside exit handleScoreSnapshot itself.
        runCatching {
            error?.let {
                Log.e("JONOSO", "exception: ${error.message}")
                return
            }

            if (value!!.isEmpty) {
                Log.e("JONOSO", "Data is empty")
                return
            }

            for (doc: QueryDocumentSnapshot in value) {
                // The document map is serialised to JSON and parsed back into ScoreModel, so model
                // fields must match the Firestore keys.
                val jsonString = Gson().toJson(doc.data)
                val scoreModel =
                    Gson().fromJson(jsonString, ScoreModel::class.java)

                renderScore(scoreModel)
            }
        }.onFailure { cause ->
            Log.e("JONOSO", "getScore: ${cause.message}")
        }
    }

    private fun renderScore(scoreModel: ScoreModel) {
        // Rendering is launched on the main dispatcher, so view updates happen on the main thread;
        // the inner runCatching silently drops failures such as a non-numeric run value.
        MainScope().launch {
            runCatching {
                binding.setScoreModel(scoreModel)
                // The banner is re-rendered only when the message changes, ignoring case, so a
                // repeated snapshot does not restart its animation; renderBanner stores the
                // trimmed message in footerText for this check.
                if (!binding.footerText.text.toString()
                        .equals(scoreModel.message_text, true)
                )
                    renderBanner(scoreModel.message_text)

                scoreModel.t1_id.let { t1Id ->
                    val teamOneImage = binding.teamOneImage
                    val teamOneUrl = ImageUrlBuilder.teamFlag(t1Id)
                    val imageLoader = Coil.imageLoader(teamOneImage.context)
                    val request = ImageRequest.Builder(teamOneImage.context).data(teamOneUrl).target(teamOneImage)
                    // The same resource serves as both placeholder and error image; the second
                    // team's flag below uses identical settings.
                    request.placeholder(2131165434)
                    request.error(2131165434)
                    imageLoader.enqueue(request.build())
                }
                scoreModel.t2_id.let { t2Id ->
                    val teamTwoImage = binding.teamTwoImage
                    val teamTwoUrl = ImageUrlBuilder.teamFlag(t2Id)
                    val imageLoader = Coil.imageLoader(teamTwoImage.context)
                    val request = ImageRequest.Builder(teamTwoImage.context).data(teamTwoUrl).target(teamTwoImage)
                    request.placeholder(2131165434)
                    request.error(2131165434)
                    imageLoader.enqueue(request.build())
                }

                // In "100B" the over field already counts balls, e.g. "37" gives 37; other formats
                // use overs notation, e.g. "12.3" gives 75.
                val format: String = FirestoreHelper.selectedMatch().format!!
                balls =
                    if (!format.equals("100B", true))
                        parseOvers(scoreModel.over.trim())
                    else
                        scoreModel.over.trim().toFloat().toInt()

                runs = scoreModel.run.trim().toInt()

                //Render Current Run Rate
                val currentRunRate = if (!FirestoreHelper.selectedMatch().format!!.equals("100B", true))
                    (scoreModel.run.trim().toFloat() / balls) * 6
                else
                    (scoreModel.run.trim().toFloat() / balls) * 1

                // With no balls bowled the float division gives NaN (0 runs) or Infinity (runs
                // from extras), which are shown as 0.00.
                if (currentRunRate.isInfinite() || "%.2f".format(currentRunRate).equals(
                        "NaN",
                        true
                    )
                ) binding.titleText.text = "CRR: " + "0.00" else binding.titleText.text =
                    "CRR: " + String.format("%.2f", currentRunRate)


                //Render Required Run Rate
                if (scoreModel.target.length != 0) {
                    // An empty target skips the required rate, so leftText keeps its previous
                    // value; a non-numeric target throws and is swallowed by runCatching.
                    val target = scoreModel.target.toInt()
                    val current = scoreModel.run.trim().toInt()
                    if (target > 0) {
                        // Example: target 160, runs 120, max_ball 120, balls 75 gives 40 runs
                        // needed off 45 balls, an RR of 5.33.
                        val balls_required = (scoreModel.max_ball.toInt() - balls)
                        val runs_required = (target - runs)

                        if (target > current) {
                            // The required rate is updated only while balls remain and wicket is
                            // not the string "10"; otherwise leftText is left as it was.
                            if (balls_required > 0 && scoreModel.wicket != "10") {
                                if ((target - 1 == current)) binding.leftText.text =
                                    "RR: " + "0.00"
                                else {
                                    val required_run_rate =
                                        (runs_required.toFloat() / balls_required) * 6
                                    if ("%.2f".format(required_run_rate)
                                            .equals("NaN", true)
                                    ) binding.leftText.text =
                                        "RR: " + "0.00" else binding.leftText.text =
                                        "RR: " + String.format("%.2f", required_run_rate)
                                }
                            }
                        } else if (target == current)
                            // Once the target is reached or passed, the required rate shows 0.00.
                            binding.leftText.text = "RR: " + "0.00"
                        else
                            binding.leftText.text = "RR: " + "0.00"
                    }
                }
            }
        }
    }

    private fun renderBanner(message: String) {
        // Messages are upper-cased and trimmed before matching; anything unrecognised yields -1
        // and falls back to plain footer text.
        val raw = when (message.uppercase().trim()) {
            "WICKET","IT'S WICKET" -> R.raw.wicket
            "NO RUN" -> R.raw.no_run
            "SIX","6-SIX-6" -> R.raw.six
            "FOUR","4-FOUR-4" -> R.raw.four
            "REVIEW" -> R.raw.review
            "THIRD UMPIRE" -> R.raw.third_umpire
            "1 RUN","1 RUNS" -> R.raw.single_run
            "2 RUN","2 RUNS" -> R.raw.two_run
            "3 RUN","3 RUNS" -> R.raw.three_run
            "FREE HIT", "FREE HIT!" -> R.raw.free_hit
            "NO BALL" -> R.raw.no_ball
            "WIDE" -> R.raw.wide
            "DEAD BALL" -> R.raw.dead_ball
            "BATTING TEAM REVIEW" -> R.raw.batting_review
            "BOWLING TEAM REVIEW" -> R.raw.bowling_review
            "OVER" -> R.raw.over
            "CONFIRMING..." -> R.raw.confirming
            else -> -1
        }

        if (raw != -1) {
            binding.footerText.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE
            // A running animation is cancelled before its source is replaced, so the new one plays
            // from the start.
            if (binding.animationView.isAnimating)
                binding.animationView.cancelAnimation()

            if (message.uppercase().trim().equals("TIME OUT") || message.uppercase().trim().equals("TIME OUT!"))
                binding.animationView.loop(true)
            else
                binding.animationView.loop(false)

            binding.animationView.setAnimation(raw)
            binding.animationView.playAnimation()
        } else {
            binding.footerText.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
        }
        // The footer text is updated even while hidden, so the change check in renderScore always
        // compares against the latest message.
        binding.footerText.text = message.trim()
    }


    // Convert overs to balls
    private fun parseOvers(oversString: String): Int {
        // Overs notation X.Y means X complete overs plus Y balls; the fraction times 10, rounded,
        // recovers Y despite float error, e.g. "12.3" becomes 12 and 0.3000002, then 3 balls, for
        // 75 in total. Unparseable input gives 0, which makes the run-rate division produce NaN or
        // Infinity.
        var totalBalls = 0
        try {
            val oversInput = oversString.toFloat()
            val completeOvers = oversInput.toInt()
            val partialOver = oversInput - completeOvers

            val ballsInPartialOver = (partialOver * 10).roundToInt()

            totalBalls = (completeOvers * 6) + ballsInPartialOver
        } catch (e: Exception) {
            totalBalls = 0
        }
        return totalBalls
    }
}
