package unnamed;

import android.media.AudioManager;

import java.util.concurrent.CountDownLatch;

/**
 * Opens once the audio manager has been fetched off the caller's thread (DispatchRunnable [2]);
 * waiters then read it from CoroutineScopes.audioManager.
 */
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
