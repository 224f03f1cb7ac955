package unnamed;

public final class xg1 {
    private xg1() {
    }

    public static String j(final String prefix, final int value) {
        return prefix + value;
    }
}
