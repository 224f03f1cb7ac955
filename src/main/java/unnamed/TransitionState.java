package unnamed;

public class TransitionState
{
}
