/*
 * Holds screen state and a set of LiveValue fields. setUserEvent, setMessage, setProgress and
 * setLoading each create their LiveValue on first use, then publish through postValue, which picks
 * setValue or postValue by thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public class ViewModelState extends ViewModelBase {
    public int sortOrder = 0;
    public boolean autoLoad = true;
    public int page = 0;
    public int pageCount;
    public ItemGroup bookmarks;
    public ItemGroup items;
    public boolean isText;
    public NavigationAction action;
    public String title;
    public LiveValue titleData;
    public LiveValue actionData;
    public LiveValue progressData;
    public LiveValue messageData;
    public LiveValue userEvent;
    public LiveValue resultData;
    public LiveValue itemsData;
    public LiveValue loadingData;
    public CoroutineScopes coroutineScopes;
    public boolean isGrid;
    public boolean canSelect;
    public boolean canDelete;
    public boolean isBusy;
    public SourceHandle fileSource;
    public LiveValue pendingResult;
    public CryptoHandle cryptoObject;
    public boolean isEditing;
    public boolean isRefreshing;
    public DataSource dataSource;
    public Executor executor;

    /** Sets the value directly on the main thread and posts it from any other thread. */
    public static void postValue(LiveValue data, Object value) {
        // Comparing against the main looper's thread makes a call from the main thread update the
        // value synchronously, while other threads hand the value over through postValue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    public final void setUserEvent(UserEvent value) {
        // The LiveValue stays null until the first call here creates it, so code reading these
        // fields must cope with null before then.
        if (userEvent == null) {
            userEvent = new LiveValue();
        }
        postValue(userEvent, value);
    }

    public final void setMessage(CharSequence newMessage) {
        if (messageData == null) {
            messageData = new LiveValue();
        }
        postValue(messageData, newMessage);
    }

    public final void setProgress(int progress) {
        if (progressData == null) {
            progressData = new LiveValue();
        }
        // The int is boxed to Integer before being stored.
        postValue(progressData, progress);
    }

    public final void setLoading(boolean loading) {
        if (loadingData == null) {
            loadingData = new LiveValue();
        }
        postValue(loadingData, loading);
    }
}
