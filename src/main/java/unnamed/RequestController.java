/*
 * One-method interface for clearing a FrameTarget.
 */
package unnamed;

public interface RequestController {
    void clear(FrameTarget target);
}
