/* Part of the stand-in backend: the calls of the app's train area. */
package stubserver;

public class TrainApi {

	static void register(Backend b) {
	}
}
