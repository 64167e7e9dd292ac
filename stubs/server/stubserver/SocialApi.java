/* Part of the stand-in backend: the calls of the app's sdk area. */
package stubserver;

public class SocialApi {

	static void register(Backend b) {
	}
}
