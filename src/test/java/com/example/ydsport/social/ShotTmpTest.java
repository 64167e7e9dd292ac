package com.example.ydsport.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.activity.immessage.ui.MessageListAct;
import com.example.ydsport.activity.nearby.NearByMyFriend;
import com.example.ydsport.activity.sportpost.CFMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotTmpTest extends AppTestBase {
	static void shot(Activity a, String name) throws Exception {
		View v = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		FileOutputStream out = new FileOutputStream("/tmp/shot-" + name + ".png");
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void shots() throws Exception {
		login(Social.USER, Social.PASS);
		CFMainActivity main = Robolectric.buildActivity(CFMainActivity.class).setup().visible().get();
		waitUntil(() -> FeedTest.post(FeedTest.list(main), "今天跑了十公里") != null);
		waitUntil(() -> FeedTest.list(main).getChildCount() > 1);
		shot(main, "feed");
		NearByMyFriend nb = Robolectric.buildActivity(NearByMyFriend.class).setup().visible().get();
		shot(nb, "friends");
		shot(Robolectric.buildActivity(MessageListAct.class).setup().visible().get(), "messages");
	}
}
