/*
 * Opens DebugInfoActivity through its static start helper and checks two gates. A wrong password
 * keeps the info text empty and leaves the password field and confirm button visible. The WeChat
 * toggle needs seven clicks before it removes the stored openid and detail, sets
 * login_with_wx_once and shows a toast.
 */
package app.debuginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.component.common.R;

@RunWith(RobolectricTestRunner.class)
public class DebugInfoActivityTest {

    private DebugInfoActivity activity;

    @Before
    public void open() {
        Application app = RuntimeEnvironment.getApplication();
        // As the settings and user center screens open it after their 7 taps.
        DebugInfoActivity.start(app);
        // start only records the intent on the shadow application; buildActivity with that intent
        // runs create, start and resume, so the views exist before each test.
        Intent started = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(DebugInfoActivity.class, started).setup().get();
    }

    @Test
    public void wrongPasswordLeavesTheInfoHidden() {
        EditText pwd = activity.findViewById(R.id.edit_pwd);
        pwd.setText("not-the-password");
        activity.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, pwd.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_positive).getVisibility());
    }

    @Test
    public void sevenQuickTapsClearTheWeChatLogin() {
        MMKV store = MMKV.defaultMMKV();
        store.encode("login_wx_openid", "openid-1");
        store.encode("login_wx_info_detail", "{}");
        View toggle = activity.findViewById(R.id.toogle_wechat_tv);

        // Six clicks must leave both the stored openid and the latest toast untouched; only the
        // seventh click, below, acts.
        for (int i = 0; i < 6; i++) {
            toggle.performClick();
        }
        assertEquals("openid-1", store.decodeString("login_wx_openid"));
        assertNull(ShadowToast.getTextOfLatestToast());

        toggle.performClick();
        // Idling the main looper runs anything the click posted before the store and the toast are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.decodeString("login_wx_openid"));
        assertNull(store.decodeString("login_wx_info_detail"));
        assertTrue(store.decodeBool("login_with_wx_once", false));
        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
    }
}
