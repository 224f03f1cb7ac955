package unnamed;

public final class tv0 extends MoveJob
{
}
