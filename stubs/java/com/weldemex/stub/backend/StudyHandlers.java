/*
 * The stand-in backend's study endpoints (see StubBackend): at the online and the accountant
 * school the user's classrooms, video courses and live courses (those whose courses the user
 * joined, as VideoHandlers keeps the joins) and a classroom's courses, from the schools' one list
 * of courses and classrooms that VideoHandlers holds; at the main platform the user's classes,
 * their timetables worked out from each class's weekly schedule and term, today's lessons and
 * signing in to them (by button, by the class's QR code, or at the old check-in address), course
 * work with the members' results on its papers (those answered here, as QuestionHandlers keeps
 * them, else the data file's), and the teachers' messages with the notations they point at (read
 * once opened). Data: the "study" key of the data file.
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.weldemex.stub.backend.Reply.map;

public final class StudyHandlers implements StubBackend.Module {

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** A lesson's id: class id, then the day (epoch day) and its place in the class's schedule. */
    private static final long CLASS_PART = 10_000_000L;

    /** A weekly lesson: day 1 (Monday) to 7, and its times "HH:mm". */
    static final class Lesson {
        int dayOfWeek;
        String courseName;
        String startTime;
        String endTime;
        String teacherName;
        String roomName;
    }

    static final class Exam {
        String classExamId;
        String examId;
        String examName;
        int countSum;
        int isCharge;
        long sumMinute;
    }

    static final class Category {
        int categoryId;
        String categoryName;
        String subTitle;
        List<Exam> exams = new ArrayList<>();
    }

    /** A member's answer to a class paper: state 0 not begun, 2 begun, 1 handed in. */
    static final class Result {
        String answerBaseId;
        int state;
        int correctSum;
        int incorrectSum;
        int completeSum;
    }

    /**
     * A class. Its term runs "weeks" weeks from the Monday "startWeek" weeks from this week's (so
     * a class of the data file is always as far into its term); a class of an activity has a batch.
     */
    static final class StudyClass {
        String classId;
        String className;
        String bizId;
        String classCode;
        String majorName;
        String batch;
        int startWeek;
        int weeks;
        List<String> members = new ArrayList<>();
        List<Lesson> schedule = new ArrayList<>();
        List<Category> works = new ArrayList<>();
        /** uid -> classExamId -> result. */
        Map<String, Map<String, Result>> results = new HashMap<>();

        LocalDate start() {
            return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(startWeek);
        }

        LocalDate end() {
            return start().plusWeeks(weeks).minusDays(1);
        }
    }

    static final class Message {
        String id;
        String sendId;
        String sendName;
        String recieveId;
        int type;
        long createTime;
        String msg;
        int readState;
        JsonObject notation;
    }

    private Accounts accounts;
    private final List<StudyClass> classes = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    /** uid + "/" + lesson id of the lessons signed in to. */
    private final Set<String> signed = new HashSet<>();

    @Override
    public void install(StubBackend backend, JsonObject data) {
        JsonObject study = data.getAsJsonObject("study");
        accounts = backend.accounts;
        for (String name : new String[]{"online", "accountant"}) {
            backend.route(name + "/api/me/classrooms", request -> Reply.raw(myClassrooms(name, request.user().uid)));
            backend.route(name + "/api/me/courses", request -> {
                List<Object> courses = new ArrayList<>();
                for (Map<String, Object> set : learning(name, request.user().uid, false)) {
                    courses.add(map("id", set.get("courseId"), "title", set.get("title"), "courseSetTitle", set.get("title"),
                            "publishedTaskNum", set.get("publishedTaskNum"), "studentNum", set.get("studentNum"), "courseSet", set));
                }
                return Reply.raw(map("data", courses, "paging", map("total", courses.size(), "offset", 0, "limit", courses.size())));
            });
            backend.route(name + "/api/me/live_courses", request -> Reply.raw(learning(name, request.user().uid, true)));
            backend.route(name + "/api/classrooms/{id}/courses", request -> classroomCourses(name, request.var("id")));
        }
        for (JsonElement item : study.getAsJsonArray("classes")) {
            classes.add(Reply.GSON.fromJson(item, StudyClass.class));
        }
        for (JsonElement item : study.getAsJsonArray("messages")) {
            messages.add(Reply.GSON.fromJson(item, Message.class));
        }
        backend.route("class/list", request -> classList(request.user().uid));
        backend.route("class/courseList", this::timetable);
        backend.route("class/signIn", request -> todaysLessons(request.user().uid));
        backend.route("class/checkingIn", this::signIn);
        backend.route("checkin", this::oldSignIn);
        backend.route("class/work", this::work);
        backend.route("class/workPage", this::workPage);
        backend.route("message/listForStudent", this::messageList);
        backend.route("message/notation", this::notation);
    }

    // ---- the schools

    private static List<Object> myClassrooms(String name, String uid) {
        List<Object> list = new ArrayList<>();
        for (VideoHandlers.Classroom room : VideoHandlers.school(name).classrooms) {
            if (room.members.contains(uid)) {
                list.add(map("id", room.id, "title", room.title, "cover", VideoHandlers.cover(room.cover), "studentNum", room.studentNum,
                        "courseNum", String.valueOf(room.courseSets.size())));
            }
        }
        return list;
    }

    /**
     * The school's course sets by id, in the order of their courses: each as the StudyCourse's
     * courseSet and the live list's items, with the course its catalogue opens (the set's first),
     * that course's teacher and lessons, and the range of the set's courses' prices.
     */
    private static Map<Integer, Map<String, Object>> courseSets(String name) {
        Map<Integer, Map<String, Object>> sets = new LinkedHashMap<>();
        for (VideoHandlers.Course course : VideoHandlers.school(name).courses) {
            Map<String, Object> set = sets.get(course.courseSetId);
            if (set == null) {
                List<VideoHandlers.Task> tasks = VideoHandlers.tasks(course);
                sets.put(course.courseSetId, map("id", course.courseSetId, "courseId", course.id, "title", course.courseSetTitle,
                        "cover", VideoHandlers.cover(course.cover), "studentNum", course.studentNum,
                        "minCoursePrice2", price(course.price), "maxCoursePrice2", price(course.price),
                        "publishedTaskNum", tasks.size(), "teacher", course.teacher.get("nickname"),
                        "live", tasks.stream().anyMatch(task -> "live".equals(task.type))));
            } else if (course.price < (double) ((Map<?, ?>) set.get("minCoursePrice2")).get("amount")) {
                set.put("minCoursePrice2", price(course.price));
            } else if (course.price > (double) ((Map<?, ?>) set.get("maxCoursePrice2")).get("amount")) {
                set.put("maxCoursePrice2", price(course.price));
            }
        }
        return sets;
    }

    private static Map<String, Object> price(double amount) {
        return map("amount", amount, "currency", "RMB");
    }

    /** The course sets (live or not) of the courses the user joined, as the video endpoints keep the joins. */
    private static List<Map<String, Object>> learning(String name, String uid, boolean live) {
        Set<Integer> joined = VideoHandlers.joinedCourseSets(name, uid);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> set : courseSets(name).values()) {
            if (joined.contains(set.get("id")) && set.get("live").equals(live)) {
                list.add(set);
            }
        }
        return list;
    }

    private static Object classroomCourses(String name, String id) {
        for (VideoHandlers.Classroom room : VideoHandlers.school(name).classrooms) {
            if (String.valueOf(room.id).equals(id)) {
                List<Object> courses = new ArrayList<>();
                Map<Integer, Map<String, Object>> sets = courseSets(name);
                for (int setId : room.courseSets) {
                    Map<String, Object> set = sets.get(setId);
                    courses.add(map("id", set.get("courseId"), "title", set.get("title"), "taskNum", set.get("publishedTaskNum"),
                            "courseSet", map("id", set.get("id"), "title", set.get("title"), "cover", set.get("cover")),
                            "creator", map("nickname", set.get("teacher"))));
                }
                return Reply.raw(courses);
            }
        }
        return Reply.apiError(404, 4041, "班级不存在");
    }

    // ---- classes and their timetables

    private StudyClass studyClass(String classId) {
        for (StudyClass c : classes) {
            if (c.classId.equals(classId)) {
                return c;
            }
        }
        throw new Reply.Failure(404, "班级不存在");
    }

    /** The class, which the user must be a member of. */
    private StudyClass memberClass(String classId, String uid) {
        StudyClass c = studyClass(classId);
        if (!c.members.contains(uid)) {
            throw new Reply.Failure(403, "你不是该班级的学员");
        }
        return c;
    }

    private Object classList(String uid) {
        List<Object> list = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (StudyClass c : classes) {
            if (!c.members.contains(uid)) {
                continue;
            }
            int total = 0;
            int done = 0;
            for (Map<String, Object> lesson : lessons(c, c.start(), c.end())) {
                total++;
                if (((LocalDateTime) lesson.get("at")).isBefore(now)) {
                    done++;
                }
            }
            LocalDate today = now.toLocalDate();
            String status = today.isBefore(c.start()) ? "未开课" : today.isAfter(c.end()) ? "已结课" : "开课中";
            list.add(map("classId", c.classId, "className", c.className, "bizId", c.bizId, "classCode", c.classCode,
                    "majorName", c.majorName, "batch", c.batch, "calerStartTime", c.start().toString(),
                    "calerEndTime", c.end().toString(), "classStatus", status, "alreadyCourses", done,
                    "totalClassCount", total, "classPerson", c.members.size()));
        }
        return map("classList", list);
    }

    /** The class's lessons from the first to the last day, in time order; "at" is when one begins. */
    private static List<Map<String, Object>> lessons(StudyClass c, LocalDate first, LocalDate last) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (first.isBefore(c.start())) {
            first = c.start();
        }
        if (last.isAfter(c.end())) {
            last = c.end();
        }
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) {
            List<Map<String, Object>> ofDay = new ArrayList<>();
            for (int i = 0; i < c.schedule.size(); i++) {
                Lesson lesson = c.schedule.get(i);
                if (lesson.dayOfWeek != day.getDayOfWeek().getValue()) {
                    continue;
                }
                LocalDateTime at = day.atTime(LocalTime.parse(lesson.startTime));
                ofDay.add(map("at", at, "calerId", Long.parseLong(c.classId) * CLASS_PART + day.toEpochDay() * 100 + i,
                        "classId", Long.parseLong(c.classId), "className", c.className, "courseName", lesson.courseName,
                        "dayOfWeek", WEEK_DAYS[lesson.dayOfWeek - 1], "techDate", at.toLocalDate() + " " + at.toLocalTime() + ":00",
                        "startTime", lesson.startTime, "endTime", lesson.endTime,
                        "teacherName", lesson.teacherName, "roomName", lesson.roomName));
            }
            ofDay.sort(Comparator.comparing(lesson -> (LocalDateTime) lesson.get("at")));
            list.addAll(ofDay);
        }
        return list;
    }

    /** classId, type ("1" this week's lessons, else all), pageNum, pageSize: a page of the class's lessons. */
    private Object timetable(Request request) {
        StudyClass c = memberClass(request.require("classId"), request.user().uid);
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        List<Map<String, Object>> lessons = "1".equals(request.param("type"))
                ? lessons(c, monday, monday.plusDays(6)) : lessons(c, c.start(), c.end());
        List<Map<String, Object>> page = page(lessons, request);
        for (Map<String, Object> lesson : page) {
            lesson.remove("at");
        }
        return map("courseCalerPage", map("list", page, "total", lessons.size()));
    }

    private static <T> List<T> page(List<T> list, Request request) {
        int size = Math.max(1, request.intParam("pageSize", 10));
        int from = Math.max(0, (request.intParam("pageNum", 1) - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** The user's lessons of today in all their classes, each with signState 0 once signed in to, else 1. */
    private List<Object> todaysLessons(String uid) {
        List<Object> list = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (StudyClass c : classes) {
            if (!c.members.contains(uid)) {
                continue;
            }
            for (Map<String, Object> lesson : lessons(c, today, today)) {
                lesson.put("techDateStr", lesson.get("techDate"));
                lesson.put("signState", signed.contains(uid + "/" + lesson.get("calerId")) ? 0 : 1);
                lesson.remove("at");
                list.add(lesson);
            }
        }
        return list;
    }

    /** classId, signType: 2 by the button, for the lesson calerId; 1 by the class's QR code. */
    private Object signIn(Request request) {
        String uid = request.user().uid;
        StudyClass c = memberClass(request.require("classId"), uid);
        long calerId = signIn(c, uid, request.intParam("signType", 0) == 2, request.param("calerId"));
        return Reply.raw(map("retcode", 200, "msg", "考勤成功", "data", map("calerId", calerId)));
    }

    /**
     * The old check-in address (the text of a class's old QR code, to which the app adds the
     * student): classId, stuId (the student's number), stuLongitude, stuLatitude, source. As by
     * the QR code; answers {"error": 0 or the reason's code, "errorInfo": what to show}.
     */
    private Object oldSignIn(Request request) {
        try {
            String classId = request.require("classId");
            String uid = "";
            for (String member : studyClass(classId).members) {
                uid = request.require("stuId").equals(accounts.byUid(member).stuId) ? member : uid;
            }
            signIn(memberClass(classId, uid), uid, false, null);
            return Reply.raw(map("error", 0, "errorInfo", "考勤成功"));
        } catch (Reply.Failure refused) {
            JsonObject reason = Reply.GSON.fromJson(refused.reply.body, JsonObject.class);
            return Reply.raw(map("error", reason.get("retcode"), "errorInfo", reason.get("msg")));
        }
    }

    /**
     * Signs the member in to a lesson of today: by the button, the lesson calerId; else (by a QR
     * code) the class's first lesson of today not yet signed in to. Only today's lessons can be
     * signed in to, each once. Returns the lesson's id.
     */
    private long signIn(StudyClass c, String uid, boolean byButton, String calerId) {
        Long found = null;
        for (Map<String, Object> lesson : lessons(c, LocalDate.now(), LocalDate.now())) {
            long id = (Long) lesson.get("calerId");
            if (byButton ? String.valueOf(id).equals(calerId) : !signed.contains(uid + "/" + id)) {
                found = id;
                break;
            }
        }
        if (found == null) {
            throw new Reply.Failure(10010, byButton ? "只能在上课当天考勤" : "今天没有需要考勤的课程");
        }
        if (!signed.add(uid + "/" + found)) {
            throw new Reply.Failure(10011, "已经考勤过了");
        }
        return found;
    }

    // ---- course work

    /** The member's result on a class paper: their latest answer card of it, else the data file's. */
    private static Result result(StudyClass c, String uid, Exam exam) {
        QuestionHandlers.Card card = QuestionHandlers.classCard(uid, exam.classExamId);
        Result result = c.results.getOrDefault(uid, new HashMap<>()).get(exam.classExamId);
        if (card != null) {
            result = new Result();
            result.answerBaseId = card.id;
            result.state = card.state;
            result.correctSum = card.correct;
            result.incorrectSum = card.incorrect;
            result.completeSum = card.completeSum;
        }
        return result != null ? result : new Result();
    }

    /** The member's right answers on the papers handed in. */
    private static int correct(StudyClass c, String uid) {
        int sum = 0;
        for (Category category : c.works) {
            for (Exam exam : category.exams) {
                Result result = result(c, uid, exam);
                sum += result.state == 1 ? result.correctSum : 0;
            }
        }
        return sum;
    }

    /** uid, classId: the class's work by category, with the member's rank by right answers and share of them. */
    private Object work(Request request) {
        String uid = request.require("uid");
        StudyClass c = memberClass(request.require("classId"), uid);
        int right = 0;
        int wrong = 0;
        List<Object> categories = new ArrayList<>();
        for (Category category : c.works) {
            int finished = 0;
            for (Exam exam : category.exams) {
                Result result = result(c, uid, exam);
                if (result.state == 1) {
                    finished++;
                    right += result.correctSum;
                    wrong += result.incorrectSum;
                }
            }
            categories.add(map("categoryId", category.categoryId, "categoryName", category.categoryName,
                    "subTitle", category.subTitle, "examCount", category.exams.size(), "finishCount", finished));
        }
        int rank = 1;
        for (String member : c.members) {
            if (correct(c, member) > right) {
                rank++;
            }
        }
        return map("returnMap", map("classRank", rank, "totalSum", right + wrong,
                "truePercent", right + wrong == 0 ? 0 : right * 100 / (right + wrong), "returnList", categories));
    }

    /** uid, classId, categoryId, pageNum, pageSize: a page of the category's papers with the member's result on each. */
    private Object workPage(Request request) {
        String uid = request.require("uid");
        StudyClass c = memberClass(request.require("classId"), uid);
        List<Object> papers = new ArrayList<>();
        for (Category category : c.works) {
            if (String.valueOf(category.categoryId).equals(request.param("categoryId"))) {
                for (int i = 0; i < category.exams.size(); i++) {
                    Exam exam = category.exams.get(i);
                    Result result = result(c, uid, exam);
                    int finished = 0;
                    for (String member : c.members) {
                        finished += result(c, member, exam).state == 1 ? 1 : 0;
                    }
                    papers.add(map("classExamId", exam.classExamId, "classId", c.classId, "examId", exam.examId,
                            "examName", exam.examName, "countSum", exam.countSum, "isCharge", exam.isCharge,
                            "sumMinute", exam.sumMinute, "sortList", i + 1, "finishCount", finished,
                            "answerBaseId", result.answerBaseId, "state", result.state, "correctSum", result.correctSum,
                            "incorrectSum", result.incorrectSum, "completeSum", result.completeSum));
                }
            }
        }
        return map("returnList", page(papers, request));
    }

    // ---- messages

    /** studentId, pageNum, pageSize: the student's messages, newest first. */
    private Object messageList(Request request) {
        String uid = request.require("studentId");
        List<Message> mine = new ArrayList<>();
        for (Message message : messages) {
            if (message.recieveId.equals(uid)) {
                mine.add(message);
            }
        }
        mine.sort(Comparator.comparingLong((Message message) -> message.createTime).reversed());
        List<Object> page = new ArrayList<>();
        for (Message m : page(mine, request)) {
            page.add(map("id", m.id, "sendId", m.sendId, "sendName", m.sendName, "recieveId", m.recieveId,
                    "type", m.type, "createTime", m.createTime, "msg", m.msg, "readState", m.readState));
        }
        return page;
    }

    /** messageId: the notation the user's message points at; the message is read from now on. */
    private Object notation(Request request) {
        String uid = request.user().uid;
        for (Message message : messages) {
            if (message.id.equals(request.param("messageId")) && message.recieveId.equals(uid)) {
                message.readState = 1;
                return message.notation;
            }
        }
        return Reply.fail(404, "消息不存在");
    }
}
