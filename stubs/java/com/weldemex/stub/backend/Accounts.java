/*
 * The stand-in backend's users (see StubBackend): loaded from the data file's "users", with the
 * tokens it hands out at login, the SMS codes it sends and accepts, the ingots they hold and what
 * they bought. Every area's handlers find the request's user and its purchases here.
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class Accounts {

    /** A user, as the data file's "users" entries hold it. */
    public static final class User {
        public String uid;
        public String mobile;
        public String password;
        public String username;
        public String nickname;
        public String realname;
        public String identityCard;
        public String stuId;
        public String personalSign;
        public String headerPath;
        public int sex;
        public long createTime;
        /** The login types the user has an account of: 1 main, 2 online school, 3 accountant school. */
        public List<Integer> platforms = new ArrayList<>();
        /** Hex MD5 of the pay password, null until one is set. */
        public String payPassword;
        /** Ingots held, by platform id ("2" online school, "3" accountant school). */
        public Map<String, Double> ingots = new HashMap<>();
        /** What the user bought, as "type:productId". */
        public List<String> bought = new ArrayList<>();
        transient long payCodeCheckedAt;
    }

    static final long CODE_LIFE = 10 * 60 * 1000;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Function<String, Double>> prices = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10000;

    Accounts(JsonObject data) {
        JsonElement list = data.get("users");
        if (list != null) {
            List<User> loaded = Reply.GSON.fromJson(list, new TypeToken<List<User>>() {
            }.getType());
            for (User user : loaded) {
                users.put(user.uid, user);
                nextUid = Math.max(nextUid, Integer.parseInt(user.uid) + 1);
            }
        }
    }

    public User byUid(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public User byMobile(String mobile) {
        for (User user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public User byToken(String token) {
        return token == null ? null : byUid(tokens.get(token));
    }

    /** A new user of the main platform. */
    User add(String mobile, String password) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.stuId = "S" + user.uid;
        user.mobile = mobile;
        user.password = password;
        user.username = mobile;
        user.nickname = mobile;
        user.createTime = System.currentTimeMillis();
        user.platforms.add(1);
        users.put(user.uid, user);
        return user;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uid);
        return token;
    }

    /** Sends a new code for the use (register, find password ...) to the mobile: here, the console. */
    String sendCode(String mobile, String use) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + use, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCodes.put(mobile, code);
        System.out.println("[stub backend] SMS to " + mobile + ": " + code);
        return code;
    }

    /** Whether the code is the last one sent to the mobile for the use, in time; it is used up. */
    boolean checkCode(String mobile, String use, String code) {
        String[] sent = codes.get(mobile + "/" + use);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE) {
            return false;
        }
        codes.remove(mobile + "/" + use);
        return true;
    }

    String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Names the price of a product type's products (e.g. "1" a paper), null for no such product. */
    public void price(String type, Function<String, Double> lookup) {
        prices.put(type, lookup);
    }

    Double priceOf(String type, String productId) {
        Function<String, Double> lookup = prices.get(type);
        return lookup == null ? null : lookup.apply(productId);
    }

    public boolean hasBought(User user, String type, String productId) {
        return user != null && user.bought.contains(type + ":" + productId);
    }
}
