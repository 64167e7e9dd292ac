/* Stand-in for the Tencent QQ open SDK (a sign-in service that can't be had here): the result listener under its shortened name (a() cancel, a(d) error, a(Object) done). */
package com.tencent.tauth;

public interface b_2 {
	void a();

	void a(d error);

	void a(Object response);
}
