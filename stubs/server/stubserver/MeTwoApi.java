/* Part of the stand-in backend: the calls of the app's me2 area. */
package stubserver;

public class MeTwoApi {

	static void register(Backend b) {
	}
}
