/*
 * The stand-in backend's course endpoints (see StubBackend), at the online and the accountant
 * school: a course set's courses with whether the user may join them, a course's catalogue with
 * the user's learning status, its lessons and their HLS videos (playlist and segments made from
 * the lesson's length), membership (a classroom's members are members of its courses) and joining
 * (free, bought as "course:{id}", or by a VIP level that opens the course; a paid course stays
 * unjoined until bought), finishing a task, favourites, reviews, live tickets and replays, and a
 * classroom's details. Data: the "video" key of the data file, the schools' one list of courses
 * (by course set) and classrooms, which the study and VIP endpoints read too (live lessons give
 * their times in minutes from the backend's start); VIP levels and members from "vip".
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.weldemex.stub.backend.Reply.map;

public final class VideoHandlers implements StubBackend.Module {

    /** Seconds of video per HLS segment. */
    private static final int SEGMENT = 60;

    static final class Task {
        int id;
        String title;
        String type;
        int isFree;
        int length;
        String mediaStorage;
        String replayStatus;
        /** Live lessons: start and end, in minutes from now. */
        int startOffset;
        int endOffset;
        transient long startTime;
        transient long endTime;
    }

    static final class Item {
        String type;
        String title;
        Task task;
    }

    static final class Course {
        int id;
        int courseSetId;
        String title;
        String courseSetTitle;
        String summary;
        String about;
        String cover;
        int studentNum;
        double price;
        int tryLookable;
        int vipLevelId;
        /** Joined only through the VIP level. */
        boolean vipOnly;
        String status;
        List<String> services;
        float rating;
        Map<String, Object> teacher;
        List<Item> items = new ArrayList<>();
    }

    static final class Classroom {
        int id;
        String title;
        String cover;
        int studentNum;
        String about;
        Map<String, Object> headTeacher;
        List<String> services;
        float rating;
        /** The course sets it teaches, its members, and the VIP level that opens it at its price. */
        List<Integer> courseSets = new ArrayList<>();
        List<String> members = new ArrayList<>();
        int vipLevelId;
        double price;
    }

    static final class Review {
        int courseId;
        String uid;
        int rating;
        String content;
        String createdTime;
    }

    static final class School {
        List<Course> courses = new ArrayList<>();
        List<Classroom> classrooms = new ArrayList<>();
        /** uid -> ids of the courses the user joined. */
        Map<String, Set<Integer>> members = new HashMap<>();
        List<Review> reviews = new ArrayList<>();
        transient Map<String, Set<Integer>> favorites = new HashMap<>();
        /** uid -> task id -> "start" or "finish". */
        transient Map<String, Map<Integer, String>> results = new HashMap<>();
    }

    /** The installed handlers, whose joins the study endpoints list. */
    private static VideoHandlers installed;

    private final Map<String, School> schools = new HashMap<>();
    private Accounts accounts;
    private JsonObject vip;
    /** Live ticket -> times its state was asked; it is ready from the second time. */
    private final Map<String, Integer> tickets = new HashMap<>();

    @Override
    public void install(StubBackend backend, JsonObject data) {
        installed = this;
        accounts = backend.accounts;
        vip = data.has("vip") ? data.getAsJsonObject("vip") : new JsonObject();
        JsonObject video = data.getAsJsonObject("video");
        long now = System.currentTimeMillis() / 1000;
        for (String name : new String[]{"online", "accountant"}) {
            School school = Reply.GSON.fromJson(video.get(name), School.class);
            school.favorites = new HashMap<>();
            school.results = new HashMap<>();
            schools.put(name, school);
            for (Course course : school.courses) {
                for (Task task : tasks(course)) {
                    task.startTime = now + task.startOffset * 60L;
                    task.endTime = now + task.endOffset * 60L;
                }
            }
            String api = name + "/api/";
            backend.route(api + "course_sets/{id}/courses", request -> {
                List<Object> projects = new ArrayList<>();
                for (Course course : school.courses) {
                    if (String.valueOf(course.courseSetId).equals(request.var("id"))) {
                        projects.add(project(course, request.userOrNull()));
                    }
                }
                return Reply.raw(projects);
            });
            backend.route(api + "courses/{id}/item_with_lessons", request -> Reply.raw(items(school, request)));
            backend.route(api + "courses/{id}/items", request -> Reply.raw(items(school, request)));
            backend.route(api + "lessons/{id}", request -> lesson(school, name, request));
            backend.route(api + "me/course_members/{id}", request -> {
                Accounts.User user = request.user();
                Course course = course(school, request.var("id"));
                return Reply.raw(isMember(school, user, course.id) ? member(user, course.id) : map());
            });
            backend.route("POST " + api + "courses/{id}/members", request -> join(school, request));
            backend.route("PUT " + api + "courses/{courseId}/tasks/{taskId}/events/finish", request -> {
                Accounts.User user = apiUser(request);
                Course course = course(school, request.var("courseId"));
                Task task = task(course, request.var("taskId"));
                if (!isMember(school, user, course.id)) {
                    return Reply.apiError(403, 4030101, "请先加入学习");
                }
                school.results.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(task.id, "finish");
                return Reply.raw(map("event", "finish", "result", map("courseTaskId", task.id, "status", "finish")));
            });
            backend.route("POST " + api + "me/favorite_course_sets", request -> {
                school.favorites.computeIfAbsent(request.user().uid, uid -> new HashSet<>()).add(Integer.parseInt(request.require("courseSetId")));
                return Reply.raw(map("success", true));
            });
            backend.route("GET " + api + "me/favorite_course_sets/{id}", request -> Reply.raw(map("isFavorite",
                    school.favorites.getOrDefault(request.user().uid, new HashSet<>()).contains(Integer.parseInt(request.var("id"))))));
            backend.route("DELETE " + api + "me/favorite_course_sets/{id}", request -> {
                school.favorites.getOrDefault(request.user().uid, new HashSet<>()).remove(Integer.parseInt(request.var("id")));
                return Reply.raw(map("success", true));
            });
            backend.route("GET " + api + "courses/{id}/reviews", request -> reviews(school, course(school, request.var("id"))));
            backend.route("POST " + api + "courses/{id}/reviews", request -> review(school, request));
            backend.route("POST " + api + "lessons/{id}/live_tickets", request -> {
                liveTask(school, request);
                String no = java.util.UUID.randomUUID().toString().replace("-", "");
                tickets.put(no, 0);
                return Reply.raw(map("no", no));
            });
            backend.route(api + "lessons/{id}/live_tickets/{no}", request -> {
                Task task = liveTask(school, request);
                Integer asked = tickets.get(request.var("no"));
                if (asked == null) {
                    return Reply.apiError(404, 4040301, "直播票据不存在");
                }
                tickets.put(request.var("no"), asked + 1);
                return Reply.raw(asked == 0 ? map("no", request.var("no"))
                        : map("no", request.var("no"), "user", map("id", apiUser(request).uid),
                        "extra", map("url", base(request) + name + "/live/" + task.id)));
            });
            backend.route(api + "lessons/{id}/replay", request -> {
                Task task = liveTask(school, request);
                if ("ungenerated".equals(task.replayStatus)) {
                    return Reply.raw(map("nonsupport", true));
                }
                return Reply.raw(map("extra", map("url", base(request) + name + "/live/" + task.id + "/replay")));
            });
            backend.route(api + "classrooms/{id}", request -> {
                for (Classroom classroom : school.classrooms) {
                    if (String.valueOf(classroom.id).equals(request.var("id"))) {
                        return Reply.raw(map("id", classroom.id, "title", classroom.title, "cover", cover(classroom.cover),
                                "studentNum", classroom.studentNum, "about", classroom.about, "headTeacher", classroom.headTeacher,
                                "services", classroom.services, "rating", classroom.rating));
                    }
                }
                return Reply.apiError(404, 4040401, "班级不存在");
            });
            backend.route(name + "/hls/{id}/{file}", request -> {
                Task task = null;
                for (Course course : school.courses) {
                    for (Task each : tasks(course)) {
                        task = String.valueOf(each.id).equals(request.var("id")) ? each : task;
                    }
                }
                int segments = task == null ? 0 : Math.max(1, (task.length + SEGMENT - 1) / SEGMENT);
                String file = request.var("file");
                if ("playlist.m3u8".equals(file) && segments > 0) {
                    StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT + "\n");
                    for (int i = 0; i < segments; i++) {
                        int seconds = Math.min(SEGMENT, task.length - i * SEGMENT);
                        playlist.append("#EXTINF:").append(Math.max(seconds, 1)).append(".0,\n").append(i).append(".ts\n");
                    }
                    return Reply.raw(playlist.append("#EXT-X-ENDLIST\n").toString());
                }
                if (file.matches("\\d+\\.ts") && Integer.parseInt(file.substring(0, file.length() - 3)) < segments) {
                    // In this stub, each segment the playlist names comes back as one short line
                    // of text naming the task and file. Under HLS, a .ts segment carries MPEG-2
                    // transport stream media, so a player that fetches these gets no playable
                    // video.
                    return Reply.raw("video " + task.id + " segment " + file);
                }
                return Reply.apiError(404, 4040501, "视频不存在");
            });
        }
    }

    /** The school's ("online" or "accountant") courses and classrooms, none before the handlers are installed. */
    static School school(String name) {
        return installed == null ? null : installed.schools.get(name);
    }

    /** The course sets whose courses the user joined at the school ("online" or "accountant"). */
    static Set<Integer> joinedCourseSets(String school, String uid) {
        Set<Integer> sets = new HashSet<>();
        School joined = installed == null ? null : installed.schools.get(school);
        for (int i = 0; joined != null && i < joined.courses.size(); i++) {
            if (isMember(joined, installed.accounts.byUid(uid), joined.courses.get(i).id)) {
                sets.add(joined.courses.get(i).courseSetId);
            }
        }
        return sets;
    }

    /** Whether the user may join: "success", or why not. */
    private String access(Course course, Accounts.User user) {
        if (!"published".equals(course.status)) {
            return "course.closed";
        }
        if (course.vipOnly && !vipOpens(user, course)) {
            return "course.only_vip_join_way";
        }
        return "success";
    }

    private Map<String, Object> project(Course course, Accounts.User user) {
        Map<String, Object> set = map("id", course.courseSetId, "title", course.courseSetTitle, "summary", course.summary,
                "cover", cover(course.cover));
        return map("id", course.id, "title", course.title, "courseSet", set, "studentNum", course.studentNum,
                "taskNum", tasks(course).size(), "creator", course.teacher, "tryLookable", course.tryLookable,
                "access", map("code", access(course, user)), "vipLevelId", course.vipLevelId,
                "price2", map("amount", course.price, "currency", "RMB"), "about", course.about,
                "services", course.services, "rating", course.rating);
    }

    /** The catalogue: chapters and lessons in order, each lesson's task with the user's status. */
    private List<Object> items(School school, Request request) {
        Course course = course(school, request.var("id"));
        Accounts.User user = request.userOrNull();
        Map<Integer, String> results = user == null ? new HashMap<>() : school.results.getOrDefault(user.uid, new HashMap<>());
        List<Object> items = new ArrayList<>();
        int number = 0;
        for (Item item : course.items) {
            Map<String, Object> task = null;
            if (item.task != null) {
                Task t = item.task;
                String result = results.get(t.id);
                task = map("id", t.id, "courseId", course.id, "title", t.title, "type", t.type, "isFree", t.isFree,
                        "length", t.length, "startTime", "live".equals(t.type) ? t.startTime : 0,
                        "endTime", "live".equals(t.type) ? t.endTime : 0, "status", "published",
                        "result", result == null ? null : map("courseTaskId", t.id, "status", result),
                        "activity", map("mediaStorage", t.mediaStorage, "replayStatus", t.replayStatus));
            }
            items.add(map("type", item.type, "title", item.task != null ? item.task.title : item.title,
                    "number", ++number, "task", task));
        }
        return items;
    }

    /**
     * A lesson to play: free, a member's, or a trial (the course allows it, a cloud video). A
     * member's lesson counts as started.
     */
    private Reply lesson(School school, String name, Request request) {
        for (Course course : school.courses) {
            for (Task task : tasks(course)) {
                if (!String.valueOf(task.id).equals(request.var("id"))) {
                    continue;
                }
                Accounts.User user = request.userOrNull();
                boolean member = user != null && isMember(school, user, course.id);
                boolean trial = course.tryLookable == 1 && "video".equals(task.type) && "cloud".equals(task.mediaStorage);
                if (task.isFree != 1 && !member && !trial) {
                    return Reply.apiError(403, 4030101, "请先加入学习");
                }
                if (member) {
                    school.results.computeIfAbsent(user.uid, uid -> new HashMap<>()).putIfAbsent(task.id, "start");
                }
                return Reply.raw(map("id", task.id, "courseId", course.id, "title", task.title, "type", task.type,
                        "length", task.length, "mediaUri", base(request) + name + "/hls/" + task.id + "/playlist.m3u8"));
            }
        }
        return Reply.apiError(404, 4040501, "视频不存在");
    }

    /** Joins a free, bought or VIP-opened course; another paid course answers no membership. */
    private Reply join(School school, Request request) {
        Accounts.User user = apiUser(request);
        Course course = course(school, request.var("id"));
        String access = access(course, user);
        if (!"success".equals(access)) {
            return Reply.apiError(403, 4030102, access);
        }
        if (isMember(school, user, course.id) || course.price <= 0 || vipOpens(user, course)
                || accounts.hasBought(user, "course", String.valueOf(course.id))) {
            school.members.computeIfAbsent(user.uid, uid -> new HashSet<>()).add(course.id);
            return Reply.raw(member(user, course.id));
        }
        return Reply.raw(map());
    }

    private Reply reviews(School school, Course course) {
        List<Object> data = new ArrayList<>();
        for (int i = school.reviews.size() - 1; i >= 0; i--) {
            Review review = school.reviews.get(i);
            if (review.courseId == course.id) {
                Accounts.User user = accounts.byUid(review.uid);
                Map<String, Object> shown = map("id", user.uid, "nickname", user.nickname, "avatar", user.headerPath);
                Map<String, Object> author = new LinkedHashMap<>(shown);
                author.put("otherUser", shown);
                data.add(map("id", i + 1, "courseId", course.id, "user", author, "createdTime", review.createdTime,
                        "updatedTime", review.createdTime, "rating", review.rating, "content", review.content));
            }
        }
        return Reply.raw(map("data", data, "paging", map("total", data.size(), "offset", 0, "limit", data.size())));
    }

    /** A member's review, rated 1 to 5. */
    private Reply review(School school, Request request) {
        Accounts.User user = request.user();
        Course course = course(school, request.var("id"));
        int rating = request.intParam("rating", 0);
        String content = request.param("content");
        if (!isMember(school, user, course.id)) {
            return Reply.apiError(403, 4030101, "加入学习后才能评价");
        }
        if (rating < 1 || rating > 5 || content == null || content.trim().isEmpty()) {
            return Reply.apiError(400, 4000101, "请填写评分和评价内容");
        }
        Review review = new Review();
        review.courseId = course.id;
        review.uid = user.uid;
        review.rating = rating;
        review.content = content.trim();
        review.createdTime = OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        school.reviews.add(review);
        return Reply.raw(map("success", true));
    }

    /** A live task the user may enter: free, or of a course the user joined. */
    private Task liveTask(School school, Request request) {
        Accounts.User user = apiUser(request);
        for (Course course : school.courses) {
            for (Task task : tasks(course)) {
                if (String.valueOf(task.id).equals(request.var("id")) && "live".equals(task.type)) {
                    if (task.isFree != 1 && !isMember(school, user, course.id)) {
                        throw new Reply.Failure(Reply.apiError(403, 4030101, "请先加入学习"));
                    }
                    return task;
                }
            }
        }
        throw new Reply.Failure(Reply.apiError(404, 4040302, "直播不存在"));
    }

    /** Whether the user holds, unexpired, a VIP level at least as high as the course's. */
    private boolean vipOpens(Accounts.User user, Course course) {
        if (user == null || course.vipLevelId == 0 || !vip.has("members")) {
            return false;
        }
        for (JsonElement element : vip.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            if (member.get("uid").getAsString().equals(user.uid)
                    && OffsetDateTime.parse(member.get("deadline").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).isAfter(OffsetDateTime.now())) {
                return seq(member.get("levelId").getAsInt()) >= seq(course.vipLevelId);
            }
        }
        return false;
    }

    private int seq(int levelId) {
        for (JsonElement level : vip.getAsJsonArray("levels")) {
            if (level.getAsJsonObject().get("id").getAsInt() == levelId) {
                return level.getAsJsonObject().get("seq").getAsInt();
            }
        }
        return Integer.MAX_VALUE;
    }

    /** A member of the course, or of a classroom that teaches its course set. */
    private static boolean isMember(School school, Accounts.User user, int courseId) {
        int set = course(school, String.valueOf(courseId)).courseSetId;
        return school.members.getOrDefault(user.uid, new HashSet<>()).contains(courseId)
                || school.classrooms.stream().anyMatch(room -> room.members.contains(user.uid) && room.courseSets.contains(set));
    }

    private static Map<String, Object> member(Accounts.User user, int courseId) {
        return map("id", courseId, "courseId", courseId, "role", "student", "deadline", "0",
                "user", map("id", Integer.parseInt(user.uid), "nickname", user.nickname, "avatar", user.headerPath));
    }

    private static Course course(School school, String id) {
        for (Course course : school.courses) {
            if (String.valueOf(course.id).equals(id)) {
                return course;
            }
        }
        throw new Reply.Failure(Reply.apiError(404, 4040201, "课程不存在"));
    }

    private static Task task(Course course, String id) {
        for (Task task : tasks(course)) {
            if (String.valueOf(task.id).equals(id)) {
                return task;
            }
        }
        throw new Reply.Failure(Reply.apiError(404, 4040202, "任务不存在"));
    }

    static List<Task> tasks(Course course) {
        List<Task> tasks = new ArrayList<>();
        for (Item item : course.items) {
            if (item.task != null) {
                tasks.add(item.task);
            }
        }
        return tasks;
    }

    /** The signed-in user of a Retrofit API call: without one, the schools' 401 error. */
    private static Accounts.User apiUser(Request request) {
        Accounts.User user = request.userOrNull();
        if (user == null) {
            throw new Reply.Failure(Reply.apiError(401, 4010101, "请先登录"));
        }
        return user;
    }

    static Map<String, Object> cover(String url) {
        return map("small", url, "middle", url, "large", url);
    }

    /** This backend's address as the request reached it. */
    private static String base(Request request) {
        return "http://" + request.header("Host") + "/";
    }
}
