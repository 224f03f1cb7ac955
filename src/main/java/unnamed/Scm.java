/*
 * Value holder for three source-control strings that compares, hashes and prints all three. Any of
 * them may be null, and a single Companion instance is created when the class loads.
 */
package unnamed;

public final class Scm {

    public final String connection;

    public final String developerConnection;

    public final String url;

    public static final ScmCompanion Companion;

    public Scm(final String str, final String str2, final String str3) {
        this.connection = str;
        this.developerConnection = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Scm)) {
            return false;
        }
        final Scm scm = (Scm)o;
        // Fields are compared in declaration order through Guard.equal. A null argument or a
        // different class returns false before any field is read.
        return Guard.equal(this.connection, scm.connection) && Guard.equal(this.developerConnection, scm.developerConnection) && Guard.equal(this.url, scm.url);
    }

    @Override
    public final int hashCode() {
        final String connection = this.connection;
        int hashCode;
        // A null field contributes 0 to the hash.
        if (connection == null) {
            hashCode = 0;
        }
        else {
            hashCode = connection.hashCode();
        }
        final String developerConnection = this.developerConnection;
        int hashCode2;
        if (developerConnection == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = developerConnection.hashCode();
        }
        final String url = this.url;
        int hashCode3;
        if (url == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = url.hashCode();
        }
        // Uses the usual 31-multiplier combination: field hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return (hashCode * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Scm(connection=");
        sb.append(this.connection);
        sb.append(", developerConnection=");
        sb.append(this.developerConnection);
        sb.append(", url=");
        // The url and the closing parenthesis are added by StringHelper.appendAndClose, whose
        // String is returned.
        return StringHelper.appendAndClose(sb, this.url, ")");
    }

    static {
        Companion = new ScmCompanion();
    }
}
