package unnamed;

public class CryptoHandle
{
}
