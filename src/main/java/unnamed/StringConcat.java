package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String j(final String prefix, final int value) {
        return prefix + value;
    }
}
