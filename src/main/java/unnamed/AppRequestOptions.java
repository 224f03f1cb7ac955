package unnamed;

/**
 * The app's own request options type; the request manager keeps only options of this type.
 */
public final class AppRequestOptions extends RequestOptionsBase {
}
