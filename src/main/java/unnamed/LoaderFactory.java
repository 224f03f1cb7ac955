package unnamed;

public interface LoaderFactory
{
    void b(FontLoadCallback callback);

    ModelLoader m(ModelRegistry registry);
}
