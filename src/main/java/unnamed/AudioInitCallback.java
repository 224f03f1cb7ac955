/*
 * await blocks until onAudioReady has run once, then returns the AudioManager held in
 * CoroutineScopes. Later calls return at once.
 */
package unnamed;

import android.media.AudioManager;

import java.util.concurrent.CountDownLatch;

public final class AudioInitCallback {
    public final CountDownLatch ready = new CountDownLatch(1);

    public void onAudioReady() {
        this.ready.countDown();
    }

    public AudioManager await() throws InterruptedException {
        this.ready.await();
        return CoroutineScopes.audioManager;
    }
}
