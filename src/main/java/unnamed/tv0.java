package unnamed;

/** The move dialog's view model: a MoveJob kept in the activity's store. */
public final class tv0 extends MoveJob
{
}
