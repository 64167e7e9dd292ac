/* Part of the stand-in backend: the calls of the app's call area. */
package stubserver;

public class CallApi {

	static void register(Backend b) {
	}
}
