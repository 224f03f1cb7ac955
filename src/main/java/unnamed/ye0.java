package unnamed;

/** Loads the emoji font (b) and makes the model loader for a registry (m). */
public interface ye0
{
    void b(ne0 callback);

    iv0 m(mw0 registry);
}
