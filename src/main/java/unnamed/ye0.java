package unnamed;

public interface ye0
{
    void b(ne0 callback);

    iv0 m(mw0 registry);
}
