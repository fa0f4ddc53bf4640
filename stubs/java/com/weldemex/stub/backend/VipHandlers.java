/*
 * The stand-in backend's VIP plugin endpoints (see StubBackend), for the online and the accountant
 * school alike: the school's VIP setting, its levels, a user's VIP, and the courses and classrooms
 * a level opens, a page at a time with the total; and one course by id. From the data file's "vip".
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.weldemex.stub.backend.Reply.map;

public final class VipHandlers implements StubBackend.Module {

    private JsonObject setting;
    private final List<JsonObject> levels = new ArrayList<>();
    private JsonArray members;
    private JsonArray courses;
    private JsonArray classrooms;
    private Accounts accounts;

    @Override
    public void install(StubBackend backend, JsonObject data) {
        JsonObject vip = data.has("vip") ? data.getAsJsonObject("vip") : new JsonObject();
        accounts = backend.accounts;
        setting = vip.has("setting") ? vip.getAsJsonObject("setting") : new JsonObject();
        for (JsonElement level : array(vip, "levels")) {
            levels.add(level.getAsJsonObject());
        }
        levels.sort(Comparator.comparingInt(level -> level.get("seq").getAsInt()));
        members = array(vip, "members");
        courses = array(vip, "courses");
        classrooms = array(vip, "classrooms");
        for (String school : new String[]{"online", "accountant"}) {
            String api = school + "/api/";
            backend.route(api + "settings/vip_setting", request -> Reply.raw(setting));
            backend.route(api + "plugins/vip/vip_levels", request -> Reply.raw(levels));
            // A level that isn't there (0 for a user without VIP) is an empty one.
            backend.route(api + "plugins/vip/vip_levels/{id}", request -> Reply.raw(level(request.var("id"), new JsonObject())));
            backend.route(api + "plugins/vip/vip_levels/{id}/courses", request -> page(request, courses));
            backend.route(api + "plugins/vip/vip_levels/{id}/classrooms", request -> page(request, classrooms));
            backend.route(api + "plugins/vip/users/{userId}/vip", this::userVip);
            backend.route("GET " + api + "courses/{id}", request -> {
                for (JsonElement course : courses) {
                    if (course.getAsJsonObject().get("id").getAsString().equals(request.var("id"))) {
                        return Reply.raw(course);
                    }
                }
                return Reply.apiError(404, 4040201, "课程不存在");
            });
        }
    }

    /** The user's VIP: the level it holds with the deadline, or levelId 0 for none. */
    private Reply userVip(Request request) {
        String uid = request.var("userId");
        if (accounts.byUid(uid) == null) {
            return Reply.apiError(404, 4040104, "用户不存在");
        }
        for (JsonElement element : members) {
            JsonObject member = element.getAsJsonObject();
            JsonObject level = level(member.get("levelId").getAsString(), null);
            if (member.get("uid").getAsString().equals(uid) && level != null) {
                return Reply.raw(map("id", level.get("id"), "levelId", level.get("id"), "name", level.get("name"),
                        "seq", level.get("seq"), "deadline", member.get("deadline")));
            }
        }
        return Reply.raw(map("levelId", 0));
    }

    /**
     * A level's courses or classrooms (vipLevelId), only those with the parentId asked for (if
     * asked), dearest first for sort "-price", from offset, at most limit, with the total.
     */
    private Reply page(Request request, JsonArray items) {
        String levelId = request.var("id");
        String parentId = request.param("parentId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("vipLevelId").getAsString().equals(levelId)
                    && (parentId == null || parentId.equals(item.has("parentId") ? item.get("parentId").getAsString() : "0"))) {
                found.add(item);
            }
        }
        if ("-price".equals(request.param("sort"))) {
            found.sort(Comparator.comparingDouble((JsonObject item) -> item.getAsJsonObject("price2").get("amount").getAsDouble()).reversed());
        }
        int offset = Math.min(request.intParam("offset", 0), found.size());
        int limit = request.intParam("limit", 20);
        return Reply.raw(map("data", found.subList(offset, Math.min(found.size(), offset + limit)),
                "paging", map("offset", offset, "limit", limit, "total", found.size())));
    }

    private JsonObject level(String id, JsonObject none) {
        for (JsonObject level : levels) {
            if (level.get("id").getAsString().equals(id)) {
                return level;
            }
        }
        return none;
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }
}
