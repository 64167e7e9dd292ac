/* Part of the stand-in backend: the calls of the app's core area. */
package stubserver;

public class UserApi {

	static void register(Backend b) {
	}
}
