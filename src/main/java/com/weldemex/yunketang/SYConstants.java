/*
 * Every endpoint is a static string built once, when the class loads, from HTTP_URL. The backend
 * property therefore has to be set before the class is first used; later changes have no effect.
 * Constants containing "%s" need String.format with one argument per placeholder, in order. The
 * online and accountant constants come in pairs that differ only in their base folder, so a caller
 * chooses one of each pair by the course's school.
 */
package com.weldemex.yunketang;

/**
 * Endpoints of the app's backend. Its address is a setting: the system property
 * "yunketang.backend" (a base URL ending in '/'), else this machine on port 18080. The main
 * backend answers under the base, the online school and the accountant school under their own
 * folders of it. A "%s" is filled by the caller with String.format.
 */
public class SYConstants {

    /**
     * Read once, and the default applies when the property is absent. Paths are appended without a
     * separator, so the value must end in '/': a base ending in "svc/" gives "svc/user/login", but
     * one ending in "svc" would give "svcuser/login".
     */
    public static final String HTTP_URL = System.getProperty("yunketang.backend", "http://127.0.0.1:18080/");
    /**
     * SYApplication.setHost checks addresses against these two prefixes to decide which school a
     * request belongs to. Each school's endpoints below therefore start with its base.
     */
    public static final String HTTP_URL_ONLINE = HTTP_URL + "online/";
    public static final String HTTP_URL_ACCOUNTANT = HTTP_URL + "accountant/";

    // 账户
    public static final String NEW_USER_SYJY_LOGIN = HTTP_URL + "user/login";
    public static final String REGISTER = HTTP_URL + "user/register";
    public static final String USER_INFO = HTTP_URL + "user/info";
    /**
     * Two placeholders, filled in order: the mobile value, then the type value.
     */
    public static final String VALID_USER_TYPE_BY_MOBILE = HTTP_URL + "user/validType?mobile=%s&type=%s";
    /** mobile, then the use of the code: 1 register, 2 find the password, 3 pay password. */
    public static final String SMS_SINGLE_SNDER = HTTP_URL + "sms/send?mobile=%s&type=%s";
    public static final String FINDPASSWORD = HTTP_URL + "user/findPassword";
    public static final String EDIT_PASSWORD = HTTP_URL + "user/editPassword";
    public static final String NEW_SAVE_PERSONAL_INFO = HTTP_URL + "user/savePersonalInfo";
    public static final String VOLID_PAY_CODE = HTTP_URL + "user/validPayCode";
    public static final String EDIT_PAY_PASSWORD = HTTP_URL + "user/editPayPassword";
    public static final String ACCOUNTANT_MY_COIN = HTTP_URL + "coin/myCoin";
    public static final String RECHARGE = HTTP_URL + "coin/recharge";
    public static final String PLATFORM_PAY = HTTP_URL + "pay/platformPay";
    /**
     * The same sms_codes path sits under each school's base; the course's school decides which one
     * is used.
     */
    public static final String SMS_CODES_ONLINE_SMS = HTTP_URL_ONLINE + "api/sms_codes";
    public static final String SMS_CODES_ACCOUNTANT_SMS = HTTP_URL_ACCOUNTANT + "api/sms_codes";
    public static final String USERS_PASSWORD_ONLINE_SMS = HTTP_URL_ONLINE + "api/users/password";
    public static final String USERS_PASSWORD_ACCOUNTANT_SMS = HTTP_URL_ACCOUNTANT + "api/users/password";

    // 题库
    public static final String INDUSTRY_QUERY = HTTP_URL + "question/industry";
    public static final String BUSINESS_TYPE_NEW = HTTP_URL + "question/business";
    public static final String ALL_COURSE_NEW = HTTP_URL + "question/allCourse";
    public static final String BIZMODEL_QUERY = HTTP_URL + "question/bizModel";
    public static final String ANSWER_MODULE_RANK = HTTP_URL + "question/moduleRank";
    public static final String MOUDLE_QUERY = HTTP_URL + "question/moduleExam";
    public static final String MOUDLE_QUERY_LOGIN = HTTP_URL + "question/moduleExamLogin";
    public static final String BASE_SAVE = HTTP_URL + "answer/baseSave";
    public static final String QUES_DETAILS = HTTP_URL + "answer/quesDetails";
    public static final String QUES_DETAILS_QUES = HTTP_URL + "answer/quesDetailsQues";
    public static final String USER_RESULT = HTTP_URL + "answer/userResult";
    public static final String BASE_SUBMIT = HTTP_URL + "answer/baseSubmit";
    public static final String ANSWER_REPORT = HTTP_URL + "answer/report";
    public static final String MISTAKE_SUBMIT = HTTP_URL + "answer/mistakeSubmit";
    public static final String MY_FAULTS_NEW = HTTP_URL + "question/myFaults";
    public static final String STAR_QUERY_PAGE_NEW = HTTP_URL + "question/starPage";
    public static final String QUESTION_ADD_COLLECTION_NEW = HTTP_URL + "question/addStar";
    public static final String QUESTION_CANCEL_COLLECTION_NWE = HTTP_URL + "question/cancelStar";
    public static final String PAY_ORDER_PAY_LIST = HTTP_URL + "pay/orderPayList";

    // 班级与学习
    public static final String CLASS_LIST = HTTP_URL + "class/list";
    public static final String CLASS_WORK = HTTP_URL + "class/work";
    public static final String CLASS_WORK_PAGE = HTTP_URL + "class/workPage";
    public static final String CLASS_COURSE_LIST_NEW = HTTP_URL + "class/courseList";
    public static final String NEW_CHECKING_IN = HTTP_URL + "class/checkingIn";
    public static final String NEW_SIGN_IN = HTTP_URL + "class/signIn";
    /** The host of the old check-in address a class's old QR code holds: the setting "yunketang.checkin.host". */
    public static final String OLD_CHECK_IN_HOST = System.getProperty("yunketang.checkin.host", "203.0.113.10");
    public static final String LISTFOR_STUDENT = HTTP_URL + "message/listForStudent";
    /** The teacher's notation a message points at (messageId); reading it marks the message read. */
    public static final String TEACHER_NOTATION = HTTP_URL + "message/notation";

    // 在线课堂 / 会计课堂
    public static final String ONLINE_MY_CLASS = HTTP_URL_ONLINE + "api/me/classrooms";
    public static final String ACCOUNTANT_MY_CLASS = HTTP_URL_ACCOUNTANT + "api/me/classrooms";
    public static final String ONLINE_MY_VIDEO = HTTP_URL_ONLINE + "api/me/courses";
    public static final String ACCOUNTANT_MY_VIDEO = HTTP_URL_ACCOUNTANT + "api/me/courses";
    public static final String ONLINE_MY_LIVE = HTTP_URL_ONLINE + "api/me/live_courses";
    public static final String ACCOUNTANT_MY_LIVE = HTTP_URL_ACCOUNTANT + "api/me/live_courses";
    /**
     * The single placeholder fills the path segment after classrooms.
     */
    public static final String ONLINE_CLASS_CATEGORY = HTTP_URL_ONLINE + "api/classrooms/%s/courses";
    public static final String ACCOUNTANT_CLASS_CATEGORY = HTTP_URL_ACCOUNTANT + "api/classrooms/%s/courses";
    public static final String ONLINE_COURSES = HTTP_URL_ONLINE + "api/course_sets/%s/courses";
    public static final String ACCOUNTANT_COURSES = HTTP_URL_ACCOUNTANT + "api/course_sets/%s/courses";
    public static final String ONLINE_COURSE_CATALOGUE = HTTP_URL_ONLINE + "api/courses/%s/item_with_lessons";
    public static final String ACCOUNTANT_COURSE_CATALOGUE = HTTP_URL_ACCOUNTANT + "api/courses/%s/item_with_lessons";
    /**
     * The single placeholder fills the path segment after lessons.
     */
    public static final String ONLINE_GET_LESSON = HTTP_URL_ONLINE + "api/lessons/%s";
    public static final String ACCOUNTANT_GET_LESSON = HTTP_URL_ACCOUNTANT + "api/lessons/%s";
    public static final String ONLINE_COURSE_MEMBER = HTTP_URL_ONLINE + "api/me/course_members/%s";
    public static final String ACCOUNTANT_COURSE_MEMBER = HTTP_URL_ACCOUNTANT + "api/me/course_members/%s";
    public static final String ONLINE_COLLECT = HTTP_URL_ONLINE + "api/me/favorite_course_sets";
    public static final String ACCOUNTANT_COLLECT = HTTP_URL_ACCOUNTANT + "api/me/favorite_course_sets";
    /**
     * The IS_COLLECT and COLLECT_CANCEL constants of the same school produce identical strings for
     * the same argument; only their call sites tell them apart.
     */
    public static final String ONLINE_IS_COLLECT = HTTP_URL_ONLINE + "api/me/favorite_course_sets/%s";
    public static final String ACCOUNTANT_IS_COLLECT = HTTP_URL_ACCOUNTANT + "api/me/favorite_course_sets/%s";
    public static final String ONLINE_COLLECT_CANCEL = HTTP_URL_ONLINE + "api/me/favorite_course_sets/%s";
    public static final String ACCOUNTANT_COLLECT_CANCEL = HTTP_URL_ACCOUNTANT + "api/me/favorite_course_sets/%s";
    public static final String ONLINE_COURSE_REVIEWS = HTTP_URL_ONLINE + "api/courses/%s/reviews";
    public static final String ACCOUNTANT_COURSE_REVIEWS = HTTP_URL_ACCOUNTANT + "api/courses/%s/reviews";
    public static final String ONLINE_CLASSROOM = HTTP_URL_ONLINE + "api/classrooms/%s";
    public static final String ACCOUNTANT_CLASSROOM = HTTP_URL_ACCOUNTANT + "api/classrooms/%s";
    /**
     * COURSEITEMS_ZX uses the online base and COURSEITEMS_JY the accountant base. Both take two
     * placeholders in order: the path segment after courses, then the status query value.
     */
    public static final String COURSEITEMS_ZX = HTTP_URL_ONLINE + "api/courses/%s/items?status=%s";
    public static final String COURSEITEMS_JY = HTTP_URL_ACCOUNTANT + "api/courses/%s/items?status=%s";
}
