package unnamed;

/**
 * MoveJob subtype with no additions, used as the view model class for moves.
 */
public final class MoveViewModel extends MoveJob
{
}
