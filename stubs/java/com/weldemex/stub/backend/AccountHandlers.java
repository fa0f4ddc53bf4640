/*
 * The stand-in backend's account endpoints (see StubBackend): login of the three login types,
 * register, SMS codes, password reset and change, profile, pay password, ingots and paying with
 * them. Paying money (recharge) answers unpaid.
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonObject;
import com.weldemex.yunketang.utils.encrypt.XXTEA;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.weldemex.stub.backend.Reply.map;

public final class AccountHandlers implements StubBackend.Module {

    private static final String[] PLATFORMS = {"", "示例教育", "示例在线", "示例会计"};
    /** The XXTEA keys of the password fields: the login's by type, the online and accountant reset's. */
    private static final String[] LOGIN_KEYS = {"", "", "XXTEA_KEY_PLACEHOLDER_2", "XXTEA_KEY_PLACEHOLDER_3"};
    private static final String[] RESET_KEYS = {"", "", "<ONLINE_XXTEA_KEY>", "<ACCOUNTANT_XXTEA_KEY>"};

    private Accounts accounts;
    /** verified_token of a platform's reset SMS -> the mobile it was sent to. */
    private final Map<String, String> resetTokens = new HashMap<>();

    @Override
    public void install(StubBackend backend, JsonObject data) {
        accounts = backend.accounts;
        backend.route("user/login", this::login);
        backend.route("user/register", this::register);
        backend.route("sms/send", this::sendCode);
        backend.route("user/validType", this::validType);
        backend.route("user/findPassword", request -> {
            Accounts.User user = registered(request.require("mobile"));
            checkCode(request, user.mobile, "2");
            user.password = request.require("password");
            return null;
        });
        backend.route("user/editPassword", request -> {
            Accounts.User user = request.user();
            if (!user.password.equals(request.param("password"))) {
                return Reply.fail(14040, "原密码错误");
            }
            user.password = request.require("newPassword");
            return null;
        });
        backend.route("user/savePersonalInfo", request -> {
            Accounts.User user = request.user();
            if (request.param("nickname") != null) {
                user.nickname = request.param("nickname");
            }
            if (request.param("personalSign") != null) {
                user.personalSign = request.param("personalSign");
            }
            return null;
        });
        backend.route("user/info", request -> map("userInfo", userInfo(request.user())));
        backend.route("user/validPayCode", request -> {
            Accounts.User user = registered(request.require("mobile"));
            checkCode(request, user.mobile, "3");
            user.payCodeCheckedAt = System.currentTimeMillis();
            return null;
        });
        backend.route("user/editPayPassword", request -> {
            Accounts.User user = request.user();
            if (System.currentTimeMillis() - user.payCodeCheckedAt > Accounts.CODE_LIFE) {
                return Reply.fail(14051, "请先验证手机号");
            }
            user.payPassword = request.require("newPassword").toLowerCase();
            user.payCodeCheckedAt = 0;
            return null;
        });
        backend.route("coin/myCoin", request -> {
            Accounts.User user = request.user();
            return map("returnData", map("money", money(ingots(user, request)),
                    "payPasswdAuthed", user.payPassword == null ? 0 : 1));
        });
        backend.route("coin/recharge", request -> {
            request.user();
            return Reply.fail(15001, "订单未支付");
        });
        backend.route("pay/platformPay", this::pay);
        for (int type = 2; type <= 3; type++) {
            int platform = type;
            String folder = type == 2 ? "online" : "accountant";
            backend.route(folder + "/api/sms_codes", request -> resetCode(request, platform));
            backend.route(folder + "/api/users/password", request -> resetPassword(request, platform));
        }
    }

    /** mobile, type (1-3), enablePassword (the password), password (type 2 and 3: XXTEA of it). */
    private Object login(Request request) {
        Accounts.User user = accounts.byMobile(request.require("mobile"));
        int type = request.intParam("type", 1);
        if (user == null) {
            return Reply.fail(14010, "该手机号尚未注册");
        }
        if (!user.platforms.contains(type)) {
            List<Integer> others = user.platforms;
            String name = "该手机号没有" + PLATFORMS[type] + "账号，";
            return others.size() == 1
                    ? Reply.fail(14012 + others.get(0), name + "请用" + PLATFORMS[others.get(0)] + "账号登录")
                    : Reply.fail(14016, name + "请选择要登录的账号");
        }
        String password = type == 1 ? request.param("enablePassword")
                : XXTEA.decryptBase64StringToString(request.require("password"), LOGIN_KEYS[type]);
        if (!user.password.equals(password)) {
            return Reply.fail(14011, "密码错误");
        }
        Map<String, Object> syjyUser = map("uid", user.uid, "mobile", user.mobile, "type", 1,
                "realname", user.realname, "identityCard", user.identityCard, "identityType", "1",
                "stuId", user.stuId, "username", user.username, "createTime", user.createTime,
                "state", 1, "updateTime", user.createTime, "mobileAuthed", 1, "loginType", type);
        boolean online = user.platforms.contains(2);
        boolean accountant = user.platforms.contains(3);
        return map("syjy_token", accounts.newToken(user), "syjy_user", syjyUser,
                "syzx_token", online ? accounts.newToken(user) : null, "syzx_user", online ? map("id", user.uid) : null,
                "sykj_token", accountant ? accounts.newToken(user) : null, "sykj_user", accountant ? map("id", user.uid) : null);
    }

    /** mobile, password, code (sent for use 1): a new user of the main platform, signed in. */
    private Object register(Request request) {
        String mobile = request.require("mobile");
        if (accounts.byMobile(mobile) != null) {
            return Reply.fail(14020, "该手机号已注册");
        }
        checkCode(request, mobile, "1");
        Accounts.User user = accounts.add(mobile, request.require("password"));
        return map("token", accounts.newToken(user), "id", user.uid);
    }

    /** mobile, type: 1 register (for a new mobile), 2 find the password, 3 pay password. */
    private Object sendCode(Request request) {
        String mobile = request.require("mobile");
        String use = request.require("type");
        boolean known = accounts.byMobile(mobile) != null;
        if ("1".equals(use) && known) {
            return Reply.fail(14020, "该手机号已注册");
        }
        if (!"1".equals(use) && !known) {
            return Reply.fail(14010, "该手机号尚未注册");
        }
        accounts.sendCode(mobile, use);
        return Reply.raw(map("retcode", 200, "msg", "验证码已发送"));
    }

    /** mobile, type (1 online school, 2 accountant school): retcode 1 has an account there, 2 not. */
    private Object validType(Request request) {
        Accounts.User user = accounts.byMobile(request.require("mobile"));
        int platform = request.intParam("type", 0) + 1;
        if (user != null && user.platforms.contains(platform)) {
            return Reply.raw(map("retcode", 1, "msg", "已注册"));
        }
        return Reply.raw(map("retcode", 2, "msg", "该手机号没有" + PLATFORMS[Math.min(platform, 3)] + "账号"));
    }

    /** A platform's reset code: mobile; answers a verified_token that the reset sends back. */
    private Object resetCode(Request request, int platform) {
        Accounts.User user = accounts.byMobile(request.require("mobile"));
        if (user == null || !user.platforms.contains(platform)) {
            return Reply.raw(map("error", map("code", 4040104, "message", "exception.user.not_found")));
        }
        accounts.sendCode(user.mobile, "reset" + platform);
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, user.mobile);
        return Reply.raw(map("status", "ok", "verified_token", token));
    }

    /** mobile, sms_code, verified_token, password (XXTEA with the platform's reset key). */
    private Object resetPassword(Request request, int platform) {
        String mobile = request.require("mobile");
        String password = XXTEA.decryptBase64StringToString(request.require("password"), RESET_KEYS[platform]);
        if (!mobile.equals(resetTokens.get(request.param("verified_token")))
                || !accounts.checkCode(mobile, "reset" + platform, request.param("sms_code"))) {
            return Reply.raw(map("error", map("code", 4030101, "message", "验证码错误或已失效")));
        }
        if (password == null || password.isEmpty()) {
            return Reply.raw(map("error", map("code", 4000101, "message", "密码格式不正确")));
        }
        resetTokens.remove(request.param("verified_token"));
        accounts.byMobile(mobile).password = password;
        return Reply.raw(map("success", true));
    }

    /** productId, type (1 a paper), payPasswd (hex MD5), platformId: paid with the user's ingots. */
    private Object pay(Request request) {
        Accounts.User user = request.user();
        String type = request.require("type");
        String productId = request.require("productId");
        if (user.payPassword == null) {
            return Reply.fail(15002, "请先设置支付密码");
        }
        if (!user.payPassword.equalsIgnoreCase(request.param("payPasswd"))) {
            return Reply.fail(15003, "支付密码错误");
        }
        Double price = accounts.priceOf(type, productId);
        if (price == null) {
            return Reply.fail(15004, "商品不存在");
        }
        if (accounts.hasBought(user, type, productId)) {
            return Reply.fail(15005, "已购买过该商品");
        }
        double balance = ingots(user, request);
        if (balance < price) {
            return Reply.fail(15006, "余额不足");
        }
        user.ingots.put(platform(request), balance - price);
        user.bought.add(type + ":" + productId);
        return map("orderNo", UUID.randomUUID().toString().replace("-", ""), "payAmount", money(price));
    }

    private Accounts.User registered(String mobile) {
        Accounts.User user = accounts.byMobile(mobile);
        if (user == null) {
            throw new Reply.Failure(14010, "该手机号尚未注册");
        }
        return user;
    }

    private void checkCode(Request request, String mobile, String use) {
        if (!accounts.checkCode(mobile, use, request.param("code"))) {
            throw new Reply.Failure(14021, "验证码错误或已过期");
        }
    }

    private static String platform(Request request) {
        return String.valueOf(request.intParam("platformId", 3));
    }

    private static double ingots(Accounts.User user, Request request) {
        return user.ingots.getOrDefault(platform(request), 0.0);
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static Map<String, Object> userInfo(Accounts.User user) {
        return map("uid", user.uid, "identityType", "1", "username", user.username, "realname", user.realname,
                "identityCard", user.identityCard, "mobile", user.mobile, "mobileAuthed", "1",
                "payPasswdAuthed", user.payPassword == null ? 0 : 1, "state", "1",
                "createTime", String.valueOf(user.createTime), "type", "1",
                "passportDetail", map("uid", user.uid, "username", user.username, "nickname", user.nickname,
                        "headerPath", user.headerPath, "sex", user.sex, "personalSign", user.personalSign));
    }
}
