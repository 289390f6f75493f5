/*
 * Collects the user's birth date on a year, month and day wheel picker as one step of the
 * health-data flow hosted by StartActivity. onCreate caches the host activity, onCreateView
 * inflates the data-binding layout, and onViewCreated registers this fragment as observer of its
 * view model, sets up the toolbar and picker, and wires the close icon. When the view model
 * notifies, update reformats the picked date, checks that the user is at least 18, and then either
 * stores the birthday on the activity's shared mGetHealthDataModal and opens the height step, or
 * sets the view model's loginClick flag back to true.
 */
package dk.jalsano.virtualtraining.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.CustomWheelTime;
import com.bigkoo.pickerview.view.WheelTime;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.FragmentBirthdayGethealthdataBinding;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.BaseActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.viewmodel.BirthdayGetHealthDataViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class BirthdayGetHealthDataFragment extends Fragment implements Observer {

    PrefsManager prefsManager;
    FragmentBirthdayGethealthdataBinding binding;
    CustomWheelTime fromDatePicker;
    StartActivity mStartActivity;

    public BirthdayGetHealthDataFragment() {

    }

    public static BirthdayGetHealthDataFragment newInstance(String param1) {

        return new BirthdayGetHealthDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // The host is cached here and used by later methods; the cast throws ClassCastException if
        // any activity other than StartActivity hosts this fragment.
        mStartActivity = (StartActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseApplication.getInstance().sendEvent("Get Health");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_birthday_gethealthdata, container, false);
        prefsManager = new PrefsManager(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs in onViewCreated because setToolBar needs getView(), which is still null
        // during onCreateView.
        initDataBinding();
        ImageView imageView = getView().findViewById(R.id.iv_c_menu_gh);
        setPickerView(getView());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCurrentFragment();
            }
        });
    }

    /**
     * Month labels come from R.array.months_array; the picker is built only when that array is
     * non-empty, otherwise fromDatePicker stays null.
     */
    public void setPickerView(View view) {
        View fromDatePickerView = view.findViewById(R.id.fromDatePicker);
        final WheelView yearWV = (WheelView) view.findViewById(R.id.year);
        final WheelView monthWV = (WheelView) view.findViewById(R.id.month);
        final WheelView dayWV = (WheelView) view.findViewById(R.id.day);

        String[] monthArray = mStartActivity.getResources().getStringArray(R.array.months_array);
        ArrayList<String> months = new ArrayList<String>();

        for (int i = 0; i < monthArray.length; i++) {
            months.add(monthArray[i]);
        }

        if (months.size() > 0) {
            fromDatePicker = new CustomWheelTime(fromDatePickerView, TimePickerView.Type.YEAR_MONTH_DAY, yearWV, monthWV, dayWV, months);
            // The year wheel runs from 1950 through the current calendar year.
            fromDatePicker.setStartYear(1950);
            fromDatePicker.setEndYear(Calendar.getInstance().get(Calendar.YEAR));
            fromDatePicker.setCyclic(false);
            Calendar instance = Calendar.getInstance();

            // Calendar.getInstance() already holds the current time; this sets it to now
            // explicitly.
            instance.setTimeInMillis(System.currentTimeMillis());

            int myear = instance.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January is 0, and it is passed to setPicker
            // unchanged.
            int mmonth = instance.get(Calendar.MONTH);
            int mday = instance.get(Calendar.DAY_OF_MONTH);

            // The picker opens on today's date.
            fromDatePicker.setPicker(myear, mmonth, mday);
        }
    }

    private void initDataBinding() {
        // The view model receives the host activity and an empty string; once observed, its
        // notifications reach update, and refreshFragment hands it to the activity.
        BirthdayGetHealthDataViewModel viewModel = new BirthdayGetHealthDataViewModel((StartActivity) getActivity(), "");
        binding.setPasswordViewModel(viewModel);
        setupObserver(viewModel);
        setToolBar();
        mStartActivity.refreshFragment(viewModel);
    }

    public void setToolBar() {
        ((BaseActivity) getActivity()).initCustomGetHealthToolBar(getView(), "");
    }

    public void setupObserver(Observable observable) {
        observable.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof BirthdayGetHealthDataViewModel) {
            if (getDate() != null) {
                // getDate formats with this same pattern, so the parse round-trips. Month
                // abbreviations follow the default locale: in English, 5 March 1990 becomes "05
                // Mar 1990".
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                Date date = null;
                try {
                    date = dateFormat.parse(getDate());
                    DateTime birthdate = new DateTime(date);
                    // The age limit is 18 full years.
                    boolean hasAgeREquirement = hasAgeRequirement(birthdate, 18);
                    if (hasAgeREquirement) {
                        // The formatted string is stored, not the Date.
                        mStartActivity.mGetHealthDataModal.setBirthday(getDate());
                        ((StartActivity) getActivity()).addHeightHealthDataFragment("getheightdata");
                    } else {
                        // Under 18: a toast is shown and the flow stays on this step.
                        CommonUtils.displayToast(getActivity(), mStartActivity.getString(R.string.age_limit_warning));
                        ((BirthdayGetHealthDataViewModel) observable).loginClick.set(true);
                    }
                }
                catch (ParseException ex) {
                    // On a parse failure the flag is reset the same way as for an under-age date.
                    ex.printStackTrace();
                    ((BirthdayGetHealthDataViewModel) observable).loginClick.set(true);
                }
            }
            else {
                ((BirthdayGetHealthDataViewModel) observable).loginClick.set(true);
            }
        }
    }

    /**
     * Parses the picker's time string with WheelTime.dateFormat and re-formats it as "dd MMM
     * yyyy". It returns null if parsing fails, which update treats like a missing date.
     */
    private String getDate() {
        Date date = null;
        String desiredDate = null;
        try {
            date = WheelTime.dateFormat.parse(fromDatePicker.getTime());
            Log.d("fromDate", date.toLocaleString());
            desiredDate = new SimpleDateFormat("dd MMM yyyy").format(date);
            Log.d("desired date1", "" + desiredDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return desiredDate;
    }

    /**
     * Years.yearsBetween counts only completed years up to now. For someone born on 10 June, the 9
     * June eighteen years later gives 17 and fails; 10 June gives 18 and passes.
     */
    public static boolean hasAgeRequirement(DateTime birthdate, int years) {
        return Years.yearsBetween(birthdate, new DateTime()).getYears() >= years;
    }

    /**
     * The activity's refreshClick runs before the remove commit is queued. Any exception, for
     * example getActivity() returning null after detach, is caught and printed.
     */
    public void removeCurrentFragment() {
        try {
            mStartActivity.refreshClick();
            this.getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
