/*
 * Plays two roles. get caches view models in the HashMap held in f, creating missing ones through
 * the factory in g. append, getLoader and open keep an ordered list of (model class, data class,
 * loader) triples, and the first matching triple wins.
 */
package unnamed;

public class ModelRegistry extends ItemRegistry
{
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    public ModelRegistry(final Object f, final Object g, final Object h, final Object i) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public final java.util.ArrayList entries = new java.util.ArrayList();

    public ModelRegistry() {
    }

    public ModelRegistry(final java.util.HashMap store, final ViewModelFactory factory, final android.os.Bundle extras) {
        this(store, factory, extras, null);
    }

    public final Object get(final ModelClass type, final String key) {
        Object model = ((java.util.HashMap) this.f).get(key);
        // A missing key gives null, which isInstance rejects, so the first request for a key
        // creates and stores the model. A value of another class under the same key is replaced.
        if (!type.type.isInstance(model)) {
            model = ((ViewModelFactory) this.g).create(type);
            ((java.util.HashMap) this.f).put(key, model);
        }
        return model;
    }

    /**
     * Entries keep insertion order and duplicates are not checked, so an earlier pair shadows a
     * later identical one.
     */
    public final void append(Class model, Class data, Object loader) {
        this.entries.add(new Object[]{model, data, loader});
    }

    public final ModelLoader getLoader(Class model, Class data) {
        for (Object entry : this.entries) {
            Object[] e = (Object[]) entry;
            // Both classes must match by identity here, so a subclass of model does not match.
            if (e[0] == model && e[1] == data) {
                // A LoaderFactory entry builds a new loader on every lookup, and receives this
                // registry when it does.
                return e[2] instanceof LoaderFactory ? ((LoaderFactory) e[2]).build(this) : (ModelLoader) e[2];
            }
        }
        throw new IllegalArgumentException("No loader from " + model + " to " + data);
    }

    public final Object open(Object model, Class data) throws java.io.IOException {
        for (Object entry : this.entries) {
            Object[] e = (Object[]) entry;
            // The model matches by isInstance, so subclasses count; the data class still needs
            // identity.
            if (((Class) e[0]).isInstance(model) && e[1] == data) {
                ModelLoader loader = e[2] instanceof LoaderFactory ? ((LoaderFactory) e[2]).build(this) : (ModelLoader) e[2];
                // A loader that declines the model does not end the search. Later entries get a
                // turn, and the IOException below is thrown only when none opens it.
                if (loader.handles(model)) {
                    return loader.open(model);
                }
            }
        }
        throw new java.io.IOException("No loader for " + model);
    }
}
