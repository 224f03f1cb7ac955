package unnamed;

public class Crypto
{
}
