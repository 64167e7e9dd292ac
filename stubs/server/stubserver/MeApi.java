/* Part of the stand-in backend: the calls of the app's me1 area. */
package stubserver;

public class MeApi {

	static void register(Backend b) {
	}
}
