/*
 * Keeps process-wide training state in static fields: a map from language names to locale tags,
 * the loaded training sets, user messages, report entries, a passes count and a few flags. Callers
 * store lists through the setters, then change individual TrainingInfo entries in setsList by
 * exercise id as sets are viewed, scored, timed or annotated. The getters return the stored list
 * objects themselves, so any change a caller makes to a returned list is seen by every later
 * reader. Only setsList is ever searched or changed here; setswithInfoList is only stored and
 * returned.
 */
package dk.jalsano.virtualtraining.misc;

import android.content.Context;
import android.util.Log;

import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfo;
import dk.jalsano.virtualtraining.model.pojo.UserMessagesInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CommonStorage {
    /**
     * Keys are language names and values are locale tags, in both bare form ("en") and region form
     * ("en-GB"), so each language has two entries.
     */
    private static HashMap<String,String> languagesMap = new HashMap<>();
    private static ArrayList<TrainingInfo> setsList = new ArrayList<>();
    private static ArrayList<TrainingInfo> setswithInfoList = new ArrayList<>();
    private static ArrayList<UserMessagesInfo> userMessagesList = new ArrayList<>();
    private static ArrayList<TrainingReportInfo> trainingReportInfoList = new ArrayList<>();
    /**
     * Kept as text rather than a number and starts as "0" until a setter replaces it.
     */
    private static String passescount = "0";



    private static boolean isInstructionsChecked = false;
    private static boolean allowMessages = false;
    private static boolean isAutoStart = true;


    static {
        languagesMap.put("english", "en");
        languagesMap.put("dansk", "da");
        languagesMap.put("norway", "nb");
        languagesMap.put("german", "de");
        languagesMap.put("dutch", "nl");
        languagesMap.put("danskDk", "da-DK");
        languagesMap.put("englishGb", "en-GB");
        languagesMap.put("norwayNb", "nb-NO");
        languagesMap.put("germanDe", "de-AT");
        languagesMap.put("dutchNl", "nl-NL");
    }

    public static String getPassescount() {
        return passescount;
    }

    public static void setPassescount(String passescount) {
        CommonStorage.passescount = passescount;
    }

    public static HashMap<String,String> getLanguagesMap() {
        return languagesMap;
    }

    /**
     * Returns null for any name that is not a key, for example "french".
     */
    public static String getLanguageCode(String languageName){
        return languagesMap.get(languageName);
    }

    public static ArrayList<TrainingReportInfo> getTrainingReportInfoList() {
        return trainingReportInfoList;
    }

    public static void setTrainingReportInfoList(ArrayList<TrainingReportInfo> trainingReportInfoList) {
        CommonStorage.trainingReportInfoList = trainingReportInfoList;
    }

    public static ArrayList<TrainingInfo> getSetsList() {
        return setsList;
    }


    public static void setSetsList(ArrayList<TrainingInfo> setsList) {
        CommonStorage.setsList = setsList;
    }

    public static ArrayList<TrainingInfo> getSetsWithInfoList() {
        return setswithInfoList;
    }


    public static void setSetsWithInfoList(ArrayList<TrainingInfo> setswithInfoList) {
        CommonStorage.setswithInfoList = setswithInfoList;
    }


    /**
     * Builds a new list on each call, holding the unviewed entries in setsList order; the entries
     * are the same objects, so changing one also changes setsList.
     */
    public static ArrayList<TrainingInfo> getUnViewSetsList() {
        ArrayList<TrainingInfo> list = new ArrayList<>();

        for (TrainingInfo infoSet: setsList){
            if(!infoSet.isViewed()){
                list.add(infoSet);
            }
        }
        return list;
    }

    public static ArrayList<UserMessagesInfo> getUserMessagesList() {
        return userMessagesList;
    }



    /**
     * A null argument is ignored and the previous list stays. The given list is reversed in place
     * before it is stored, so the caller's own list changes order too: [a, b, c] becomes [c, b,
     * a].
     */
    public static void setUserMessagesList(ArrayList<UserMessagesInfo> userMessagesList) {
        if (userMessagesList != null) {
            Collections.reverse(userMessagesList);
            CommonStorage.userMessagesList = userMessagesList;
        }
    }

    /**
     * Marks only the first message with a matching id as read, then returns the stored list; an
     * unknown id leaves every message unchanged.
     */
    public static ArrayList<UserMessagesInfo> setMessageRead(long messageId) {
        for (UserMessagesInfo message : userMessagesList) {
            if (messageId == message.getId()) {
                message.setRead(true);
                break;
            }
        }
        return userMessagesList;
    }


    public static boolean isInstructionsChecked() {
        return isInstructionsChecked;
    }

    public static void setIsInstructionsChecked(boolean isInstructionsChecked) {
        CommonStorage.isInstructionsChecked = isInstructionsChecked;
    }

    public static boolean isAutoStart() {
        return isAutoStart;
    }

    public static void setIsAutoStart(boolean isAutoStart) {
        CommonStorage.isAutoStart = isAutoStart;
    }

    /**
     * Clears the viewed flag on every entry with this plan exercise id, not just the first one.
     */
    public static void resetExercises(long planExerciseId) {
        for (TrainingInfo infoSet: setsList){
            if (infoSet.getPlanExerciseId() == planExerciseId) {
                infoSet.setViewed(false);
            }
        }
    }

    /**
     * The "isspluser" preference decides how the argument is matched: against the training id when
     * it is true, otherwise against the plan exercise id. Every matching entry is marked, and the
     * preference is read again for each entry.
     */
    public static void setExerciseViewed(Context context, long ExerciseId) {
        for (TrainingInfo infoSet: setsList){
            if (new PrefsManager(context).getBooleanValue("isspluser")) {
                if (infoSet.getTrainingId() == ExerciseId) {
                    infoSet.setViewed(true);
                }
            } else {
                if (infoSet.getPlanExerciseId() == ExerciseId) {
                    infoSet.setViewed(true);
                }
            }

        }
    }

    /**
     * Like setPainLevel, setScore and setTime below, this changes only the first entry whose plan
     * exercise id matches and does nothing when none matches.
     */
    public static void setMessage(String message, long ExerciseId) {
        for (TrainingInfo infoSet: setsList){
            if (infoSet.getPlanExerciseId() == ExerciseId) {
                infoSet.setMessage(message);
                break;
            }
        }
    }

    public static void setPainLevel(String painlevel, long ExerciseId) {
        for (TrainingInfo infoSet: setsList){
            if (infoSet.getPlanExerciseId() == ExerciseId) {
                infoSet.setPainLevel(painlevel);
                break;
            }
        }
    }

    public static void setScore(int score, long ExerciseId) {
        for (TrainingInfo infoSet: setsList){
            if (infoSet.getPlanExerciseId() == ExerciseId) {
                infoSet.setScore(score);
                // The tag carries the exercise id and the message carries the score, e.g. tag "add
                // score for=12", message "80".
                Log.d("add score for=" + ExerciseId, ""+score);
                break;
            }
        }
    }

    public static void setTime(int time, long ExerciseId) {
        for (TrainingInfo infoSet: setsList){
            if (infoSet.getPlanExerciseId() == ExerciseId) {
                infoSet.setTime(time);
                break;
            }
        }
    }


    public static boolean isAllowMessages() {
        return allowMessages;
    }

    public static void setAllowMessages(boolean allowMessages) {
        CommonStorage.allowMessages = allowMessages;
    }

    /**
     * Counts the messages not yet read; a null or empty list gives 0.
     */
    public static int getMessageCount(){
        int unreadCount = 0;
        if(userMessagesList!=null && !userMessagesList.isEmpty()) {
            for (UserMessagesInfo message : userMessagesList) {
                if (!message.isRead()) {
                    unreadCount++;
                }
            }
        }
        return unreadCount;
    }
}
