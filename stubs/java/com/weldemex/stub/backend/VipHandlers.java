/*
 * The stand-in backend's VIP plugin endpoints (see StubBackend), at the online and the accountant
 * school: the school's VIP setting, the VIP levels, a user's VIP, and the courses and classrooms a
 * level opens (those of its own level and of the levels below it), a page at a time with the total;
 * and one course by id. From the data file's "vip" (setting, levels, members); the courses and
 * classrooms are the schools' one list in "video", each naming the VIP level that opens it.
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.weldemex.stub.backend.Reply.map;

public final class VipHandlers implements StubBackend.Module {

    private final List<JsonObject> levels = new ArrayList<>();
    private JsonArray members;
    private Accounts accounts;

    @Override
    public void install(StubBackend backend, JsonObject data) {
        JsonObject vip = object(data, "vip");
        JsonObject setting = object(vip, "setting");
        accounts = backend.accounts;
        for (JsonElement level : array(vip, "levels")) {
            levels.add(level.getAsJsonObject());
        }
        levels.sort(Comparator.comparingInt(level -> level.get("seq").getAsInt()));
        members = array(vip, "members");
        for (String school : new String[]{"online", "accountant"}) {
            JsonObject schoolData = object(object(data, "video"), school);
            List<Map<String, Object>> courses = new ArrayList<>();
            for (JsonElement course : array(schoolData, "courses")) {
                courses.add(project(course.getAsJsonObject()));
            }
            List<Map<String, Object>> classrooms = new ArrayList<>();
            for (JsonElement element : array(schoolData, "classrooms")) {
                JsonObject classroom = element.getAsJsonObject();
                classrooms.add(map("id", classroom.get("id"), "title", classroom.get("title"), "cover", cover(classroom.get("cover")),
                        "studentNum", classroom.get("studentNum"), "vipLevelId", classroom.has("vipLevelId") ? classroom.get("vipLevelId") : 0,
                        "price2", map("amount", classroom.get("price"), "currency", "RMB")));
            }
            String api = school + "/api/";
            backend.route(api + "settings/vip_setting", request -> Reply.raw(setting));
            backend.route(api + "plugins/vip/vip_levels", request -> Reply.raw(levels));
            // A level that isn't there (0 for a user without VIP) is an empty one.
            backend.route(api + "plugins/vip/vip_levels/{id}", request -> Reply.raw(level(request.var("id"), new JsonObject())));
            backend.route(api + "plugins/vip/vip_levels/{id}/courses", request -> page(request, courses));
            backend.route(api + "plugins/vip/vip_levels/{id}/classrooms", request -> page(request, classrooms));
            backend.route(api + "plugins/vip/users/{userId}/vip", this::userVip);
            backend.route("GET " + api + "courses/{id}", request -> {
                for (Map<String, Object> course : courses) {
                    if (course.get("id").toString().equals(request.var("id"))) {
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
     * What a level opens: the items of a level up to its seq, only those with the parentId asked
     * for (if asked; none is a classroom's copy here), dearest first for sort "-price", from offset,
     * at most limit, with the total.
     */
    private Reply page(Request request, List<Map<String, Object>> items) {
        JsonObject level = level(request.var("id"), null);
        String parentId = request.param("parentId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : items) {
            JsonObject itemLevel = level(item.get("vipLevelId").toString(), null);
            if (level != null && itemLevel != null && itemLevel.get("seq").getAsInt() <= level.get("seq").getAsInt()
                    && (parentId == null || "0".equals(parentId))) {
                found.add(item);
            }
        }
        if ("-price".equals(request.param("sort"))) {
            found.sort(Comparator.comparingDouble((Map<String, Object> item) -> price(item)).reversed());
        }
        int offset = Math.min(request.intParam("offset", 0), found.size());
        int limit = request.intParam("limit", 20);
        return Reply.raw(map("data", found.subList(offset, Math.min(found.size(), offset + limit)),
                "paging", map("offset", offset, "limit", limit, "total", found.size())));
    }

    /** A school's course as the VIP pages and CourseApi show it. */
    private static Map<String, Object> project(JsonObject course) {
        return map("id", course.get("id"), "title", course.get("title"), "studentNum", course.get("studentNum"),
                "vipLevelId", course.has("vipLevelId") ? course.get("vipLevelId") : 0,
                "courseSet", map("id", course.get("courseSetId"), "title", course.get("courseSetTitle"),
                        "summary", course.get("summary"), "cover", cover(course.get("cover"))),
                "price2", map("amount", course.get("price"), "currency", "RMB"));
    }

    private static double price(Map<String, Object> item) {
        return ((JsonElement) ((Map<?, ?>) item.get("price2")).get("amount")).getAsDouble();
    }

    private static Map<String, Object> cover(JsonElement url) {
        return map("small", url, "middle", url, "large", url);
    }

    private JsonObject level(String id, JsonObject none) {
        for (JsonObject level : levels) {
            if (level.get("id").getAsString().equals(id)) {
                return level;
            }
        }
        return none;
    }

    private static JsonObject object(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonObject(name) : new JsonObject();
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) ? object.getAsJsonArray(name) : new JsonArray();
    }
}
