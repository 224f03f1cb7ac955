package unnamed;

public class UserEvent
{
}
