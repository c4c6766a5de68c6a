/*
 * Carries out one feedback step for a Feedback's emitter, chosen by an action code. EMIT vibrates
 * and plays a sound. RELEASE frees the sound pool. Every other code, PREPARE among them, builds
 * the pool and loads the sound. The steps share state through the emitter's soundPool, soundId and
 * isPrepared. PREPARE must run before EMIT, because EMIT does nothing while isPrepared is false;
 * RELEASE clears that flag, so a later PREPARE builds a fresh pool.
 */
package com.belritra.datacapture.core.common.feedback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.VibrationEffect
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment

/**
 * actionType should be one of the companion codes; a value matching neither EMIT nor RELEASE is
 * handled as a prepare.
 */
class FeedbackAction(
    private val feedback: Feedback, private val actionType: Int
) : Runnable {

    override fun run() {
        when (actionType) {
            EMIT -> {
                val emitter = feedback.emitter
                // Expected to run on the emitter's thread
                Thread.currentThread() == FeedbackEmitter.workerThread
                if (emitter.isPrepared) {
                    val audioManager = emitter.audioManager
                    val vibration = emitter.vibration
                    if (vibration != null) {
                        val vibrator = emitter.vibrator
                        // Vibrate unless the ringer is silenced
                        if (vibrator != null && emitter.vibrateMode == 0 &&
                            audioManager?.ringerMode != AudioManager.RINGER_MODE_SILENT
                        ) {
                            val duration = vibration.duration.asMillis()
                            // A WaveFormVibration plays its timing pattern, where -1 means the
                            // pattern is not repeated; any other vibration is a single pulse of
                            // its duration and amplitude.
                            val waveForm = vibration as? WaveFormVibration
                            val effect = if (waveForm != null) {
                                val timings = waveForm.timings
                                val amplitudes = waveForm.amplitudes
                                if (amplitudes != null) {
                                    VibrationEffect.createWaveform(timings, amplitudes, -1)
                                } else {
                                    VibrationEffect.createWaveform(timings, -1)
                                }
                            } else {
                                VibrationEffect.createOneShot(duration, vibration.amplitude)
                            }
                            vibrator.vibrate(effect)
                        }
                    }
                    // Play the sound only in normal ringer mode
                    if (emitter.soundId != 0 && emitter.soundPool != null &&
                        audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL
                    ) {
                        // Full volume on both channels, priority 1, no looping and normal playback
                        // rate.
                        emitter.soundPool?.play(emitter.soundId, 1.0f, 1.0f, 1, 0, 1.0f)
                    }
                }
            }
            RELEASE -> {
                val emitter = feedback.emitter
                Thread.currentThread() == FeedbackEmitter.workerThread
                // Nulling the pool and zeroing soundId make EMIT skip the sound, and clearing
                // isPrepared lets the next prepare rebuild.
                emitter.soundPool?.release()
                emitter.soundPool = null
                emitter.soundId = 0
                emitter.isPrepared = false
            }
            else -> {
                val emitter = feedback.emitter
                Thread.currentThread() == FeedbackEmitter.workerThread
                // Preparing again while prepared does nothing, so the pool is built at most once
                // per release cycle.
                if (!emitter.isPrepared) {
                    val sound = emitter.sound
                    if (sound != null) {
                        val attributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        val pool = SoundPool.Builder()
                            .setAudioAttributes(attributes)
                            .setMaxStreams(2)
                            .build()
                        emitter.soundPool = pool
                        val context: Context = AppAndroidEnvironment.applicationContext
                        var soundId = 0
                        val resourceId = sound.resourceId
                        // A nonzero resource ID wins over assetName; with neither, soundId stays
                        // 0.
                        if (resourceId != 0) {
                            soundId = pool.load(context, resourceId, 1)
                        } else {
                            val assetName = sound.assetName
                            if (assetName != null) {
                                // Prefer a raw resource with the asset's base name, else load from assets
                                val resName = assetName.split(".").first()
                                val identifier = context.resources
                                    .getIdentifier(resName, "raw", context.packageName)
                                soundId = if (identifier > 0) {
                                    pool.load(context, identifier, 1)
                                } else {
                                    // use closes the descriptor once the pool has loaded from it.
                                    context.assets.openFd(assetName).use { descriptor ->
                                        pool.load(descriptor, 1)
                                    }
                                }
                            }
                        }
                        emitter.soundId = soundId
                    }
                    // Set even when there is no sound, so EMIT can still vibrate.
                    emitter.isPrepared = true
                }
            }
        }
    }

    companion object {
        const val EMIT = 0
        const val RELEASE = 1
        const val PREPARE = 2
    }
}
