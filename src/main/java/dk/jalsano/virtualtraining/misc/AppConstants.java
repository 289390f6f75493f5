/*
 * Holds app-wide constants: string keys and translated labels, int ids, pain scores and time
 * values, with server URLs and endpoint names in NetworkConstants. The final String and int fields
 * are compile-time constants, so Java copies their values into each class that uses them, and a
 * changed value needs those classes rebuilt. The non-final static fields are process-wide state
 * that any class can overwrite. NetworkConstants chooses media and message base URLs by asking
 * BaseApplication which server set is active.
 */
package dk.jalsano.virtualtraining.misc;

import android.content.Context;

import dk.jalsano.virtualtraining.BaseApplication;

public class AppConstants {
    /**
     * Users of these constants see only the string text, so two constants with equal text are
     * interchangeable.
     */
    public final static String VALIDATE = "validate";
    public final static String NOTIFY = "notify";
    public final static String NOTIFY_NO_SYNC = "notify_nosync";
    public static final String START = "start";
    public static final String LOGIN = "login";
    public static final String MESSAGE = "message";
    public static final String TRAINING = "training";
    public static final String LANGUAGE = "Language";
    public static final String INSTRUCTIONS = "instructions";
    /**
     * One field per language for the same label; AUTO_START_Danish and AUTO_START_norsk hold
     * identical text, so a text comparison cannot tell those two apart.
     */
    public final static String AUTO_START = "Autostart exercises";
    public final static String AUTO_START_Danish = "Autostart øvelser";
    public final static String AUTO_START_GERMAN = "Autostart-Ubungen";
    public final static String AUTO_START_DUTCH = "Oefeningen automatisch starten";
    public final static String AUTO_START_norsk = "Autostart øvelser";
    public final static String CANCEL_TRAINING = "End my trainingplan";
    public final static String CANCEL_TRAINING_Danish = "Afslut min træningsplan";
    public final static String CANCEL_TRAINING_GERMAN = "Beende meinen Trainingsplan";
    public final static String CANCEL_TRAINING_norsk = "Avslutt treningsplanen min";
    public static final int CANCEL_TRAINING_ID = 77;
    public final static String LOGOUT = "log out";
    public final static String INSTRUCTIONS_OFF = "Instructions off";
    public final static String INSTRUCTIONS_OFF_Danish = "Instruktioner fra";
    public final static String INSTRUCTIONS_OFF_GERMAN = "Anweisungen aus";
    public final static String INSTRUCTIONS_OFF_DUTCH = "Instructies uit";
    public final static String INSTRUCTIONS_OFF_norsk = "Instruksjoner fra";
    public static final String GETBIRTHDAYDATA = "getbirthdaydata";
    public static final String GETCHALLENGEDATA = "getchallengedata";
    public static final String GETDAYSPERWEEKDATA = "getdaysperweekdata";
    public static final String GETGENDERDATA = "getgenderdata";
    public static final String GETHEIGHTDATA = "getheightdata";
    public static final String GETEXPERIENCEDATA = "getexperiencedata";
    public static final String GETGOALDATA = "getgoaldata";
    public static final String GETWEIGHTDATA = "getweightdata";
    public static final String GETTHANKUDATA = "getthankudata";
    public static final String IFHEALTHDATA_FILLED = "ifhealthdatafilled";
    public static final String IFCONDITIONSELECTED = "ifconditionselected";
    public static final String CONDITIONS = "conditions";
    public static final String DASHBOARD = "dashboard";
    public static final String MAIL = "Mail";
    public static final String MAIN_PAGE = "Main Page";


    public static final int MESSAGE_LIMIT = 500;
    public static final String unreadCount = "unreadCount";
    public static final String USER_ID = "userId";
    public static final String USER_ID_Wellfaster = "userIdWellfaster";
    public static final String USER_ID_Aleris = "userIdAleris";

    public static final String USER_NAME = "userName";
    public static final String token = "token";
    public static final int DEFAULT_PREFS_VALUE = 0;
    public static final String IS_ALERIS_ACTIVE = "is_aleris_active";
    public static final String IS_ALERIS_Test = "is_aleris_test";
    public static final String IS_SPL_USER = "isspluser";

    public static final String ALERIS_DOWN = "is_aleris_down";

    public static final String IS_WELFASTER_ACTIVE = "is_welfaster_active";
    public static final String IS_WELFASTER_Test = "is_welfaster_test";
    public static final String WELLFASTER_DOWN = "is_wellfaster_down";
    public static final String SERVER_DOWN = "server_down";
    /**
     * A final boxed Boolean fixed at false, so unboxing it cannot throw.
     */
    public static final Boolean IS_READ = false;
    /**
     * Same text as the Android platform's connectivity-change broadcast action.
     */
    public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * From here, the non-final statics are shared by every caller without synchronization, keep
     * their values while the class stays loaded, and hold whatever was written last.
     */
    public static boolean TAKE_A_WALK_CHECK=false;
    public static long PlanExerciseId = 0;
    /**
     * Starts null, so readers must handle null until something assigns it.
     */
    public static String conversationToken = null;
    public static final String TRAINER_NAME = "trainerName";
    public static final String TRAINER_EMAIL = "trainerEmail";
    public static final String TRAINER_ID = "trainerId";
    public static final String actionLocalReceiver = "dk.jalsano.virtualtraining.broadcast.ReceiverLocal";
    public static int SetSequenceId = 0;
    public static Context context;
    public static final String PLAN_EXERCISE_ID = "planId";
    public static final String SEQUENCE_ID = "sequenceId";
    public static final String SETS = "sets";
    public static boolean skip=false;
    public static String receiverName = "";

    public static final String USER_EMAIL = "userEmail";

    public static final int MAIL_ID = -1;

    public static final String DANSK = "dansk";
    public static final int GOTOWALK = 66;
    public static final int MAINPAGE = 11;

    //language code
    public static final String LANGUAGE_ID_DANSK = "DK";
    /**
     * Two-letter language codes, each paired with a lowercase name and a name-plus-region key.
     */
    public static final String LANGUAGE_ID_ENGLISH = "EN";
    public static final String ENGLISH = "english";
    public static final String LANGUAGE_ID_DUTCH = "NL";
    public static final String DUTCH = "dutch";
    public static final String LANGUAGE_ID_GERMAN = "DE";
    public static final String GERMAN = "german";
    public static final String DANSK_DK = "danskDk";
    public static final String ENGLISH_GB = "englishGb";
    public static final String DUTCH_NL = "dutchNl";
    public static final String GERMAN_DE = "germanDe";
    public static final String LANGUAGE_ID_NORWAY = "NO";
    public static final String NORWAY = "norway";
    public static final String NORWAY_NB = "norwayNb";
    public static final String CHECKED = "checked";
    public static final String SPECIALUSERPLANID = "plankeyid";

    /**
     * These continue the 0 to 6 ids declared below, giving a run from 0 to 9 plus DUTCH_ID. A new
     * id should not reuse any of these or CANCEL_TRAINING_ID, GOTOWALK or MAINPAGE if they share
     * one switch.
     */
    public static final int ENGLISH_ID = 7;
    public static final int NORWAY_ID = 8;
    public static final int GERMAN_ID = 9;
    public static final int DUTCH_ID = 999;

    public static final String SHOW_WELCOME_DIALOG = "SHOW_WELCOME_DIALOG";

    public static final String LANGUAGE_KEY = "language_key";
    public static final String PAIN_LEVEL = "painLevel";
    public static final String NO_RESPONSE = "noResponse";
    public static final String AUDIO_TRACK="audioTrack";


    //for password
    public static final String PASSWORD = "password";
    public static final String ACTUAL_USER_NAME = "actualUserName";
    public static final String TAG_CROSS = "tagCross";

    //static value to check email
    public static final String EMAIL_MATCHER = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$";

    public static final int LANGUAGE_ID = 0;
    public static final int MESSAGE_ID = 1;
    public static final int SYNCHRONIZE_ID = 2;
    public static final int AUTO_START_ID = 3;
    public static final int INSTRUCTIONS_ID = 4;
    public static final int LOGOUT_ID = 5;
    public static final int DANSK_ID = 6;

    /**
     * Scores rise in steps of 20, from VERY_BAD at 20 to VERY_GOOD at 100, though they are
     * declared out of order; a score of 60 equals OKAY.
     */
    public static final int BAD = 40;
    public static final int VERY_BAD = 20;
    public static final int OKAY = 60;
    public static final int GOOD = 80;
    public static final int VERY_GOOD = 100;

    // Network failure constant response
    public static final String NOT_CONNECTED = "Please check your internet connectivity";
    public static final String SOMETHING_WRONG = "Something went wrong.";

    // Perfomance log
    public static final String PERFORMANCE = "performance";

    // Time constants
    public static final int SIXTY_SECONDS = 60;
    public static final int FIVE_HUNDRED_MIlLI_SECOND = 500;
    public static final int ONE_THOUSAND_MIlLI_SECOND = 1000;
    /**
     * SIXTY_SECONDS is an int, so 90 / SIXTY_SECONDS gives 1, while 90 / FLOAT_SIXTY_SECONDS gives
     * 1.5; use the float to keep fractions of a minute.
     */
    public static final float FLOAT_SIXTY_SECONDS = 60.0f;

    // Network constants
    public static class NetworkConstants{
        public static final String LOGO_ID = "1";

        public static final String DEFAULT_ID = "4";

        // Partner server URL's
        public static final String ALERIS_URL = "https://clinic-partner.example/Comm/DataService/";
        public static final String URL_ALERIS = "https://clinic-partner.example/api/discovery/services/";
        public static final String URL_ALERIS_MAP = "https://clinic-partner.example/";

        // Main server URL's
        public static final String WELFASTER_URL = "https://vrt.training-service.example/Comm/DataService/";

        // The main api urls
        public static final String URL_WELFASTER = "https://vrt.training-service.example/api/discovery/services/";
        public static final String URL_WELFASTER_MAP = "https://vrt.training-service.example/";

        // URL for chat
        public static final String BASE_URL_WELFASTER_CHAT = "https://chat.vrt.training-service.example/";

        public static final String URL_GOOGLE = "https://www.google.com";

        /**
         * Private, and the same text as URL_WELFASTER_MAP. URL_Logo and
         * URL_SPECIAL_USER_TRAINING_ONDASHBOARD are joined onto it at compile time, so both stay
         * on the main host.
         */
        private static final String BASE_URL_WELFASTER="https://vrt.training-service.example/";
        public static final String URL_Logo=BASE_URL_WELFASTER+"Comm/";

        // Media urls
        public static String MEDIA_BASE_URL = "";

        /**
         * These start empty and are not final, so they only become usable once other code assigns
         * them; the getters below return whatever they hold at the time of the call.
         */
        public static String MEDIA_BASE_URL_WELL = "";
        public static String MEDIA_BASE_URL_WELFASTER = "";
        public static String MEDIA_BASE_URL_ALERIS = "";
        public static String MEDIA_BASE_URL_ALL = "";
        public static String ALERIS_URL_MESSAGE = "";
        public static String WELFASTER_URL_MESSAGE = "";
        /**
         * These suffixes start with a slash, unlike the endpoint names; joining one onto a base
         * that already ends in a slash gives a double slash.
         */
        public static final String PICTURE_PNG = "/picture/picture.png";
        public static final String SPEAK_MP3 = "/speak.mp3";
        public static final String SPEAK = "/speak/";
        public static final String VIDEO_SPEAK = "/video/speak.mp4";

        // Server API URL's for getting the JSON response from the server
        public static final String VALIDATE_USER = "ValidateUser";
        /**
         * Endpoint names have no leading slash, so they append to the slash-ended bases;
         * WELFASTER_URL plus GET_USER ends in DataService/GetUser.
         */
        public static final String GET_USER = "GetUser";
        public static final String GET_TRAINING = "GetScheduledTrainingAndQuestionnaires";
        public static final String AUTHORIZE_USER = "AuthorizeUser";
        public static final String POST_FEEDBACK = "PostFeedback";
        public static final String POST_NOTE_AS_READ = "PostNoteAsRead";
        public static final String POST_TRAINING_REPORT = "PostTrainingReport";


        //urls fro special user
        public static final String URL_SPECIAL_USER_TRAINING_ONDASHBOARD=BASE_URL_WELFASTER+"TrainingScheduleMobileStandardPackage/";
        public static  String  URL_SPECIAL_USER_SAVE_DATA_PATIENTS="";
        public static  String  URL_SPECIAL_USER_SERVER_TRAINING="";
        public static  String  URL_SPECIAL_USER_CONFIGURATION_SERVER_TRAININGPACKG="";



        /**
         * Asks BaseApplication on each call which server set is active, returning
         * MEDIA_BASE_URL_ALERIS when isAlerisActiveUrl is true and MEDIA_BASE_URL_WELFASTER
         * otherwise; nothing is cached.
         */
        public static String getMediaSelectedUrl() {
            if (BaseApplication.getInstance().isAlerisActiveUrl()) {
                return MEDIA_BASE_URL_ALERIS;
            } else
                return MEDIA_BASE_URL_WELFASTER;
        }

        /**
         * Copies the current choice into MEDIA_BASE_URL as a snapshot. Call it again after the
         * active server or the media fields change, or MEDIA_BASE_URL keeps the old value.
         */
        public static void setMediaSelWectedUrl() {
            MEDIA_BASE_URL = getMediaSelectedUrl();
        }


        /**
         * Makes the same choice for message URLs but keeps no cached copy, so each call reflects
         * the server that is active at that moment.
         */
        public static String getMessageSelectedUrl() {
            if (BaseApplication.getInstance().isAlerisActiveUrl()) {
                return ALERIS_URL_MESSAGE;
            } else
                return WELFASTER_URL_MESSAGE;
        }

    }

}
