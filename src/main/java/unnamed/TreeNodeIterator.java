/*
 * Walks linked entries from a start entry to an end entry inclusive and returns the entries
 * themselves. It follows next when direction is 0 and previous otherwise. onNodeRemoved moves the
 * start and end references off a removed entry so iteration can continue.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends EntryRemovalListener implements Iterator {

    public final int direction;
    public LinkedEntry lastNode;
    public LinkedEntry nextNode;

    @Override
    public final void onNodeRemoved(LinkedEntry n) {
        if(this.lastNode == n && n == this.nextNode) {
            this.nextNode = this.lastNode = null;
        }

        if(this.lastNode == n) {
            this.lastNode = this.direction == 0?this.lastNode.previous:this.lastNode.next;
        }

        if(this.nextNode == n) {
            this.nextNode = this.nextNode != this.lastNode && this.lastNode != null?step(this.nextNode):null;
        }
    }

    /** Returns the entry that follows the given one in this iterator's direction. */
    public final LinkedEntry step(LinkedEntry node) {
        return this.direction == 0?node.next:node.previous;
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        LinkedEntry resultNode = this.nextNode;
        // For start A and end C, next returns A, then B, then C; after returning C, the end, it
        // sets nextNode to null.
        this.nextNode = this.nextNode != this.lastNode && this.lastNode != null?step(this.nextNode):null;
        return resultNode;
    }

    public TreeNodeIterator(LinkedEntry startFrom, LinkedEntry endAt, int dir) {
        this.direction = dir;
        this.lastNode = endAt;
        this.nextNode = startFrom;
    }
}
