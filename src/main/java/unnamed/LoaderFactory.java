package unnamed;

/**
 * Either starts a font load reporting to a callback, or builds a ModelLoader.
 */
public interface LoaderFactory
{
    void load(FontLoadCallback callback);

    ModelLoader build(ModelRegistry registry);
}
