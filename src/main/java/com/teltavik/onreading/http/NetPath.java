/*
 * Holds the server endpoint URLs the app calls. Each is a public static string built once, when
 * the class is first initialized, by appending a relative path to the private base host. Callers
 * pass these strings straight to the HTTP helpers; for example, the messaging service posts to
 * REFRESH_TOKEN. The fields are not final, so they are not compile-time constants. Reading any one
 * of them therefore runs that one-time initialization, and any code can later reassign a single
 * field without changing the others or the base.
 */
package com.teltavik.onreading.http;

/**
 * Declares no constructor, so the implicit public one applies; an instance only carries msg,
 * because every URL is static and is read through the class name.
 */
public class NetPath {
    /**
     * This must stay declared above every URL field. Static initializers run in source order, so a
     * field placed before this one would be built from null and read like "nullapp/login/user".
     * The trailing slash is why no path below starts with one. The system property onreading.host
     * (for example http://127.0.0.1:8080/) replaces the host; it must be set before this class loads.
     */
    private static String BASE_HOST_PATH = System.getProperty("onreading.host", "https://api.bookserver.example/");

    public static String LOGIN_GOOGLE = BASE_HOST_PATH + "app/login/googleLogin";
    public static String LOGIN_FACEBOOK = BASE_HOST_PATH + "app/login/facebookLogin";
    public static String LOGIN_TWITTER = BASE_HOST_PATH + "app/login/twitterLogin";
    /**
     * AppFirebaseMessagingService posts to this after a new push token arrives, sending the ad id
     * and device token, and it stores the sign, user, config and notice data it gets back.
     */
    public static String REFRESH_TOKEN = BASE_HOST_PATH + "app/login/user";
    public static String BOOK_DETAIL_DATA = BASE_HOST_PATH + "app/content/detail";
    public static String BOOK_CHAPTER = BASE_HOST_PATH + "app/content/chapterAll";
    public static String GET_BOOKSHELF = BASE_HOST_PATH + "app/book/bookshelf";
    public static String GET_BOOKSHELF_RECOMMEND = BASE_HOST_PATH + "app/bookmall/recommend";
    public static String ADD_BOOKSHELF = BASE_HOST_PATH + "app/user/addBookshelf";
    public static String REMOVE_BOOKSHELF = BASE_HOST_PATH + "app/user/removeBookshelf";
    public static String POST_READER_INFO = BASE_HOST_PATH + "app/user/readTimeAndChapter";
    public static String CATEGORY = BASE_HOST_PATH + "app/category/category";
    public static String READ_HISTORY = BASE_HOST_PATH + "app/user/browse";
    public static String CLEAR_HISTORY = BASE_HOST_PATH + "app/user/clearCollect";
    public static String TASK_LIST = BASE_HOST_PATH + "app/task/index";
    public static String TASK_WEEKTIME = BASE_HOST_PATH + "app/task/weekTime";
    public static String DAILY_MISSION = BASE_HOST_PATH + "app/task/dailymission";
    public static String TASK_SIGN = BASE_HOST_PATH + "app/task/sign";
    public static String TASK_REWARD = BASE_HOST_PATH + "app/task/lingqu";
    public static String TASK_FINISH = BASE_HOST_PATH + "app/task/finish";
    public static String SHARE_TASK_FINISH = BASE_HOST_PATH + "app/user/shareFinish";
    public static String FEEDBACK = BASE_HOST_PATH + "app/index/feedback";
    public static String AUTO_BUY = BASE_HOST_PATH + "app/user/autoBuy";
    /**
     * This entry sits under app/bookmall/, while the store lists that follow it use app/category/.
     */
    public static String BOOKSTORES_INDEX = BASE_HOST_PATH + "app/bookmall/index";
    public static String BOOKSTORES_COMPLETE = BASE_HOST_PATH + "app/category/complete";
    public static String BOOKSTORES_RANKLIST = BASE_HOST_PATH + "app/book/rank";
    public static String GUESS_YOULIKE = BASE_HOST_PATH + "app/bookmall/guessYouLike";
    public static String BOOKSTORES_LATEST = BASE_HOST_PATH + "app/category/latest";
    public static String BOOKSTORES_FREE = BASE_HOST_PATH + "app/category/free";
    public static String BOOKSTORES_ADSBOOK = BASE_HOST_PATH + "app/category/adsBook";
    public static String BOOKSTORES_DISCOUNT_BOOK = BASE_HOST_PATH + "app/category/discountBook";
    public static String BOOKSTORES_SHORT = BASE_HOST_PATH + "app/category/short";
    public static String BOOKSTORES_HOT = BASE_HOST_PATH + "app/category/hot";
    public static String BOOKSTORES_BOY = BASE_HOST_PATH + "app/category/boy";
    public static String BOOKLIST_SHARE = BASE_HOST_PATH + "app/category/share";

    public static String SHARE = BASE_HOST_PATH + "app/content/share";
    public static String UPDATE = BASE_HOST_PATH + "app/index/update";
    public static String BOOKDETAIL = BASE_HOST_PATH + "app/book/detail";
    public static String INVITE = BASE_HOST_PATH + "index/index/invite";
    public static String SEARCH_RESULT = BASE_HOST_PATH + "app/search/search";
    public static String SEARCH_INDEX = BASE_HOST_PATH + "app/search/index";
    public static String CHAPTER_LAST = BASE_HOST_PATH + "app/content/chapterLast";
    public static String BILLING_DETAILS = BASE_HOST_PATH + "app/user/coupon";
    public static String MONEY_BUY_CHAPTER = BASE_HOST_PATH + "app/content/preview_detail";
    public static String ADS_BUY_CHAPTER = BASE_HOST_PATH + "app/content/ads_detail";
    /**
     * The payment endpoints from here through PAY_CHECK_ORDER all live under app/pay/ and differ
     * only in their final segment, which is used exactly as written.
     */
    public static String PAY_PAYPAL = BASE_HOST_PATH + "app/pay/paypal";
    public static String PAY_CLIENTTOKEN = BASE_HOST_PATH + "app/pay/paypalClientToken";
    public static String PAY_GOODS = BASE_HOST_PATH + "app/pay/goods";
    public static String SUB_GOODS = BASE_HOST_PATH + "app/pay/goodsVip";
    public static String PAY_GOOGLE_ORDER = BASE_HOST_PATH + "app/pay/googleOrder";
    public static String PAY_ORDER = BASE_HOST_PATH + "app/pay/OrderInit";
    public static String PAY_UNIPIN_ORDER = BASE_HOST_PATH + "app/pay/yinni";
    public static String PAY_PAYER_MAX_ORDER = BASE_HOST_PATH + "app/pay/payerMax";
    public static String PAY_AHDI_ORDER = BASE_HOST_PATH + "app/pay/Ahdi";
    public static String PAY_GOOGLE = BASE_HOST_PATH + "app/pay/google";
    public static String PAY_GOOGLE2 = BASE_HOST_PATH + "app/pay/google2";
    public static String PAY_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleReport";
    public static String SUB_GOOGLE_NEW = BASE_HOST_PATH + "app/pay/googleSubscriptions";
    public static String PAY_VTC = BASE_HOST_PATH + "app/pay/vtc";
    public static String PAY_CHECK_ORDER = BASE_HOST_PATH + "app/pay/checkOrder";
    public static String POST_USER_DEVICE = BASE_HOST_PATH + "app/index/device";
    public static String KOMENTAR_LIST = BASE_HOST_PATH + "app/comment/index";
    public static String POST_KOMENTAR = BASE_HOST_PATH + "app/comment/postComment";
    public static String PROBLEM = BASE_HOST_PATH + "app/index/problem";
    public static String REWARD_INDEX = BASE_HOST_PATH + "app/reward/index";
    public static String REWARD_DOREWARD = BASE_HOST_PATH + "app/reward/doReward";
    public static String CONTENT_NEXT = BASE_HOST_PATH + "app/content/next";
    public static String REWARD_RANK = BASE_HOST_PATH + "app/reward/rank";
    public static String WRITECODE = BASE_HOST_PATH + "app/user/writeCode";
    public static String ERROR_LOG = BASE_HOST_PATH + "app/index/errorLog";
    public static String USER_VIP = BASE_HOST_PATH + "app/user/vip";

    /**
     * Points at the app/test/ route on the same base host as every other field.
     */
    public static String TEST = BASE_HOST_PATH + "app/test/tes";


    /**
     * These list endpoints read from app/book/ and app/bookmall/, not from the app/category/
     * routes above. Fields with similar names, such as BOOKSTORES_HOT and BOOKLIST_HOT_BOOK,
     * therefore reach different server routes.
     */
    public static String BOOKLIST_NEW_BOOK = BASE_HOST_PATH + "app/book/latest";
    public static String BOOKLIST_ADS_BOOK = BASE_HOST_PATH + "app/book/free";
    public static String BOOKLIST_DISCOUNT_BOOK = BASE_HOST_PATH + "app/book/discountBook";
    public static String BOOKLIST_SHORT_BOOK = BASE_HOST_PATH + "app/book/short";
    public static String BOOKLIST_HOT_BOOK = BASE_HOST_PATH + "app/book/hot";
    public static String BOOKLIST_EDITER_PICKS = BASE_HOST_PATH + "app/bookmall/editerpicks";
    public static String BOOKLIST_BOOK_LABEL = BASE_HOST_PATH + "app/book/tag";
    public static String BOOKLIST = BASE_HOST_PATH + "app/bookmall/booklist";
    public static String BOOK_READPICK = BASE_HOST_PATH + "app/bookmall/readpick";
    public static String BOOK_CATEGORY = BASE_HOST_PATH + "app/bookmall/geners";
    public static String CHAPTER_DIG = BASE_HOST_PATH + "app/content/chapter_dig";
    /**
     * These share the app/preference/ prefix and are built exactly like the uppercase fields; the
     * lowercase names change nothing about how they resolve.
     */
    public static String getPreference = BASE_HOST_PATH + "app/preference/index";
    public static String postPreference = BASE_HOST_PATH + "app/preference/answers";

    /**
     * postAd and postAdSuccess point at sibling routes under app/ads/ that differ only by the
     * _success suffix.
     */
    public static String postAd = BASE_HOST_PATH + "app/ads/ads_report";
    public static String postAdSuccess = BASE_HOST_PATH + "app/ads/ads_report_success";
    public static String postGold = BASE_HOST_PATH + "app/gold/index";

    public static String POST_DIALOG_INFO=BASE_HOST_PATH + "app/user/unit_minute";

    public static String INTRO = BASE_HOST_PATH + "app/bookmall/intro";

    /**
     * This is an instance field, not a static one, so it exists only on NetPath objects and is not
     * reachable through the class. Its host is written out in full instead of using
     * BASE_HOST_PATH, so the onreading.host property does not change it.
     */
    private String msg = "https://api.bookserver.example/app/test/googleIosPush?site=2&dt=YOUR_FCM_DEVICE_TOKEN";
}
