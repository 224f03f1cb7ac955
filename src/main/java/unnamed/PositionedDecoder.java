/*
 * Single-method interface for decoders that can be given a position value.
 */
package unnamed;

public interface PositionedDecoder {
    void setPositionUs(long positionUs);
}
