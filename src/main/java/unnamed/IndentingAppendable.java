/*
 * Wraps an Appendable and writes two spaces before the first character of each line, whether text
 * arrives as one char, a whole sequence or a range. The atLineStart flag carries across calls: it
 * starts true, so the very first output is indented, and becomes true again after any output that
 * ends in a newline.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // Each line but the last of the range goes out on its own, so each gets its indent.
        for (int i = start; i < end - 1; i++) {
            if (charSequence.charAt(i) == '\n') {
                append(charSequence, start, i + 1);
                start = i + 1;
            }
        }
        if (this.atLineStart && start < end) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // An empty range keeps the flag as it was. For "a\nb" written at line start, the loop
        // sends "a\n" with its indent, then "b" gets one too, giving "  a\n  b".
        this.atLineStart = start < end ? charSequence.charAt(end - 1) == '\n' : this.atLineStart;
        this.delegate.append(charSequence, start, end);
        return this;
    }
}
