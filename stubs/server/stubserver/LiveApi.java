/* Part of the stand-in backend: the calls of the app's live area. */
package stubserver;

public class LiveApi {

	static void register(Backend b) {
	}
}
