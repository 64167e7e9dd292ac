/* Stand-in for the broadcaster SDK's Stream: the type that its stream response handlers receive. */
package com.obrefen.broadcast.android.api;

public class Stream {
}
