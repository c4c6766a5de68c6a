/*
 * Launches the system speech-recognition activity and returns the top transcription to JavaScript.
 * displaySpeechRecognizer stores the caller's Promise in mPromise and starts the activity with
 * SPEECH_REQUEST_CODE. Because the constructor registers the module as an ActivityEventListener,
 * onActivityResult later receives the outcome. It settles the stored promise and clears it, so
 * that a new request can start.
 */
package com.welvozo.squishedpea.NativeModules;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class SpeechRecognizer extends BaseReactContextBaseJavaModule  implements ActivityEventListener {
    /**
     * The pending request's promise. Null means idle. It is cleared after every matching activity
     * result and after a failed launch.
     */
    private Promise mPromise;
    private static final String E_SPEECHRECOGNIZER_ERROR = "E_SPEECHRECOGNIZER_ERROR";

    public SpeechRecognizer(ReactApplicationContext context) {
        super(context);
        context.addActivityEventListener(this);
    }

    @Override
    @Nonnull
    public String getName() {
        return "SpeechRecognizer";
    }

    /**
     * Identifies this module's result among all activity results delivered to registered
     * listeners; results with any other code are ignored.
     */
    private static final int SPEECH_REQUEST_CODE = 1002;
    @ReactMethod
    public void displaySpeechRecognizer(final Promise promise) {
        // Only one recognition may be pending; a second call while one runs is rejected at once.
        if (mPromise == null) {
            mPromise = promise;
            try {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

                // The promise stays pending until onActivityResult arrives for this request code.
                getReactApplicationContext().startActivityForResult(intent, SPEECH_REQUEST_CODE, null);
            } catch (Exception e) {
                reject(promise, E_SPEECHRECOGNIZER_ERROR, e);
                // Cleared after the failed launch; otherwise every later call would be refused as
                // already in progress.
                mPromise = null;
            }
        } else {
            reject(promise, E_SPEECHRECOGNIZER_ERROR, "A recognition is already in progress");
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        if (requestCode == SPEECH_REQUEST_CODE) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first candidate only. A null intent, a missing list or an empty
                    // list throws here, and the catch rejects the promise.
                    String spokenText = results.get(0);
                    mPromise.resolve(spokenText);
                } else {
                    reject(mPromise, E_SPEECHRECOGNIZER_ERROR, "Speech recognition failed");
                }
            } catch (Exception e) {
                reject(mPromise, E_SPEECHRECOGNIZER_ERROR, e);
            }
            // Cleared for every matching result, success or failure, so the next call can start a
            // new recognition.
            mPromise = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
