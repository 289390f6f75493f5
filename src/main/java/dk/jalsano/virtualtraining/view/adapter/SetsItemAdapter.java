/*
 * Turns a list of TrainingInfo entries into RecyclerView rows, grouped under sticky section
 * headers keyed by each entry's set sequence id. onBindViewHolder first picks one of two row
 * shapes. An exercise row gets a remote picture, a set count, and either time per set or
 * repetitions per set. An info-video row gets a local background and description text. Equipment
 * labels, the row name and walk distance or time are then layered on top, with each localized
 * string chosen by the "Language" preference through the private getters. Visibility is set on
 * every bind rather than left to the layout, because holders are reused across rows.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.view.activities.SetsActivity;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Both row binding and header binding read entries through getItem, so headers and rows always
 * index the same list. The sticky-header decoration groups adjacent entries that share a header
 * id.
 */
public class SetsItemAdapter extends SetsAdapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Serves as the Context for Glide loading, resources, strings and every PrefsManager created
     * in the getters below.
     */
    private SetsActivity activity;
    /**
     * The constructor assigns the caller's list reference, replacing this empty list. Later
     * changes the caller makes to that list are therefore what getItemCount and getItem see.
     */
    private ArrayList<TrainingInfo> mList = new ArrayList<>();

    /**
     * The list must be non-null, since getItemCount calls size on it directly.
     */
    public SetsItemAdapter(ArrayList<TrainingInfo> trainingInfoList, SetsActivity setsActivity) {
        this.mList = trainingInfoList;
        this.activity = setsActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the
        // parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.layout_sets_adapter, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The adapter position indexes straight into mList; header and walk data all come from
        // this one entry.
        final TrainingInfo trainingInfo = mList.get(position);

        // Any exception while choosing or loading the image is printed, and binding continues with
        // the text fields.
        try {
            // Only non-info rows that have an exercise id fetch a remote picture. Info videos, and
            // rows without an id, get the bundled background with the spinner hidden.
            if (!trainingInfo.getIsInfoVideo() && trainingInfo.getExerciseId() != null) {
                // For example, exercise id 42 yields MEDIA_BASE_URL + "42/picture/picture.png".
                String mediaURL = AppConstants.NetworkConstants.MEDIA_BASE_URL + trainingInfo.getExerciseId() + "/" +
                        "picture/picture.png";
                // The progress bar is handed to the loader together with the image view. In the
                // other branch it is hidden here directly.
                CommonUtils.loadImageWithGlide(activity, mediaURL, ((ItemViewHolder) holder).ivImage, ((ItemViewHolder) holder).progressBar);
            } else {
                ((ItemViewHolder) holder).progressBar.setVisibility(View.GONE);
                ((ItemViewHolder) holder).ivImage
                        .setImageDrawable(activity.getResources().getDrawable(R.drawable.info_video_bg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Exercise rows show the set count and per-set blocks and hide the info description and
        // the walk layout. A walk entry can re-show the walk layout further down.
        if (!trainingInfo.getIsInfoVideo()) {
            ((ItemViewHolder) holder).tvSetTime.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).tvSetSeq.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).lyt_perset.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).lyt_time_perset.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).tvInfoDescription.setVisibility(View.GONE);
            ((ItemViewHolder) holder).lyt_time_distance.setVisibility(View.GONE);

            // Stays empty unless the time-per-set branch runs.
            String setTimeValue = "";
            // Concatenating with "" renders the set count as text.
            String setSeqValue = "" + trainingInfo.getSets();

            // A null or zero timeSet falls back to repetitions per set. Both branches also rewrite
            // the title label, so a reused holder never keeps the other mode's caption.
            if (trainingInfo.getTimeSet() != null && trainingInfo.getTimeSet() != 0)
            {
                // getTime turns timeSet into a "minutes / seconds" string. Its result depends on
                // the isspluser preference.
                setTimeValue = "" + getTime(trainingInfo);
                ((ItemViewHolder) holder).tvSetTime.setText(setTimeValue);
                ((ItemViewHolder) holder).tvSetTimeTitle.setText(activity.getString(R.string.time_per_set));
            } else {
                try {
                    trainingInfo.getRepetitions();
                    // This is integer division: 10 repetitions over 3 sets shows 3. Zero sets or a
                    // null value throws, and the catch leaves the title and value texts from the
                    // holder's previous bind.
                    int repeatPerSet = trainingInfo.getRepetitions() / trainingInfo.getSets();
                    ((ItemViewHolder) holder).tvSetTimeTitle.setText(activity.getString(R.string.repeat));
                    ((ItemViewHolder) holder).tvSetTime.setText(repeatPerSet + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            ((ItemViewHolder) holder).tvSetSeq.setText(setSeqValue);

        } else {
            ((ItemViewHolder) holder).tvEquipment.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvTypeEquipment.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvSetTime.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvSetSeq.setVisibility(View.GONE);
            ((ItemViewHolder) holder).lyt_perset.setVisibility(View.GONE);
            ((ItemViewHolder) holder).lyt_time_perset.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvInfoDescription.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).lyt_time_distance.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvInfoDescription.setText(trainingInfo.getInfoDesc() + "");
            // Info-video rows hide the equipment, set count and per-set views and show only the
            // description. A null description is displayed and logged as the text "null".
            Log.d("infovideo desc", trainingInfo.getInfoDesc() + "");

        }

        // Equipment views show only when the flag is TRUE; null or false hides all four. Because
        // this check runs after the info-video branch, a TRUE flag re-shows equipment views on an
        // info-video row too.
        if (trainingInfo.getEquipmentAdded() != null) {
            if (trainingInfo.getEquipmentAdded()) {
                // Both localized strings are resolved before the machine check. Those getters
                // dereference the nested language objects, so these must be non-null whenever
                // equipment is added.
                String langTypeEquipmentName = getLangTypeNameForEquipment(trainingInfo);
                String langMeasureName = getLangMeasurmentName(trainingInfo);

                Log.d("langTypeEquipmentName=", langTypeEquipmentName + "");
                Log.d("langMeasureName=", langMeasureName + "");
                // A "-" value is blanked so that the label area shows nothing instead of the dash.
                if (langTypeEquipmentName != null && langTypeEquipmentName.equalsIgnoreCase("-")) {//not applicable
                    Log.d("1=", langMeasureName + "");
                    langTypeEquipmentName = "";
                }
                if (langMeasureName != null && langMeasureName.equalsIgnoreCase("-")) {
                    Log.d("2=", langMeasureName + "");
                    langMeasureName = "";
                }

                // When the machine flag is null, no equipment text is written, yet the views below
                // are still made visible and keep the texts of the reused holder.
                if (trainingInfo.getMachine() != null) {
                    if (trainingInfo.getMachine()) {
                        // Machine rows use the machine type name as the main label, the equipment
                        // type name as the caption and the measurement as the value.
                        String langTypeEquipmentNameMachine = getLangTypeNameForMachine(trainingInfo);
                        ((ItemViewHolder) holder).tvEquipment.setText(langTypeEquipmentNameMachine + "");
                        ((ItemViewHolder) holder).tvTypeEquipmentText.setText(langTypeEquipmentName);
                        ((ItemViewHolder) holder).tvTypeEquipment.setText(langMeasureName + "");
                    } else {
                        // Non-machine rows show the localized equipment name. The type name is
                        // matched case-insensitively against "Weight" and "Colour" to swap in the
                        // app's own caption. For example, a type name of "weight" gives the
                        // R.string.weight caption next to the measurement.
                        String langTypeEquipmentNameMachine = getEquipment(trainingInfo);
                        ((ItemViewHolder) holder).tvEquipment.setText(langTypeEquipmentNameMachine + "");
                        if (langTypeEquipmentName != null && langTypeEquipmentName.equalsIgnoreCase("Weight")) {
                            ((ItemViewHolder) holder).tvTypeEquipmentText.setText(activity.getString(R.string.weight));
                            ((ItemViewHolder) holder).tvTypeEquipment.setText(langMeasureName + "");
                        } else if (langTypeEquipmentName != null && langTypeEquipmentName.equalsIgnoreCase("Colour")) {
                            ((ItemViewHolder) holder).tvTypeEquipmentText.setText(activity.getString(R.string.color));
                            ((ItemViewHolder) holder).tvTypeEquipment.setText(langMeasureName);
                        } else if (langTypeEquipmentName != null && langTypeEquipmentName.equalsIgnoreCase("-")) {
                            ((ItemViewHolder) holder).tvTypeEquipmentText.setText("");
                            ((ItemViewHolder) holder).tvTypeEquipment.setText(langMeasureName);
                        } else {
                            ((ItemViewHolder) holder).tvTypeEquipmentText.setText(langTypeEquipmentName);
                            ((ItemViewHolder) holder).tvTypeEquipment.setText(langMeasureName);
                        }
                    }
                }
                ((ItemViewHolder) holder).tvEquipmentText.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvTypeEquipmentText.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvEquipment.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvTypeEquipment.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).tvEquipmentText.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvTypeEquipmentText.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvEquipment.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tvTypeEquipment.setVisibility(View.GONE);
            }
        } else {
            ((ItemViewHolder) holder).tvEquipmentText.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvTypeEquipmentText.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvEquipment.setVisibility(View.GONE);
            ((ItemViewHolder) holder).tvTypeEquipment.setVisibility(View.GONE);
        }

        // Exercise rows with language info show the localized name in black. Every other row shows
        // the info name in pink. Any exception is printed, and the walk section below still binds.
        try {
            if (!trainingInfo.getIsInfoVideo() && trainingInfo.getLanguageInfo() != null) {
                ((ItemViewHolder) holder).tvSetName.setText(getName(trainingInfo));
                ((ItemViewHolder) holder).tvSetName.setTextColor(activity.getResources().getColor(R.color.black));
            } else {
                ((ItemViewHolder) holder).tvSetName.setText(trainingInfo.getInfoName() + "");
                ((ItemViewHolder) holder).tvSetName.setTextColor(activity.getResources().getColor(R.color.textcolorpink));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A walk entry replaces both per-set layouts with the distance/time layout, whether or not
        // the row is an info video.
        if (trainingInfo.getTakeAWalk() != null) {
            ((ItemViewHolder) holder).lyt_perset.setVisibility(View.GONE);
            ((ItemViewHolder) holder).lyt_time_perset.setVisibility(View.GONE);
            ((ItemViewHolder) holder).lyt_time_distance.setVisibility(View.VISIBLE);
            // The distance is in meters and goes through a string before it is divided. For
            // example, 2500 becomes "2500", then 2500f, then 2.5, shown as "2.5 Km.".
            if (trainingInfo.getTakeAWalk().getIsDistance()) {
                float distanceInKM = 0;
                String distanceInKM1 = "" + trainingInfo.getTakeAWalk().getDistance();  //distance in meters
                float distance = Float.parseFloat(distanceInKM1);
                distanceInKM = (distance / 1000);
                Log.e("dist----", distanceInKM + "");
                ((ItemViewHolder) holder).tv_set_distance.setText(distanceInKM + " Km.");
            } else {
                // Time is whole seconds split into hours and minutes; leftover seconds are
                // dropped. For example, 5400 gives hr 1 and min 30, and 5459 also shows 1 hr 30
                // Min. A null time leaves the text from the previous bind.
                if (trainingInfo.getTakeAWalk().getTime() != null) {
                    long seconds = trainingInfo.getTakeAWalk().getTime().intValue();
                    long hr = (seconds / 3600);
                    long min = (seconds % 3600 / 60);
                    Log.e("time--------2", hr + " " + min);
                    ((ItemViewHolder) holder).tv_set_distance.setText(hr + " " + activity.getResources().getString(R.string.hr) + " " + min + " Min.");
                }
            }
        }
    }

    /**
     * The set sequence id serves as the header id, so consecutive entries in the same set share
     * one header.
     */
    @Override
    public long getHeaderId(int position) {
        return getItem(position).getSetSequenceId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_section_header, parent, false);
        return new ItemHeaderViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A sequence id of 0 writes no text, so the header keeps whatever the inflated or reused
        // view already holds.
        if (holder instanceof ItemHeaderViewHolder) {
            if (getItem(position).getSetSequenceId() != 0) {
                String text = String.valueOf(getItem(position).getSetSequenceId());
                // For example, sequence id 3 gives the R.string.training text followed by " 3".
                String trainingVal = activity.getString(R.string.training) + " " + text;
                ((ItemHeaderViewHolder) holder).header.setText(trainingVal);
            }
        }
    }

    private int getRandomColor() {
        SecureRandom r = new SecureRandom();
        return Color.HSVToColor(150, new float[]{r.nextInt(359), 1, 1});
    }

    /**
     * Caches the single header text view, so that header binding skips the lookup.
     */
    public static class ItemHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView header;

        ItemHeaderViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.list_item_section_text);
        }
    }

    /**
     * Looks up every row view once per inflation, so that onBindViewHolder only casts the holder
     * and sets values.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvSetName, tvSetTime, tvEquipment, tvTypeEquipment, tvSetSeq, tvInfoDescription, tvEquipmentText,
                tvTypeEquipmentText;
        ImageView ivImage;
        LinearLayout lyt_time_perset, lyt_perset, lyt_time_distance;

        ProgressBar progressBar;
        TextView tv_set_distance;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvSetName = itemView.findViewById(R.id.tv_set_name);
            tvSetSeq = itemView.findViewById(R.id.tv_set_seq);
            tvSetTime = itemView.findViewById(R.id.tv_set_time);
            // tvSetTimeTitle is declared below the constructor but has no initializer, so
            // assigning it here is unaffected by the declaration order.
            tvSetTimeTitle = itemView.findViewById(R.id.tv_set_time_title);
            tvEquipment = itemView.findViewById(R.id.tv_equipment);
            tvTypeEquipment = itemView.findViewById(R.id.tv_type_equipment);
            tvInfoDescription = itemView.findViewById(R.id.tv_info_description);
            tvEquipmentText = itemView.findViewById(R.id.tv_equipment_text);
            tvTypeEquipmentText = itemView.findViewById(R.id.tv_type_equipment_text);
            ivImage = itemView.findViewById(R.id.iv_image);
            lyt_time_perset = itemView.findViewById(R.id.lyt_time_perset);
            lyt_perset = itemView.findViewById(R.id.lyt_perset);
            progressBar = itemView.findViewById(R.id.progress);
            lyt_time_distance = itemView.findViewById(R.id.lyt_time_distance);
            tv_set_distance = itemView.findViewById(R.id.tv_set_distance);
        }

        TextView tvSetTimeTitle;

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public TrainingInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from TrainingInfo's hashCode, so it is only as distinct and as stable as
        // that method makes it.
        return getItem(position).hashCode();
    }

    /**
     * Reads the "Language" preference through a new PrefsManager on each call, matching
     * case-insensitively. Null, "english" or an unknown value gives en-US. Dutch and German fall
     * back to en-US when their field is null, while dansk and norway return their field even if it
     * is null. German reads the de-AT field here.
     */
    private String getName(TrainingInfo trainingInfo) {
        PrefsManager prefsManager = new PrefsManager(activity);
        String language = prefsManager.getStringValue("Language");
        if (language == null || language.equalsIgnoreCase("english")) {
            return trainingInfo.getLanguageInfo().getEnUs();
        } else if (language.equalsIgnoreCase("dutch")) {
            if (trainingInfo.getLanguageInfo().getNl() != null) {
                return trainingInfo.getLanguageInfo().getNl();
            } else {
                return trainingInfo.getLanguageInfo().getEnUs();
            }
        } else if (language.equalsIgnoreCase("dansk")) {
            return trainingInfo.getLanguageInfo().getDaDk();
        } else if (language.equalsIgnoreCase("german")) {
            if (trainingInfo.getLanguageInfo().getDeAt() != null) {
                return trainingInfo.getLanguageInfo().getDeAt();
            } else {
                return trainingInfo.getLanguageInfo().getEnUs();
            }
        } else if (language.equalsIgnoreCase("norway")) {
            return trainingInfo.getLanguageInfo().getNbNo();
        } else {
            return trainingInfo.getLanguageInfo().getEnUs();
        }
    }

    /**
     * Follows the same language rules as getName, applied to the equipment-name object. German
     * reads its de_DE field.
     */
    private String getEquipment(TrainingInfo trainingInfo) {
        PrefsManager prefsManager = new PrefsManager(activity);
        String language = prefsManager.getStringValue("Language");
        if (language == null || language.equalsIgnoreCase("english")) {
            return trainingInfo.getLangEquipmentName().getEn_US();
        } else if (language.equalsIgnoreCase("dutch")) {
            if (trainingInfo.getLangEquipmentName().getNl() != null) {
                return trainingInfo.getLangEquipmentName().getNl();
            } else {
                return trainingInfo.getLangEquipmentName().getEn_US();
            }
        } else if (language.equalsIgnoreCase("dansk")) {
            return trainingInfo.getLangEquipmentName().getDa_DK();
        } else if (language.equalsIgnoreCase("german")) {
            if (trainingInfo.getLangEquipmentName().getDe_DE() != null) {
                return trainingInfo.getLangEquipmentName().getDe_DE();
            } else {
                return trainingInfo.getLangEquipmentName().getEn_US();
            }
        } else if (language.equalsIgnoreCase("norway")) {
            return trainingInfo.getLangEquipmentName().getNb_NO();
        } else {
            return trainingInfo.getLangEquipmentName().getEn_US();
        }
    }

    /**
     * Follows the same language rules, applied to the measurement-name object. Its result feeds
     * the value text of the equipment block.
     */
    private String getLangMeasurmentName(TrainingInfo trainingInfo) {
        PrefsManager prefsManager = new PrefsManager(activity);
        String language = prefsManager.getStringValue("Language");
        if (language == null || language.equalsIgnoreCase("english")) {
            return trainingInfo.getLangMeasurmentName().getEn_US();
        } else if (language.equalsIgnoreCase("dutch")) {
            if (trainingInfo.getLangMeasurmentName().getNl() != null) {
                return trainingInfo.getLangMeasurmentName().getNl();
            } else {
                return trainingInfo.getLangMeasurmentName().getEn_US();
            }
        } else if (language.equalsIgnoreCase("dansk")) {
            return trainingInfo.getLangMeasurmentName().getDa_DK();
        } else if (language.equalsIgnoreCase("german")) {
            if (trainingInfo.getLangMeasurmentName().getDe_DE() != null) {
                return trainingInfo.getLangMeasurmentName().getDe_DE();
            } else {
                return trainingInfo.getLangMeasurmentName().getEn_US();
            }
        } else if (language.equalsIgnoreCase("norway")) {
            return trainingInfo.getLangMeasurmentName().getNb_NO();
        } else {
            return trainingInfo.getLangMeasurmentName().getEn_US();
        }
    }

    /**
     * Follows the same language rules for the equipment type name. Its English form is what
     * onBindViewHolder compares with "Weight", "Colour" and "-". The checks are exact
     * case-insensitive matches, so checking dansk before dutch changes nothing.
     */
    private String getLangTypeNameForEquipment(TrainingInfo trainingInfo) {
        PrefsManager prefsManager = new PrefsManager(activity);
        String language = prefsManager.getStringValue("Language");
        if (language == null || language.equalsIgnoreCase("english")) {
            return trainingInfo.getLangTypeNameForEquipment().getEn_US();
        } else if (language.equalsIgnoreCase("dansk")) {
            return trainingInfo.getLangTypeNameForEquipment().getDa_DK();
        } else if (language.equalsIgnoreCase("dutch")) {
            if (trainingInfo.getLangTypeNameForEquipment().getNl() != null) {
                return trainingInfo.getLangTypeNameForEquipment().getNl();
            } else {
                return trainingInfo.getLangTypeNameForEquipment().getEn_US();
            }
        } else if (language.equalsIgnoreCase("german")) {
            Log.d("<weight", trainingInfo.getLangTypeNameForEquipment().getDe_DE() + "");
            if (trainingInfo.getLangTypeNameForEquipment().getDe_DE() != null) {
                return trainingInfo.getLangTypeNameForEquipment().getDe_DE();
            } else {
                return trainingInfo.getLangTypeNameForEquipment().getEn_US();
            }
        } else if (language.equalsIgnoreCase("norway")) {
            return trainingInfo.getLangTypeNameForEquipment().getNb_NO();
        } else {
            return trainingInfo.getLangTypeNameForEquipment().getEn_US();
        }
    }

    /**
     * Follows the same language rules for the machine type name, which is used only on rows whose
     * machine flag is TRUE.
     */
    private String getLangTypeNameForMachine(TrainingInfo trainingInfo) {
        PrefsManager prefsManager = new PrefsManager(activity);
        String language = prefsManager.getStringValue("Language");
        if (language == null || language.equalsIgnoreCase("english")) {
            return trainingInfo.getLangTypeNameForMachine().getEn_US();
        } else if (language.equalsIgnoreCase("dansk")) {
            return trainingInfo.getLangTypeNameForMachine().getDa_DK();
        } else if (language.equalsIgnoreCase("dutch")) {
            if (trainingInfo.getLangTypeNameForMachine().getNl() != null) {
                return trainingInfo.getLangTypeNameForMachine().getNl();
            } else {
                return trainingInfo.getLangTypeNameForMachine().getEn_US();
            }
        } else if (language.equalsIgnoreCase("german")) {
            if (trainingInfo.getLangTypeNameForMachine().getDe_DE() != null) {
                return trainingInfo.getLangTypeNameForMachine().getDe_DE();
            } else {
                return trainingInfo.getLangTypeNameForMachine().getEn_US();
            }
        } else if (language.equalsIgnoreCase("norway")) {
            return trainingInfo.getLangTypeNameForMachine().getNb_NO();
        } else {
            return trainingInfo.getLangTypeNameForMachine().getEn_US();
        }
    }

    private String getTime(TrainingInfo trainingInfo) {
        Float timeSet;
        PrefsManager prefsManager = new PrefsManager(activity);

        // When the isspluser flag is set, timeSet is already seconds per set. Otherwise it is
        // treated as total minutes and spread over the sets. For example, timeSet 3 with 2 sets
        // gives 3 * 60 / 2 = 90 seconds.
        if (prefsManager.getBooleanValue("isspluser"))
            timeSet = trainingInfo.getTimeSet();
        else
            timeSet = trainingInfo.getTimeSet() * 60 / trainingInfo.getSets(); //time in seconds

        int mins = 0;
        // The cast truncates fractional seconds, so 90.7 becomes 90.
        int secs = (int) timeSet.floatValue();

        // Repeatedly subtracting 60 gives the same result as division: 90 ends as 1 minute and 30
        // seconds. A negative value skips the loop and keeps 0 minutes.
        while (secs >= 60) {
            mins = mins + 1;
            secs = secs - 60;
        }
        // The output is the minute count, the min string, a space, the second count and the sec
        // string, with no padding. For example, 1 min and 5 sec shows the 5 without a leading
        // zero.
        return mins + activity.getString(R.string.min) + " " + secs + activity.getString(R.string.sec);
    }
}
