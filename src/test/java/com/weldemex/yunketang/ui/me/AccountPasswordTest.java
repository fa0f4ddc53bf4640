/*
 * Checks the change-password screen for a signed-in user after a stub reset. A mismatched
 * confirmation is caught on the device. A wrong old password gets the backend's message. The
 * accepted change is proved by signing in again with the new password.
 */
package com.weldemex.yunketang.ui.me;

import static com.weldemex.stub.backend.Await.edits;
import static com.weldemex.stub.backend.Await.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {

    @Before
    public void signIn() {
        StubBackend.reset();
        Await.signIn("13800000002", "qwer1234", 1);
    }

    @Test
    public void theNewPasswordIsTheOneThatSignsIn() {
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent());
        // The screen's EditTexts come back in layout order: old password, new password,
        // confirmation.
        List<EditText> edits = edits(change);
        edits.get(0).setText("qwer1234");
        edits.get(1).setText("new12345");
        edits.get(2).setText("new12346");
        change.findViewById(R.id.confirm_top).performClick();
        // The mismatch between the two new entries is caught before any request, so the toast and
        // the open screen are asserted without waiting.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        edits.get(2).setText("new12345");
        change.findViewById(R.id.confirm_top).performClick();
        Await.until(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Signing in with "new12345" is the final proof that the backend stored the change.
        Await.signIn("13800000002", "new12345", 1);
    }

    @Test
    public void aWrongOldPasswordShowsTheBackendsMessage() {
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent());
        List<EditText> edits = edits(change);
        edits.get(0).setText("qwer9999");
        edits.get(1).setText("new12345");
        edits.get(2).setText("new12345");
        change.findViewById(R.id.confirm_top).performClick();
        // The old password is checked by the backend, so the test waits for its message, and the
        // screen stays open to try again.
        Await.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }
}
