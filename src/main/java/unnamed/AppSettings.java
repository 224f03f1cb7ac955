/*
 * Keeps the unlocked state in one lazily created shared instance. unlock stores the password chars
 * and the derived key, and lock clears both. Callers treat a non-null value as unlocked.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class AppSettings
{
    public static AppSettings instance;
    public Object value;
    public Object owner;
    public Object key;
    public final int kind;

    public AppSettings(final Object value, final int kind) {
        this.value = value;
        this.kind = kind;
    }

    public AppSettings(final PriorityGoalRow owner) {
        this(null, 0);
        this.owner = owner;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(null, 0);
        }
        return instance;
    }

    public static void unlock(final char[] password, final DerivedKey key) {
        final AppSettings settings = getInstance();
        settings.value = password;
        settings.key = key;
    }

    public static void lock(final Context context, final boolean keep) {
        final AppSettings settings = getInstance();
        // Unless keep is set, the password chars are overwritten with zeros before the reference
        // is dropped. This is the same array that was passed to unlock, so its other holders see
        // the zeros too.
        if (!keep && settings.value instanceof char[]) {
            Arrays.fill((char[]) settings.value, '\0');
        }
        settings.value = null;
        settings.key = null;
    }

    public final void restore(final android.os.Bundle saved) {
        ((StateRegistry) this.value).restore(saved);
    }
}
