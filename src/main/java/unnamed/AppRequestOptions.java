/*
 * Inherits everything from RequestOptionsBase and adds no members.
 */
package unnamed;

public final class AppRequestOptions extends RequestOptionsBase {
}
