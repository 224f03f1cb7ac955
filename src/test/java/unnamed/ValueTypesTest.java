/*
 * Checks value behaviour across several small classes: equals and hashCode for keys, points and
 * Scm; the Scm serializer's descriptor and child serializers; priority ordering under
 * Collections.sort; overlap rejection in SlowMotionSegments; RowMapper's read-only source; the
 * LineSeparators byte constants; and IndentingAppendable's per-line prefix. Each test builds its
 * own objects, so the tests share no state.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void keysAndPointsCompareByValue() {
        MultiClassKey key = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(key, new MultiClassKey(String.class, Integer.class, null));
        assertEquals(key.hashCode(), new MultiClassKey(String.class, Integer.class, null).hashCode());
        assertNotEquals(key, new MultiClassKey(String.class, Integer.class, Long.class));
        // Inequality is checked from both sides, so equals must hold up whether the null third
        // class is on the receiver or on the argument.
        assertNotEquals(new MultiClassKey(String.class, Integer.class, Long.class), key);
        assertEquals(new ZeroFloatKey(), new ZeroFloatKey());
        assertEquals(new ZeroFloatKey().hashCode(), new ZeroFloatKey().hashCode());
        assertEquals(SeekPoint.ZERO, new SeekPoint(0, 0));
        assertNotEquals(new SeekPoint(1, 2), new SeekPoint(1, 3));
        assertEquals("[timeUs=1, position=2]", new SeekPoint(1, 2).toString());
    }

    @Test
    public void scmAndItsSerializer() {
        Scm scm = new Scm("x", null, "z");
        assertEquals(scm, new Scm("x", null, "z"));
        assertEquals(scm.hashCode(), new Scm("x", null, "z").hashCode());
        assertNotEquals(scm, new Scm("x", "y", "z"));
        assertEquals(0, new Scm(null, null, null).hashCode());
        assertEquals("Scm(connection=x, developerConnection=null, url=z)", scm.toString());
        SerialShape shape = ScmSerializer.INSTANCE.getDescriptor();
        assertEquals(3, shape.getElementsCount());
        assertEquals("connection", shape.getElementName(0));
        assertEquals("developerConnection", shape.getElementName(1));
        assertEquals("url", shape.getElementName(2));
        ValueSerializer[] children = ScmSerializer.INSTANCE.childSerializers();
        assertEquals(3, children.length);
        for (ValueSerializer child : children) {
            assertTrue(child.getDescriptor().isNullable());
            // Each of the three fields is serialized as a nullable String, which matches the null
            // developerConnection accepted above.
            assertEquals("kotlin.String?", child.getDescriptor().getSerialName());
        }
    }

    @Test
    public void timestampedItemsSortByPriority() {
        TimestampedItem unset = new TimestampedItem();
        TimestampedItem late = new TimestampedItem();
        late.priority = 50;
        TimestampedItem early = new TimestampedItem();
        early.priority = -50;
        List<TimestampedItem> items = new ArrayList<>(Arrays.asList(late, unset, early));
        Collections.sort(items);
        // The unset item is expected first, ahead even of priority −50, so an unset priority does
        // not sort as plain zero.
        assertEquals(Arrays.asList(unset, early, late), items);
    }

    @Test
    public void slowMotionSegmentsRejectOverlap() {
        // Segments that only touch, one ending at 10 and the next starting at 10, are accepted and
        // compare equal by content.
        SlowMotionSegments touching = new SlowMotionSegments(new ArrayList(Arrays.asList(new Segment(0, 10), new Segment(10, 20))));
        assertEquals(touching, new SlowMotionSegments(new ArrayList(Arrays.asList(new Segment(0, 10), new Segment(10, 20)))));
        // An empty list is accepted without an exception.
        new SlowMotionSegments(new ArrayList());
        assertThrows(IllegalArgumentException.class,
                () -> new SlowMotionSegments(new ArrayList(Arrays.asList(new Segment(0, 10), new Segment(5, 20)))));
        // The overlap here lies only between the second and third segments, so the check is
        // expected to look past the first pair.
        assertThrows(IllegalArgumentException.class,
                () -> new SlowMotionSegments(new ArrayList(Arrays.asList(new Segment(0, 10), new Segment(10, 20), new Segment(15, 30)))));
    }

    @Test
    public void rowMapperKeepsFrozenCopy() {
        FrozenList items = new FrozenList(new Object[] {"a", "b"});
        int[] indices = {1, 0};
        RowMapper mapper = new RowMapper(items, indices, 2);
        assertEquals(Arrays.asList("a", "b"), mapper.source);
        // The source is expected to be an unmodifiable list holding the same items, while the
        // index array is the very object passed in.
        assertSame(indices, mapper.indices);
        assertThrows(UnsupportedOperationException.class, () -> mapper.source.add("c"));
    }

    @Test
    public void lineSeparatorsHoldTheirBytes() {
        assertArrayEquals(new byte[] {'\n'}, LineSeparators.LINE_FEED.bytes);
        assertArrayEquals(new byte[] {'\r', '\n'}, LineSeparators.CRLF.bytes);
        assertEquals("\n", LineSeparators.LINE_FEED_TEXT.text);
    }

    @Test
    public void indentingAppendablePrefixesEachLine() throws Exception {
        StringBuilder out = new StringBuilder();
        IndentingAppendable appendable = new IndentingAppendable(out);
        // Traced: "one\ntwo\n" gives two indented lines, 't' then '\n' gives a third, the slice
        // 1..7 of "xthree\n" is "three\n", and the two empty appends add nothing, not even a stray
        // indent.
        appendable.append("one\ntwo\n").append('t').append('\n').append("xthree\n", 1, 7).append("").append("x", 0, 0);
        assertEquals("  one\n  two\n  t\n  three\n", out.toString());
    }
}
