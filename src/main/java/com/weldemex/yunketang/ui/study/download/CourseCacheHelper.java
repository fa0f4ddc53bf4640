package com.weldemex.yunketang.ui.study.download;

import android.content.Context;

import com.google.gson.Gson;
import com.weldemex.yunketang.bean.course.DownloadCourse;
import com.weldemex.yunketang.bean.lesson.LessonItem;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.http.HttpUtils;
import com.weldemex.yunketang.ui.study.download.cloud.CommonApi;

import org.litepal.LitePal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import rx.Observable;

/**
 * The user's downloaded lessons. A lesson is kept as its record in the data cache ("lesson",
 * "lesson-{id}", written when its download starts) and its files under
 * files/videos/{host}/{uid}/{lessonId}: the segments and keys of its HLS playlist, and last the
 * playlist itself, which marks the download finished and which CacheServerFactory serves. The
 * course of each lesson is a DownloadCourse row.
 */
public class CourseCacheHelper {

    public static final int NONE = 0;
    public static final int DOWNLOADING = 1;
    public static final int FINISHED = 2;
    static final String PLAYLIST = "playlist.m3u8";

    private final Context mContext;
    private final String mHost;
    private final String mUid;

    /** host: the school's domain, under which new downloads are kept. */
    public CourseCacheHelper(Context context, String host, String uid) {
        mContext = context.getApplicationContext();
        mHost = host;
        mUid = uid;
    }

    /** Where a lesson's files are kept. */
    public static File lessonDir(Context context, String host, String uid, int lessonId) {
        return new File(context.getFilesDir(), "videos/" + host + "/" + uid + "/" + lessonId);
    }

    /**
     * The user's courses with lessons in the status (DOWNLOADING or FINISHED), optionally only of
     * a course type or a course; each with the number and size of those lessons.
     */
    public List<DownloadCourse> getLocalCourseList(int status, Integer courseType, Integer courseId) {
        List<DownloadCourse> courses = new ArrayList<>();
        for (DownloadCourse course : LitePal.where("uid = ?", String.valueOf(mUid)).find(DownloadCourse.class)) {
            if ((courseType != null && course.getCourseType() != courseType) || (courseId != null && course.getCourseId() != courseId)) {
                continue;
            }
            course.videoNum = 0;
            course.size = 0;
            for (LessonItem lesson : getLocalLessons(status, course.getCourseId())) {
                course.videoNum++;
                course.size += size(lessonDir(mContext, course.getHost(), mUid, lesson.id));
            }
            if (course.videoNum > 0) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** The course's cached lessons in the status. */
    public List<LessonItem> getLocalLessons(int status, int courseId) {
        List<LessonItem> lessons = new ArrayList<>();
        for (String json : SqliteUtil.getUtil(mContext).queryList(String.class, "value",
                "select * from data_cache where type=?", new String[]{"lesson"})) {
            LessonItem lesson = new Gson().fromJson(json, LessonItem.class);
            if (lesson.courseId == courseId && getLessonStatus(lesson.id, courseId) == status) {
                lessons.add(lesson);
            }
        }
        return lessons;
    }

    public int getLessonStatus(int lessonId, int courseId) {
        List<DownloadCourse> courses = LitePal.where("uid = ? and courseId = ?", String.valueOf(mUid), String.valueOf(courseId))
                .find(DownloadCourse.class);
        if (courses.isEmpty() || SqliteUtil.getUtil(mContext).query(String.class, "value",
                "select * from data_cache where type=? and key=?", new String[]{"lesson", "lesson-" + lessonId}) == null) {
            return NONE;
        }
        return new File(lessonDir(mContext, courses.get(0).getHost(), mUid, lessonId), PLAYLIST).exists() ? FINISHED : DOWNLOADING;
    }

    /**
     * Downloads the lesson's HLS video (its mediaUri; of a stream list, the first stream) for
     * offline play; emits the lesson when done. Runs where it is subscribed.
     */
    public Observable<LessonItem> download(CourseProject course, LessonItem lesson) {
        return Observable.fromCallable(() -> {
            List<DownloadCourse> rows = LitePal.where("uid = ? and courseId = ?", String.valueOf(mUid), String.valueOf(course.id))
                    .find(DownloadCourse.class);
            DownloadCourse row = rows.isEmpty() ? new DownloadCourse() : rows.get(0);
            row.setUid(mUid);
            row.setHost(mHost);
            row.setCourseId(course.id);
            row.setCourseSetId(course.courseSet.id);
            row.setCourseType(course.courseType);
            row.setTitle(course.courseSet.title);
            row.setCover(course.courseSet.cover == null ? null : course.courseSet.cover.middle);
            row.save();
            lesson.courseId = course.id;
            SqliteUtil.getUtil(mContext).saveValue("lesson", "lesson-" + lesson.id, new Gson().toJson(lesson));

            File dir = lessonDir(mContext, mHost, mUid, lesson.id);
            dir.mkdirs();
            String url = lesson.mediaUri;
            M3U8File playlist = M3U8Util.parse(new String(fetch(url), "UTF-8"));
            if (playlist.type == M3U8File.STREAM_LIST && !playlist.m3u8List.isEmpty()) {
                url = HttpUrl.get(url).resolve(playlist.m3u8List.get(0).url).toString();
                playlist = M3U8Util.parse(new String(fetch(url), "UTF-8"));
            }
            if (playlist.isEmpty()) {
                throw new IOException("the lesson's playlist has no video");
            }
            // Each key and segment is kept as a file of its own and the playlist points at them
            // where CacheServerFactory serves them: /video/{lessonId}/{file}.
            String content = playlist.content;
            for (int i = 0; i < playlist.keyList.size(); i++) {
                String key = playlist.keyList.get(i);
                write(new File(dir, "k" + i + ".key"), fetch(HttpUrl.get(url).resolve(key).toString()));
                content = content.replace("URI=\"" + key + "\"", "URI=\"/video/" + lesson.id + "/k" + i + ".key\"");
            }
            StringBuilder local = new StringBuilder();
            int segment = 0;
            for (String line : content.split("\n")) {
                if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                    write(new File(dir, segment + ".ts"), fetch(HttpUrl.get(url).resolve(line.trim()).toString()));
                    line = "/video/" + lesson.id + "/" + segment++ + ".ts";
                }
                local.append(line).append('\n');
            }
            write(new File(dir, PLAYLIST), local.toString().getBytes("UTF-8"));
            return lesson;
        });
    }

    private static byte[] fetch(String url) throws IOException {
        try (ResponseBody body = HttpUtils.getInstance().createApi(CommonApi.class).requestUrl(url).toBlocking().first()) {
            return body.bytes();
        }
    }

    private static void write(File file, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static long size(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            size += files[i].length();
        }
        return size;
    }
}
