package com.example.ydsport.me1;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.example.ydsport.AppTestBase;
import com.example.ydsport.R;
import com.example.ydsport.activity.MainActivity;
import com.example.ydsport.activity.me.MeMainActivity;
import com.example.ydsport.activity.me.MeMyActionActivity;
import com.example.ydsport.activity.me.MeMyAllMessageActivity;
import com.example.ydsport.activity.me.MySportersMessageAct;
import com.example.ydsport.utils.UserSession;

import org.junit.Before;

import stubserver.Backend;
import stubserver.Store;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The "me" hub: its rows, the athlete check and the profile refresh. */
public class HubTest extends AppTestBase {

	@Before
	public void signIn() {
		login(Me1.USER, Me1.PASS);
	}

	@Test
	public void hubOpensFromTheDrawerAndChecksTheAthlete() {
		MainActivity main = start(MainActivity.class, null);
		main.findViewById(R.id.ll_main_left_top).performClick();
		Intent toHub = next(main);
		assertEquals(MeMainActivity.class.getName(), toHub.getComponent().getClassName());
		MeMainActivity hub = start(MeMainActivity.class, toHub);
		hub.findViewById(R.id.rl_my_action).performClick();
		assertEquals(MeMyActionActivity.class.getName(), next(hub).getComponent().getClassName());
		hub.findViewById(R.id.rl_is_message).performClick();
		assertEquals(MeMyAllMessageActivity.class.getName(), next(hub).getComponent().getClassName());

		Store store = Backend.sharedStore();
		store.insert("players", Store.row("PlayerName", "张三", "CardNumber", "110101199001010019", "UserID",
				store.first("users", "Name", Me1.USER).get("Id")));
		hub.findViewById(R.id.rl_is_sportsman).performClick();
		String[] opened = new String[1];
		waitUntil(() -> {
			Intent i = next(hub);
			opened[0] = i == null ? opened[0] : i.getComponent().getClassName();
			return opened[0] != null;
		});
		assertEquals(MySportersMessageAct.class.getName(), opened[0]);
	}

	@Test
	public void profileChangeRefreshesTheName() {
		MeMainActivity hub = start(MeMainActivity.class, null);
		TextView name = (TextView) hub.findViewById(R.id.tv_name);
		name.setText("");
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.ydsport.action.update_my_base_message_success"));
		waitUntil(() -> name.getText().length() > 0);
		assertEquals(UserSession.getCurrentUser().getUser().getName(), name.getText().toString());
	}
}
