package unnamed;

public class UiHelper
{
}
