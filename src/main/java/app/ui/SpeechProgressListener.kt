/*
 * Tracks text-to-speech progress on the fragment. speechEnabled is cleared when an utterance
 * starts and set again when it finishes or fails, so the flag returns to true whether speaking
 * ends normally or with an error.
 */
package app.ui

import android.speech.tts.UtteranceProgressListener
import android.util.Log

class SpeechProgressListener(
    private val matchDetailFragment: MatchDetailFragment2
) : UtteranceProgressListener() {

    override fun onDone(utteranceId: String) {
        matchDetailFragment.speechEnabled = true
        Log.i("TextToSpeech", "On Done")
    }

    override fun onError(utteranceId: String) {
        matchDetailFragment.speechEnabled = true
        Log.i("TextToSpeech", "On Error")
    }

    override fun onStart(utteranceId: String) {
        matchDetailFragment.speechEnabled = false
        Log.i("TextToSpeech", "On Start")
    }
}
