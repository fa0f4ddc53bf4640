package com.weldemex.yunketang.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldemex.stub.backend.Await;
import com.weldemex.stub.backend.StubBackend;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.bean.LoginEntity;
import com.weldemex.yunketang.utils.encrypt.XXTEA;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SYDataTransportTest {

    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void rightPasswordSignsInWithTheUsersTokens() {
        Reply<LoginEntity> main = send(login("13800000001", 1).addParam("enablePassword", "abc12345"), LoginEntity.class);
        assertEquals("10001", main.data.syjy_user.uid);
        assertFalse(main.data.syjy_token.isEmpty());

        Reply<LoginEntity> accountant = send(login("13800000001", 3)
                .addParam("password", XXTEA.encryptToBase64String("abc12345", "XXTEA_KEY_PLACEHOLDER_3")), LoginEntity.class);
        assertEquals("13800000001", accountant.data.syjy_user.mobile);
        assertFalse(accountant.data.sykj_token.isEmpty());

        Reply<String> raw = send(SYDataTransport.create(String.format(SYConstants.SMS_SINGLE_SNDER, "13800000002", "2"))
                .isGET2().directReturn(), String.class);
        assertTrue(raw.data, raw.data.contains("\"retcode\":200"));
    }

    @Test
    public void wrongPasswordFailsWithTheBackendsCodeAndMessage() {
        Reply<LoginEntity> wrong = send(login("13800000001", 1).addParam("enablePassword", "abc99999"), LoginEntity.class);
        assertNull(wrong.data);
        assertEquals(14011, wrong.code);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        Reply<LoginEntity> otherPlatform = send(login("13800000002", 2)
                .addParam("password", XXTEA.encryptToBase64String("qwer1234", "XXTEA_KEY_PLACEHOLDER_2")), LoginEntity.class);
        assertEquals(14013, otherPlatform.code);
    }

    @Test
    public void unreachableBackendFails() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Reply<LoginEntity> reply = send(SYDataTransport.create("http://127.0.0.1:" + closed + "/user/login", false), LoginEntity.class);
        assertEquals(-1, reply.code);
        assertEquals(reply.message, ShadowToast.getTextOfLatestToast());
    }

    private static SYDataTransport<LoginEntity> login(String mobile, int type) {
        return SYDataTransport.<LoginEntity>create(SYConstants.NEW_USER_SYJY_LOGIN, false)
                .addParam("mobile", mobile).addParam("type", type).addParam("loginFrom", 3);
    }

    private static <T> Reply<T> send(SYDataTransport<?> transport, Class<T> type) {
        Reply<T> reply = new Reply<>();
        transport.execute(reply, type);
        Await.until(() -> reply.done);
        return reply;
    }

    private static class Reply<T> extends SYDataListener<T> {
        T data;
        int code;
        String message;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(int errorCode, String message) {
            super.onFail(errorCode, message);
            code = errorCode;
            this.message = message;
            done = true;
        }
    }
}
