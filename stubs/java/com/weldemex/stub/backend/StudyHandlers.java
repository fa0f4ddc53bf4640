/*
 * The stand-in backend's study endpoints (see StubBackend): at the online and the accountant
 * school the user's classrooms, video courses and live courses (those whose courses the user
 * joined, as VideoHandlers keeps the joins) and a classroom's courses; at the main platform the
 * user's classes, their timetables worked out from each class's weekly schedule and term, today's
 * lessons and signing in to them (by button, or by the class's QR code), course work with the
 * members' results on its papers, and the teachers' messages with the notations they point at
 * (read once opened). Data: the "study" key of the data file.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.weldemex.stub.backend.Reply.map;

public final class StudyHandlers implements StubBackend.Module {

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** A lesson's id: class id, then the day (epoch day) and its place in the class's schedule. */
    private static final long CLASS_PART = 10_000_000L;

    /** A course set of a school: the StudyCourse's courseSet and the live list's items as they are. */
    static final class CourseSet {
        int id;
        String title;
        Map<String, String> cover;
        int studentNum;
        Map<String, Object> minCoursePrice2;
        Map<String, Object> maxCoursePrice2;
        /** The course (teaching plan) of the set that its catalogue opens, its videos and teacher. */
        int courseId;
        int publishedTaskNum;
        String teacher;
        boolean live;
    }

    static final class Classroom {
        int id;
        String title;
        Map<String, String> cover;
        int studentNum;
        List<Integer> courseSets = new ArrayList<>();
        List<String> members = new ArrayList<>();
    }

    static final class School {
        List<CourseSet> courseSets = new ArrayList<>();
        List<Classroom> classrooms = new ArrayList<>();
    }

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

    private final Map<String, School> schools = new HashMap<>();
    private final List<StudyClass> classes = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    /** uid + "/" + lesson id of the lessons signed in to. */
    private final Set<String> signed = new HashSet<>();

    @Override
    public void install(StubBackend backend, JsonObject data) {
        JsonObject study = data.getAsJsonObject("study");
        for (String name : new String[]{"online", "accountant"}) {
            School school = Reply.GSON.fromJson(study.get(name), School.class);
            schools.put(name, school);
            backend.route(name + "/api/me/classrooms", request -> Reply.raw(myClassrooms(school, request.user().uid)));
            backend.route(name + "/api/me/courses", request -> {
                List<Object> courses = new ArrayList<>();
                for (CourseSet set : learning(name, request.user().uid, false)) {
                    courses.add(map("id", set.courseId, "title", set.title, "courseSetTitle", set.title,
                            "publishedTaskNum", set.publishedTaskNum, "studentNum", set.studentNum, "courseSet", set));
                }
                return Reply.raw(map("data", courses, "paging", map("total", courses.size(), "offset", 0, "limit", courses.size())));
            });
            backend.route(name + "/api/me/live_courses", request -> Reply.raw(learning(name, request.user().uid, true)));
            backend.route(name + "/api/classrooms/{id}/courses", request -> classroomCourses(school, request.var("id")));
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
        backend.route("class/work", this::work);
        backend.route("class/workPage", this::workPage);
        backend.route("message/listForStudent", this::messageList);
        backend.route("message/notation", this::notation);
    }

    // ---- the schools

    private static List<Object> myClassrooms(School school, String uid) {
        List<Object> list = new ArrayList<>();
        for (Classroom room : school.classrooms) {
            if (room.members.contains(uid)) {
                list.add(map("id", room.id, "title", room.title, "cover", room.cover, "studentNum", room.studentNum,
                        "courseNum", String.valueOf(room.courseSets.size())));
            }
        }
        return list;
    }

    /** The course sets (live or not) of the courses the user joined, as the video endpoints keep the joins. */
    private List<CourseSet> learning(String name, String uid, boolean live) {
        Set<Integer> joined = VideoHandlers.joinedCourseSets(name, uid);
        List<CourseSet> list = new ArrayList<>();
        for (CourseSet set : schools.get(name).courseSets) {
            if (joined.contains(set.id) && set.live == live) {
                list.add(set);
            }
        }
        return list;
    }

    private static CourseSet courseSet(School school, int id) {
        for (CourseSet set : school.courseSets) {
            if (set.id == id) {
                return set;
            }
        }
        return null;
    }

    private static Object classroomCourses(School school, String id) {
        for (Classroom room : school.classrooms) {
            if (String.valueOf(room.id).equals(id)) {
                List<Object> courses = new ArrayList<>();
                for (int setId : room.courseSets) {
                    CourseSet set = courseSet(school, setId);
                    courses.add(map("id", set.courseId, "title", set.title, "taskNum", set.publishedTaskNum,
                            "courseSet", map("id", set.id, "title", set.title, "cover", set.cover),
                            "creator", map("nickname", set.teacher)));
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

    /**
     * classId, signType: 2 by the button, for the lesson calerId; 1 by the class's QR code, for
     * its first lesson of today not yet signed in to. Only today's lessons can be signed in to,
     * each once.
     */
    private Object signIn(Request request) {
        String uid = request.user().uid;
        StudyClass c = memberClass(request.require("classId"), uid);
        Long calerId = null;
        for (Map<String, Object> lesson : lessons(c, LocalDate.now(), LocalDate.now())) {
            long id = (Long) lesson.get("calerId");
            boolean wanted = request.intParam("signType", 0) == 2
                    ? String.valueOf(id).equals(request.param("calerId")) : !signed.contains(uid + "/" + id);
            if (wanted) {
                calerId = id;
                break;
            }
        }
        if (calerId == null) {
            return Reply.fail(10010, request.intParam("signType", 0) == 2 ? "只能在上课当天考勤" : "今天没有需要考勤的课程");
        }
        if (!signed.add(uid + "/" + calerId)) {
            return Reply.fail(10011, "已经考勤过了");
        }
        return Reply.raw(map("retcode", 200, "msg", "考勤成功", "data", map("calerId", calerId)));
    }

    // ---- course work

    private static Result result(StudyClass c, String uid, Exam exam) {
        Result result = c.results.getOrDefault(uid, new HashMap<>()).get(exam.classExamId);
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
