/*
 * The stand-in backend's question bank endpoints (see StubBackend): businesses, levels, courses and
 * modules; the papers of a module with the user's progress on each; answer cards (created, saved,
 * submitted and marked against the data file's answers); the report, the module rank, the user's
 * mistakes and collected questions, and the papers the user bought (product type "1"). A class
 * paper answered from course work has its cards apart, which the study endpoints read.
 */
package com.weldemex.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuestionHandlers implements StubBackend.Module {

    /** The result of one answer: as the report's answerResult. */
    static final int WRONG = 0, RIGHT = 1, UNANSWERED = 2, HALF = 3, NOT_MARKED = 5;

    private static final Gson GSON = new Gson();
    private static final String[] CHOICES = {"choicesA", "choicesB", "choicesC", "choicesD", "choicesE", "choicesF", "choicesG"};

    private JsonArray businesses;
    private JsonArray modules;
    /** moduleExamId -> paper. */
    private final Map<String, JsonObject> papers = new LinkedHashMap<>();
    /** topicId -> question, and the paper and group it is in. */
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();
    private final Map<String, JsonObject> paperOfTopic = new LinkedHashMap<>();
    private final Map<String, JsonObject> groupOfTopic = new LinkedHashMap<>();
    /** answerBaseId -> answer card, in the order they were made. */
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final List<Mistake> mistakes = new ArrayList<>();
    private final List<Star> stars = new ArrayList<>();
    private Accounts accounts;
    private int nextId = 1;
    /** The installed handlers, whose class paper cards the course work lists. */
    private static QuestionHandlers installed;

    /** One user's answers to one paper. */
    static final class Card {
        String id;
        String uid;
        JsonObject paper;
        /** A class paper's: its class and classExamId; else null. */
        String classId;
        String classExamId;
        /** topicId -> the answer as the app sent it. */
        final Map<String, String> answers = new LinkedHashMap<>();
        /** 0 not started, 1 finished, 2 in progress. */
        int state;
        int completeSum;
        long completeTime;
        long createTime;
        /** Filled on submit: topicId -> the results of its answers (one per sub-question). */
        final Map<String, List<Integer>> results = new LinkedHashMap<>();
        double score;
        int correct;
        int incorrect;
    }

    static final class Mistake {
        String id, uid, examId, topicId;
    }

    static final class Star {
        String id, uid, examId, topicId;
    }

    private final List<byte[]> uploads = new ArrayList<>();

    @Override
    public void install(StubBackend backend, JsonObject data) {
        installed = this;
        accounts = backend.accounts;
        JsonObject own = data.getAsJsonObject("questions");
        businesses = own.getAsJsonArray("businesses");
        modules = own.getAsJsonArray("modules");
        for (JsonElement element : own.getAsJsonArray("papers")) {
            JsonObject paper = element.getAsJsonObject();
            papers.put(text(paper, "moduleExamId"), paper);
            for (JsonElement group : paper.getAsJsonArray("groups")) {
                for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questions")) {
                    String topicId = text(question.getAsJsonObject(), "topicId");
                    questions.put(topicId, question.getAsJsonObject());
                    paperOfTopic.put(topicId, paper);
                    groupOfTopic.put(topicId, group.getAsJsonObject());
                }
            }
        }
        accounts.price("1", id -> papers.containsKey(id) && papers.get(id).get("isCharge").getAsInt() == 1
                ? Double.valueOf(text(papers.get(id), "price")) : null);

        // Answer pictures (ImageUploadHelper): kept here and served back at the address the reply names.
        backend.route("POST file/upload", request -> {
            byte[] file = request.file("file");
            if (file == null) {
                throw new Reply.Failure(400, "没有上传文件");
            }
            uploads.add(file);
            return "http://" + request.header("Host") + "/file/" + uploads.size() + ".jpg";
        });
        backend.route("GET file/{name}", request -> {
            int index = Integer.parseInt(request.var("name").replace(".jpg", "")) - 1;
            if (index < 0 || index >= uploads.size()) {
                return Reply.apiError(404, 404, "no such file");
            }
            return Reply.file(uploads.get(index), "image/jpeg");
        });
        backend.route("question/industry", request -> industries());
        backend.route("question/business", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement business : businesses) {
                JsonObject item = new JsonObject();
                item.add("bizId", business.getAsJsonObject().get("bizId"));
                item.add("bizName", business.getAsJsonObject().get("bizName"));
                item.addProperty("state", 1);
                list.add(item);
            }
            return list;
        });
        backend.route("question/allCourse", request -> levels(business(request.require("bizId"))));
        backend.route("question/bizModel", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement module : modules) {
                if (text(module.getAsJsonObject(), "bizId").equals(request.require("bizId"))) {
                    list.add(module);
                }
            }
            return list;
        });
        backend.route("question/moduleExam", request -> paperList(request, null));
        backend.route("question/moduleExamLogin", request -> paperList(request, user(request)));
        backend.route("question/moduleRank", this::rank);
        backend.route("answer/baseSave", this::newCard);
        backend.route("answer/quesDetails", request -> details(card(request.require("answerBaseId"))));
        backend.route("answer/quesDetailsQues", this::questionsOfTopic);
        backend.route("answer/userResult", this::saveAnswers);
        backend.route("answer/baseSubmit", this::submit);
        backend.route("answer/report", request -> report(card(request.require("answerBaseId"))));
        backend.route("answer/mistakeSubmit", this::mistakeSubmit);
        backend.route("question/myFaults", this::myFaults);
        backend.route("question/starPage", this::starPage);
        backend.route("question/addStar", this::addStar);
        backend.route("question/cancelStar", request -> {
            Accounts.User user = user(request);
            String starId = request.param("starId");
            stars.removeIf(star -> star.uid.equals(user.uid)
                    && (star.id.equals(starId) || star.topicId.equals(request.param("topicId"))));
            return null;
        });
        backend.route("pay/orderPayList", this::bought);
    }

    // ---- businesses and modules

    private JsonArray industries() {
        JsonArray list = new JsonArray();
        for (JsonElement element : businesses) {
            JsonObject business = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("bizId", business.get("bizId"));
            item.add("bizName", business.get("bizName"));
            item.add("courses", levels(business));
            list.add(item);
        }
        return list;
    }

    private JsonObject business(String bizId) {
        for (JsonElement business : businesses) {
            if (text(business.getAsJsonObject(), "bizId").equals(bizId)) {
                return business.getAsJsonObject();
            }
        }
        throw new Reply.Failure(404, "没有这个行业");
    }

    /** The levels of a business, each with its courses. */
    private JsonArray levels(JsonObject business) {
        JsonArray list = new JsonArray();
        for (JsonElement element : business.getAsJsonArray("levels")) {
            JsonObject level = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("levelId", level.get("levelId"));
            item.add("levelName", level.get("levelName"));
            JsonArray courses = new JsonArray();
            for (JsonElement course : level.getAsJsonArray("courses")) {
                JsonObject c = course.getAsJsonObject().deepCopy();
                c.add("bizId", business.get("bizId"));
                c.add("bizName", business.get("bizName"));
                c.add("levelId", level.get("levelId"));
                c.add("levelName", level.get("levelName"));
                c.addProperty("state", 1);
                courses.add(c);
            }
            item.add("courses", courses);
            list.add(item);
        }
        return list;
    }

    // ---- papers

    private Accounts.User user(Request request) {
        Accounts.User user = request.param("uid") != null ? accounts.byUid(request.param("uid")) : null;
        return user != null ? user : request.user();
    }

    /** The user's latest card of a paper (not of a class paper), null if none. */
    private Card latest(String uid, JsonObject paper) {
        Card found = null;
        for (Card card : cards.values()) {
            if (card.uid.equals(uid) && card.paper == paper && card.classExamId == null) {
                found = card;
            }
        }
        return found;
    }

    /** The user's latest card of the class paper classExamId, answered from course work; null if none. */
    static Card classCard(String uid, String classExamId) {
        Card found = null;
        for (Card card : installed == null ? new ArrayList<Card>() : installed.cards.values()) {
            if (card.uid.equals(uid) && classExamId.equals(card.classExamId)) {
                found = card;
            }
        }
        return found;
    }

    private static int questionCount(JsonObject paper) {
        int count = 0;
        for (JsonElement group : paper.getAsJsonArray("groups")) {
            count += group.getAsJsonObject().getAsJsonArray("questions").size();
        }
        return count;
    }

    /** The papers of a module in a course, one page; with a user, their progress and purchase. */
    private Object paperList(Request request, Accounts.User user) {
        int state = request.intParam("state", 3);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject paper : papers.values()) {
            if (!text(paper, "moduleId").equals(request.param("moduleId"))
                    || !text(paper, "courseId").equals(request.param("courseId"))) {
                continue;
            }
            JsonObject item = paperItem(paper, user);
            if (state == 3 || item.get("state").getAsInt() == state) {
                matching.add(item);
            }
        }
        int size = Math.max(1, request.intParam("pageSize", 10));
        int from = Math.min(matching.size(), (Math.max(1, request.intParam("pageNum", 1)) - 1) * size);
        JsonArray page = new JsonArray();
        for (JsonObject item : matching.subList(from, Math.min(matching.size(), from + size))) {
            page.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("returnList", page);
        return result;
    }

    private JsonObject paperItem(JsonObject paper, Accounts.User user) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"examId", "moduleExamId", "moduleId", "examName", "sumMinute", "isCharge", "price"}) {
            item.add(key, paper.get(key));
        }
        Set<String> finishers = new HashSet<>();
        for (Card card : cards.values()) {
            if (card.paper == paper && card.state == 1) {
                finishers.add(card.uid);
            }
        }
        item.addProperty("finishCount", finishers.size());
        item.addProperty("countSum", questionCount(paper));
        Card card = user == null ? null : latest(user.uid, paper);
        item.addProperty("answerBaseId", card == null ? "" : card.id);
        item.addProperty("state", card == null ? 0 : card.state);
        item.addProperty("completeSum", card == null ? 0 : card.completeSum);
        item.addProperty("correctSum", card == null ? 0 : card.correct);
        item.addProperty("incorrectSum", card == null ? 0 : card.incorrect);
        item.addProperty("createTime", card == null ? 0 : card.createTime);
        item.addProperty("isPay", accounts.hasBought(user, "1", text(paper, "moduleExamId")));
        JsonArray details = new JsonArray();
        for (JsonElement element : paper.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.add("examId", paper.get("examId"));
            detail.add("quesTypeId", group.get("quesTypeId"));
            detail.add("alias", group.get("alias"));
            detail.add("aliasNote", group.get("aliasNote"));
            int num = group.getAsJsonArray("questions").size();
            detail.addProperty("num", num);
            detail.addProperty("totalScore", format(num * group.get("score").getAsDouble()));
            details.add(detail);
        }
        item.add("examDetails", details);
        return item;
    }

    // ---- answer cards

    private Card card(String id) {
        Card card = cards.get(id);
        if (card == null) {
            throw new Reply.Failure(404, "答题卡不存在");
        }
        return card;
    }

    /** A new, empty card of the paper for the user; their earlier answers to it are left behind. */
    private Object newCard(Request request) {
        Accounts.User user = user(request);
        JsonObject paper = request.param("moduleExamId") != null ? papers.get(request.param("moduleExamId")) : null;
        if (paper == null) {
            for (JsonObject p : papers.values()) {
                if (text(p, "examId").equals(request.param("examId"))) {
                    paper = p;
                }
            }
        }
        if (paper == null) {
            return Reply.fail(404, "试卷不存在");
        }
        if (paper.get("isCharge").getAsInt() == 1 && !accounts.hasBought(user, "1", text(paper, "moduleExamId"))) {
            return Reply.fail(403, "请先购买试卷");
        }
        Card card = new Card();
        card.id = "AB" + nextId++;
        card.uid = user.uid;
        card.paper = paper;
        card.classId = request.param("classId");
        card.classExamId = request.param("classExamId");
        card.state = 2;
        card.createTime = System.currentTimeMillis();
        cards.put(card.id, card);
        return Reply.map("answerBaseId", card.id);
    }

    /** The card's paper, group by group, with the user's answers and stars. */
    private JsonObject details(Card card) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : card.paper.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            List<JsonObject> details = new ArrayList<>();
            for (JsonElement question : group.getAsJsonArray("questions")) {
                details.add(detail(question.getAsJsonObject(), group, card.uid, card.answers.get(text(question.getAsJsonObject(), "topicId")), details.size() + 1));
            }
            groups.add(groupOf(group, details));
        }
        JsonObject result = new JsonObject();
        result.add("returnList", groups);
        return result;
    }

    private static JsonObject groupOf(JsonObject group, List<JsonObject> details) {
        JsonObject item = new JsonObject();
        item.add("alias", group.get("alias"));
        item.add("aliasNote", group.get("aliasNote"));
        item.addProperty("quesCount", details.size());
        JsonArray list = new JsonArray();
        details.forEach(list::add);
        item.add("quesDetails", list);
        return item;
    }

    /** One question as the answer screens read it, with the user's answer spread over its parts. */
    private JsonObject detail(JsonObject question, JsonObject group, String uid, String answer, int position) {
        int type = group.get("quesTypeId").getAsInt();
        String topicId = text(question, "topicId");
        JsonObject detail = new JsonObject();
        detail.addProperty("quesTypeId", type);
        detail.add("quesTypeName", group.get("alias"));
        detail.addProperty("topicId", topicId);
        for (String key : new String[]{"topic", "pictureUrl", "voiceUrl", "pointNames"}) {
            detail.add(key, question.get(key));
        }
        detail.addProperty("subjectPosition", position);
        Star star = starOf(uid, topicId);
        detail.addProperty("isStar", star == null ? 0 : 1);
        detail.addProperty("starId", star == null ? "" : star.id);
        Mistake mistake = mistakeOf(uid, topicId);
        detail.addProperty("mistakeId", mistake == null ? "" : mistake.id);
        JsonArray parts = question.getAsJsonArray("answers");
        List<String> userParts = split(type, answer, parts.size());
        JsonArray list = new JsonArray();
        for (int i = 0; i < parts.size(); i++) {
            JsonObject part = parts.get(i).getAsJsonObject().deepCopy();
            if (!part.has("choiceMode")) {
                part.addProperty("choiceMode", 1);
            }
            if (!part.has("choiceType")) {
                part.addProperty("choiceType", 1);
            }
            String userPart = userParts.get(i);
            if (userPart != null) {
                part.addProperty("userAnswer", userPart);
            }
            list.add(part);
        }
        detail.add("quesAnswerList", list);
        return detail;
    }

    /**
     * An answer as the app saved it, one text per part: reading questions send a JSON array of the
     * parts' picks and material questions an array of {answer, answerUrl}; others are one part.
     */
    private static List<String> split(int type, String answer, int parts) {
        List<String> list = new ArrayList<>();
        if (answer != null && (type == 3 || type == 7)) {
            try {
                for (JsonElement part : new JsonParser().parse(answer).getAsJsonArray()) {
                    list.add(part.isJsonPrimitive() ? part.getAsString() : part.toString());
                }
            } catch (RuntimeException e) {
                list.clear();
            }
        } else {
            list.add(answer);
        }
        while (list.size() < parts) {
            list.add(null);
        }
        return list;
    }

    /** Saves the answers of the card (every question, answered or not) and how many are done. */
    private Object saveAnswers(Request request) {
        Card card = card(request.require("answerBaseId"));
        JsonElement answers = request.body().get("userAnswers");
        if (answers != null && answers.isJsonArray()) {
            for (JsonElement element : answers.getAsJsonArray()) {
                JsonObject answer = element.getAsJsonObject();
                String value = answer.has("answer") && !answer.get("answer").isJsonNull() ? answer.get("answer").getAsString() : null;
                card.answers.put(text(answer, "topicId"), value);
            }
        }
        card.completeSum = request.intParam("completeSum", card.completeSum);
        card.state = card.state == 1 ? 1 : 2;
        return Reply.raw(Reply.map("retcode", 200, "msg", "success"));
    }

    /** Marks the card against the paper's answers and finishes it; wrong answers become mistakes. */
    private Object submit(Request request) {
        Card card = card(request.require("answerBaseId"));
        card.results.clear();
        card.score = 0;
        card.correct = 0;
        card.incorrect = 0;
        for (JsonElement element : card.paper.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            int type = group.get("quesTypeId").getAsInt();
            double score = group.get("score").getAsDouble();
            for (JsonElement q : group.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                String topicId = text(question, "topicId");
                List<Integer> results = mark(type, question, card.answers.get(topicId));
                card.results.put(topicId, results);
                int right = 0, marked = 0;
                for (int result : results) {
                    if (result == RIGHT) {
                        right++;
                    }
                    if (result != NOT_MARKED && result != UNANSWERED) {
                        marked++;
                    }
                }
                boolean markable = !results.contains(NOT_MARKED);
                if (!markable) {
                    continue;
                }
                if (right == results.size()) {
                    card.correct++;
                    card.score += score;
                } else {
                    card.incorrect++;
                    if (results.contains(HALF) && marked > 0) {
                        card.score += score / 2;
                    }
                    if (mistakeOf(card.uid, topicId) == null) {
                        Mistake mistake = new Mistake();
                        mistake.id = "MS" + nextId++;
                        mistake.uid = card.uid;
                        mistake.examId = text(card.paper, "examId");
                        mistake.topicId = topicId;
                        mistakes.add(mistake);
                    }
                }
            }
        }
        card.state = 1;
        card.completeSum = request.intParam("completeSum", card.completeSum);
        card.completeTime = request.param("completeTime") != null ? Math.max(1, request.intParam("completeTime", 1)) : 0;
        card.createTime = System.currentTimeMillis();
        int others = 0, beaten = 0;
        for (Card other : cards.values()) {
            if (other != card && other.paper == card.paper && other.state == 1 && !other.uid.equals(card.uid)) {
                others++;
                if (correctPer(other) < correctPer(card)) {
                    beaten++;
                }
            }
        }
        return Reply.map("heatPer", String.valueOf(others == 0 ? 100 : beaten * 100 / others));
    }

    /**
     * The results of one question's parts: choices (single, judge, other) right when the pick is
     * the answer; multiple choice right when all and only the right options are picked, half when
     * some right ones and no wrong one are; gaps right when every gap is, half when some are;
     * reading questions one result per part; short answers and materials are not marked.
     */
    static List<Integer> mark(int type, JsonObject question, String answer) {
        JsonArray parts = question.getAsJsonArray("answers");
        List<String> userParts = split(type, answer, parts.size());
        List<Integer> results = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            String correct = text(parts.get(i).getAsJsonObject(), "correctResult");
            String user = userParts.get(i);
            switch (type) {
                case 6:
                case 7:
                    results.add(NOT_MARKED);
                    break;
                case 8:
                    results.add(markGaps(correct, user));
                    break;
                case 2:
                case 3:
                    results.add(markChoices(correct, user));
                    break;
                default:
                    results.add(user == null || user.isEmpty() ? UNANSWERED : correct.equals(user) ? RIGHT : WRONG);
            }
        }
        return results;
    }

    private static int markChoices(String correct, String user) {
        if (user == null || user.isEmpty()) {
            return UNANSWERED;
        }
        Set<String> right = new HashSet<>(Arrays.asList(correct.split(",")));
        Set<String> picked = new HashSet<>(Arrays.asList(user.split(",")));
        picked.remove("");
        if (picked.equals(right)) {
            return RIGHT;
        }
        return right.containsAll(picked) ? HALF : WRONG;
    }

    private static int markGaps(String correct, String user) {
        List<String> right = GSON.fromJson(correct, new TypeToken<List<String>>() {
        }.getType());
        List<String> filled = user == null ? new ArrayList<>() : GSON.fromJson(user, new TypeToken<List<String>>() {
        }.getType());
        int hits = 0, answered = 0;
        for (int i = 0; i < right.size(); i++) {
            String gap = i < filled.size() && filled.get(i) != null ? filled.get(i).trim() : "";
            if (!gap.isEmpty()) {
                answered++;
            }
            if (gap.equals(right.get(i).trim())) {
                hits++;
            }
        }
        return answered == 0 ? UNANSWERED : hits == right.size() ? RIGHT : hits > 0 ? HALF : WRONG;
    }

    private static int correctPer(Card card) {
        int marked = card.correct + card.incorrect;
        return marked == 0 ? 0 : Math.round(card.correct * 100f / marked);
    }

    /** The report of a finished card: totals and, per question type, each answer's result. */
    private Object report(Card card) {
        if (card.state != 1) {
            return Reply.fail(400, "还没有交卷");
        }
        JsonObject date = new JsonObject();
        date.addProperty("examId", text(card.paper, "examId"));
        date.addProperty("moduleId", text(card.paper, "moduleId"));
        date.addProperty("moduleExamId", text(card.paper, "moduleExamId"));
        date.addProperty("classId", card.classId == null ? "" : card.classId);
        date.addProperty("classExamId", card.classExamId == null ? "" : card.classExamId);
        date.addProperty("createTime", card.createTime);
        date.addProperty("completeTime", card.completeTime);
        date.addProperty("correctSum", String.valueOf(card.correct));
        date.addProperty("incorrectSum", String.valueOf(card.incorrect));
        date.addProperty("correctPer", String.valueOf(correctPer(card)));
        date.addProperty("totalScore", format(card.score));
        double total = 0;
        JsonArray groups = new JsonArray();
        for (JsonElement element : card.paper.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            int type = group.get("quesTypeId").getAsInt();
            double score = group.get("score").getAsDouble();
            JsonArray answerList = new JsonArray();
            int right = 0, wrong = 0, num = 0;
            for (JsonElement q : group.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                String topicId = text(question, "topicId");
                List<Integer> results = card.results.get(topicId);
                num++;
                total += score;
                if (!results.contains(NOT_MARKED)) {
                    if (results.stream().allMatch(r -> r == RIGHT)) {
                        right++;
                    } else {
                        wrong++;
                    }
                }
                answerList.add(reportAnswers(type, question, card, results, num));
            }
            JsonObject item = new JsonObject();
            item.add("alias", group.get("alias"));
            item.add("aliasNote", group.get("aliasNote"));
            item.addProperty("quesTypeId", type);
            item.addProperty("num", num);
            item.addProperty("totalScore", format(num * score));
            item.addProperty("correctSum", right);
            item.addProperty("inCorrectSum", wrong);
            item.add("answerList", answerList);
            groups.add(item);
        }
        date.addProperty("examTotalScore", format(total));
        date.add("returnList", groups);
        JsonObject result = new JsonObject();
        result.add("returnDate", date);
        return result;
    }

    /** One question's answers in the report: a gap question whole, other questions part by part. */
    private static JsonArray reportAnswers(int type, JsonObject question, Card card, List<Integer> results, int num) {
        String topicId = text(question, "topicId");
        String answer = card.answers.get(topicId);
        JsonArray parts = question.getAsJsonArray("answers");
        List<String> userParts = split(type, answer, parts.size());
        JsonArray list = new JsonArray();
        for (int i = 0; i < parts.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("baseId", card.id);
            item.addProperty("topicId", topicId);
            item.addProperty("examNum", num);
            item.addProperty("quesTypeId", String.valueOf(type));
            item.addProperty("isSub", parts.size() > 1 ? 1 : 0);
            item.addProperty("sort", String.valueOf(num));
            item.addProperty("subSort", String.valueOf(i + 1));
            item.addProperty("answer", userParts.get(i) == null ? "" : userParts.get(i));
            item.addProperty("basicAnswer", text(parts.get(i).getAsJsonObject(), "correctResult"));
            item.addProperty("answerResult", results.get(i) == NOT_MARKED && (userParts.get(i) == null || userParts.get(i).isEmpty())
                    ? UNANSWERED : results.get(i));
            list.add(item);
        }
        return list;
    }

    // ---- rank, mistakes, stars, bought papers

    /** The user's average correct rate over the finished papers of the course, and their place. */
    private Object rank(Request request) {
        Accounts.User user = user(request);
        Map<String, int[]> perUser = new LinkedHashMap<>();
        for (Card card : cards.values()) {
            if (card.state == 1 && text(card.paper, "courseId").equals(request.param("courseId"))) {
                int[] sum = perUser.computeIfAbsent(card.uid, uid -> new int[2]);
                sum[0] += correctPer(card);
                sum[1]++;
            }
        }
        int mine = perUser.containsKey(user.uid) ? perUser.get(user.uid)[0] / perUser.get(user.uid)[1] : 0;
        int better = 0, worse = 0;
        for (Map.Entry<String, int[]> entry : perUser.entrySet()) {
            int average = entry.getValue()[0] / entry.getValue()[1];
            if (!entry.getKey().equals(user.uid)) {
                if (average > mine) {
                    better++;
                } else if (average < mine) {
                    worse++;
                }
            }
        }
        int others = perUser.size() - (perUser.containsKey(user.uid) ? 1 : 0);
        JsonObject map = new JsonObject();
        map.addProperty("moduleRank", perUser.containsKey(user.uid) ? String.valueOf(better + 1) : "0");
        map.addProperty("avgTruePer", String.valueOf(mine));
        map.addProperty("heatPercent", String.valueOf(others == 0 ? (perUser.containsKey(user.uid) ? 100 : 0) : worse * 100 / others));
        JsonObject result = new JsonObject();
        result.add("returnMap", map);
        return result;
    }

    private Mistake mistakeOf(String uid, String topicId) {
        for (Mistake mistake : mistakes) {
            if (mistake.uid.equals(uid) && mistake.topicId.equals(topicId)) {
                return mistake;
            }
        }
        return null;
    }

    private Star starOf(String uid, String topicId) {
        for (Star star : stars) {
            if (star.uid.equals(uid) && star.topicId.equals(topicId)) {
                return star;
            }
        }
        return null;
    }

    /**
     * Questions by topicId: a paper's examId gives the user's mistakes in it, grouped by type; a
     * question's topicId gives that question.
     */
    private Object questionsOfTopic(Request request) {
        Accounts.User user = user(request);
        String topicId = request.param("topicId");
        JsonArray groups = new JsonArray();
        for (JsonObject paper : papers.values()) {
            for (JsonElement element : paper.getAsJsonArray("groups")) {
                JsonObject group = element.getAsJsonObject();
                List<JsonObject> details = new ArrayList<>();
                for (JsonElement q : group.getAsJsonArray("questions")) {
                    String id = text(q.getAsJsonObject(), "topicId");
                    Mistake mistake = mistakeOf(user.uid, id);
                    boolean wanted = id.equals(topicId) || (text(paper, "examId").equals(topicId) && mistake != null);
                    if (wanted) {
                        details.add(detail(q.getAsJsonObject(), group, user.uid, null, details.size() + 1));
                    }
                }
                if (!details.isEmpty()) {
                    groups.add(groupOf(group, details));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("returnList", groups);
        return result;
    }

    /**
     * The outcome of redoing mistakes: isMis 0 means they were put right, so the mistakes of the
     * paper (or the question) named by topicId are cleared; 1 keeps them.
     */
    private Object mistakeSubmit(Request request) {
        Accounts.User user = user(request);
        String topicId = request.param("topicId");
        if (request.intParam("isMis", 1) == 0 && topicId != null) {
            mistakes.removeIf(mistake -> mistake.uid.equals(user.uid)
                    && (mistake.examId.equals(topicId) || mistake.topicId.equals(topicId)));
        }
        return null;
    }

    private Object myFaults(Request request) {
        Accounts.User user = user(request);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Mistake mistake : mistakes) {
            if (mistake.uid.equals(user.uid)) {
                counts.merge(mistake.examId, 1, Integer::sum);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            String name = "";
            for (JsonObject paper : papers.values()) {
                if (text(paper, "examId").equals(entry.getKey())) {
                    name = text(paper, "examName");
                }
            }
            rows.add(Reply.map("examId", entry.getKey(), "examName", name, "quesCount", String.valueOf(entry.getValue())));
        }
        return Reply.map("data", page(rows, request));
    }

    private Object addStar(Request request) {
        Accounts.User user = user(request);
        String topicId = request.require("topicId");
        if (!questions.containsKey(topicId)) {
            return Reply.fail(404, "试题不存在");
        }
        Star star = starOf(user.uid, topicId);
        if (star == null) {
            star = new Star();
            star.id = "ST" + nextId++;
            star.uid = user.uid;
            star.topicId = topicId;
            star.examId = text(paperOfTopic.get(topicId), "examId");
            stars.add(star);
        }
        return Reply.map("returnMap", Reply.map("starId", star.id));
    }

    private Object starPage(Request request) {
        Accounts.User user = user(request);
        List<Object> rows = new ArrayList<>();
        for (Star star : stars) {
            if (star.uid.equals(user.uid)) {
                JsonObject question = questions.get(star.topicId);
                JsonObject group = groupOf(star.topicId);
                rows.add(Reply.map("topicId", star.topicId, "topic", text(question, "topic"),
                        "quesTypeId", group.get("quesTypeId").getAsInt(), "quesTypeName", text(group, "alias"),
                        "pointIdNames", question.has("pointNames") ? text(question, "pointNames") : ""));
            }
        }
        return Reply.map("data", page(rows, request));
    }

    private JsonObject groupOf(String topicId) {
        return groupOfTopic.get(topicId);
    }

    private Object bought(Request request) {
        Accounts.User user = user(request);
        List<Object> rows = new ArrayList<>();
        for (JsonObject paper : papers.values()) {
            if (accounts.hasBought(user, "1", text(paper, "moduleExamId"))) {
                JsonObject item = paperItem(paper, user);
                item.remove("examDetails");
                rows.add(item);
            }
        }
        return Reply.map("returnList", page(rows, request));
    }

    private static List<Object> page(List<Object> rows, Request request) {
        int size = Math.max(1, request.intParam("pageSize", 10));
        int from = Math.min(rows.size(), (Math.max(1, request.intParam("pageNum", 1)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
