/*
 * Checks that on keeps a listener for every emit, once keeps one only for its first emit, and off
 * removes a listener.
 */
package com.github.nkzawa.emitter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EmitterTest {

	@Test
	public void onOnceAndOffDeliverAsRegistered() {
		final List<Object> got = new ArrayList<Object>();
		Listener every = new Listener() {
			public void call(Object... args) {
				got.add("every:" + args[0]);
			}
		};
		Emitter e = new Emitter();
		e.on("goal", every);
		e.once("goal", new Listener() {
			public void call(Object... args) {
				got.add("once:" + args[0]);
			}
		});
		// Emit 1 reaches both listeners. Emit 2 reaches only the on listener. "other" has no
		// listeners, and after off, emit 4 reaches none.
		e.emit("goal", 1).emit("goal", 2).emit("other", 3);
		e.off("goal", every);
		e.emit("goal", 4);
		assertEquals("[every:1, once:1, every:2]", got.toString());
	}
}
