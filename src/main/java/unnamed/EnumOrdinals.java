package unnamed;

/**
 * Maps a gallery entry's type to its ordinal: 0 folder, 1 image, 2 gif, 3 video, 4 text; -1 for
 * an unknown type.
 */
public final class EnumOrdinals
{
    public static int ordinal(final int type) {
        return type >= 0 && type <= 4 ? type : -1;
    }
}
