/*
 * Adapts a Runnable into a Choreographer frame callback, running it on each posted frame and
 * ignoring the frame time.
 */
package androidx.profileinstaller;

import android.view.Choreographer;

public final class b_2 implements Choreographer.FrameCallback {

    public final Runnable c0;

    public b_2(Runnable runnable) {
        this.c0 = runnable;
    }

    @Override
    public final void doFrame(long j) {
        this.c0.run();
    }
}
