/*
 * BaseFragment subtype that adds no members of its own.
 */
package unnamed;

public class SecureFragment extends BaseFragment
{
}
