/*
 * Static helpers for an Android training app cover message dialogs, toasts and keyboard hiding,
 * date and duration text, RecyclerView setup, connectivity checks, Picasso image loading and edits
 * to the training report list held by CommonStorage. All but two methods are static and the class
 * holds no fields of its own. The state it does touch lives elsewhere: PrefsManager preferences
 * (welcome flag, the "isspluser" flag, user name, email and language) and the shared list returned
 * by CommonStorage.getTrainingReportInfoList(). getDateOrTime is the most involved path. It
 * computes day indexes with localDayIndex, then picks a time, the word for yesterday, a weekday
 * from getDay, or a date reformatted through changeDateFormat or changeDateFormatt.
 */
package dk.jalsano.virtualtraining.misc;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;
import dk.jalsano.virtualtraining.model.pojo.TrainingReportInfo;
import dk.jalsano.virtualtraining.webRequests.callbacks.OnTwoButtonPrssed;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {

	/**
	 * Nothing is shown for a null context or a null or empty message. The toast is built on the
	 * application context, so it holds no reference to an activity.
	 */
	public static void displayToast(Context context, String messageText) {
		if (context != null && messageText != null && !messageText.isEmpty()) {
			Toast toast=Toast.makeText(context.getApplicationContext(),messageText, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * The keyboard is closed through the window token of the given view, so any view attached to
	 * the same window works. The call is skipped when the view or context is null.
	 */
	public static void hideKeyboard(Context context, View view){
		if (view != null && context != null){
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Uses the currently focused view as the token source; if nothing has focus, no call is made
	 * and the keyboard stays as it is.
	 */
	public static void hideKeyboard(Activity activity){
		if (activity != null){
			View view = activity.getCurrentFocus();
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}
	
	/**
	 * Single-button message dialog built on the shared two-button alert layout. Nothing is shown
	 * when the context is null or the message is null or empty; a null title is passed straight to
	 * setText.
	 */
	public static void alertBox(Context context, String titleText, String messageText) {
		if (context != null && messageText != null && !messageText.isEmpty()) {
		
			final Dialog openDialog = new Dialog(context);
			openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			openDialog.setContentView(R.layout.alert_box_layout);
			// The dialog cannot be cancelled with back or an outside tap, so the OK button is the
			// only way to close it.
			openDialog.setCancelable(false);
			
			final TextView messageTextView = (TextView) openDialog.findViewById(R.id.tv_alert_message);
			final TextView titleTextView = (TextView) openDialog.findViewById(R.id.tv_header);

			messageTextView.setText(messageText);
			titleTextView.setText(titleText);
			
			Button cancel = (Button) openDialog.findViewById(R.id.bt_no);
			Button yes = (Button) openDialog.findViewById(R.id.bt_yes);
			// The layout's bt_no button is hidden and bt_yes is relabelled OK, which leaves
			// exactly one button.
			cancel.setVisibility(View.GONE);

			yes.setText(context.getString(R.string.ok));
			yes.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					openDialog.dismiss();
				}
			});

			openDialog.show();
		}
	}


	/**
	 * Unlike the one-argument overload, this version does not check context for null. Each button
	 * dismisses the dialog first and then reports the choice through the callback.
	 */
	public static void ServerDownalertBox(final Context context,final OnTwoButtonPrssed onTwoButtonPrssed) {

			final Dialog openDialog = new Dialog(context);
			openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			openDialog.setContentView(R.layout.server_down_alert_box_layout);
			openDialog.setCancelable(false);
					Button cancel = (Button) openDialog.findViewById(R.id.bt_no);
			Button yes = (Button) openDialog.findViewById(R.id.bt_yes);
			cancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					openDialog.dismiss();
					onTwoButtonPrssed.cancelButtonPressed();
				}
			});
			yes.setText(context.getString(R.string.contact_us));
			yes.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The email chooser is started before the dismiss and before okButtonPressed,
					// so the callback runs after the intent has been handed to the system.
					sendEmail(context);
					openDialog.dismiss();
					onTwoButtonPrssed.okButtonPressed();
				}
			});
			openDialog.show();
	}


	/**
	 * Same dialog without a callback; it does nothing for a null context.
	 */
	public static void ServerDownalertBox(final Context context) {
		if (context != null ) {
			
			final Dialog openDialog = new Dialog(context);
			openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			openDialog.setContentView(R.layout.server_down_alert_box_layout);
			openDialog.setCancelable(false);
			
			
			
			Button cancel = (Button) openDialog.findViewById(R.id.bt_no);
			Button yes = (Button) openDialog.findViewById(R.id.bt_yes);
			cancel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					openDialog.dismiss();
				}
			});

			yes.setText(context.getString(R.string.contact_us));
			yes.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					CommonUtils.sendEmail(context);
					openDialog.dismiss();
				}
			});

			openDialog.show();
		}
	}

	/**
	 * ACTION_SENDTO with a mailto URI narrows the chooser to apps that handle email. The subject
	 * comes from a string resource and the body is empty.
	 */
	public static void sendEmail(Context context) {
		try {
			Intent testIntent = new Intent(
					Intent.ACTION_SENDTO,
					Uri.fromParts("mailto", "contact@mail.example", null));
			testIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(
					R.string.email_subject));
			testIntent.putExtra(Intent.EXTRA_TEXT,"");
			context.startActivity(Intent.createChooser(testIntent,
					"Choose an Email client :"));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, context.getResources().getString(R.string.email_error), Toast.LENGTH_SHORT).show();
		}
	}

	public static void hideKeyboard(Context context, EditText view){
		if (view != null && context != null){
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	/**
	 * Parses the date with inputFormat, formats it with outputFormat, then rebuilds a Date from
	 * that text and formats it with the default locale's default date style. Only ParseException
	 * is caught, and then the result is "". Other exceptions from the Date(String) step reach the
	 * caller.
	 */
	public static String changeDateFormat(String date, String inputFormat, String outputFormat) {

		SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
		Date inputDate = null;

		try {
			inputDate = new Date(inputSimpleDateFormat.parse(date).getTime());

			SimpleDateFormat outSimpleDateFormat = new SimpleDateFormat(outputFormat, Locale.US);
			String stringDate = outSimpleDateFormat.format(inputDate);

			DateFormat dateFormat = DateFormat.getDateInstance();
			Date dateN = new Date(stringDate);
			String modifiedDate = dateFormat.format(dateN);
			Log.d(">>date"," "+modifiedDate);
			return modifiedDate;

		}  catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Parses with inputFormat in the US locale and formats with outputFormat using German month
	 * and day names. Any ParseException yields "".
	 */
	public static String changeDateFormatt(String date, String inputFormat, String outputFormat) {

		SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
		Date inputDate = null;

		try {
			inputDate = new Date(inputSimpleDateFormat.parse(date).getTime());

			SimpleDateFormat outSimpleDateFormat = new SimpleDateFormat(outputFormat, Locale.GERMANY);
			String stringDate = outSimpleDateFormat.format(inputDate);
			Log.d(">>date1"," "+stringDate);

		return stringDate;

		}  catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * setHasFixedSize(true) tells the RecyclerView that adapter content changes do not change its
	 * own size, so it can skip a full relayout. The boolean picks vertical or horizontal
	 * orientation.
	 */
	public static void initRecyclerView(Context context, RecyclerView recyclerView, boolean vertical){

		recyclerView.setHasFixedSize(true);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		if (vertical)
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		else
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());

	}

	/**
	 * Same setup as initRecyclerView plus a divider in the same orientation. addItemDecoration
	 * appends, so calling this twice on one RecyclerView adds a second divider.
	 */
	public static void initRecyclerViewWithDecoration(Context context, RecyclerView recyclerView, boolean vertical){

		recyclerView.setHasFixedSize(true);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		if (vertical)
			layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		else
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);

		if (vertical)
			recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		else
			recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
		recyclerView.setItemAnimator(new DefaultItemAnimator());

	}

	/**
	 * True only when there is an active network that reports itself connected; no traffic is sent.
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean result = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			result = true;
		}
		return result;
	}

	/**
	 * Instance method, so it needs a CommonUtils object. The DNS lookup blocks the calling thread,
	 * and any exception, including failure to resolve, returns false.
	 */
	public boolean isInternetAvailable() {
		try {
			InetAddress ipAddr = InetAddress.getByName("google.com");
			return !ipAddr.equals("");

		} catch (Exception e) {
			return false;
		}
	}


	/**
	 * When the "isspluser" preference is set, duration is read as seconds and rounded, so 2.6
	 * gives 3 and then 3000 ms. Otherwise duration is read as minutes and spread over setDuration
	 * parts, so 1.5 with 3 gives 90000 / 3 = 30000 ms. A setDuration of 0 in that branch throws
	 * ArithmeticException.
	 */
	public static long convertTimeToMilli(Activity activity, float duration, int setDuration){
		boolean isSpl = new PrefsManager(activity).getBooleanValue("isspluser");
		if (isSpl)
			try {
				return Math.round(duration) * 1000L;
			} catch (NumberFormatException e) {
				return 0;
			}
		else
			return (long) (duration * 60 * 1000) / setDuration;
	}


	/**
	 * Returns only the seconds part of a whole-second count; fractions are dropped by longValue.
	 * Example: 3725 gives 1 hour, 125 remaining, 2 minutes, and 5 is returned.
	 */
	public static int splitToComponentTimes(BigDecimal biggy)
	{
		long longVal = biggy.longValue();
		int hours = (int) longVal / 3600;
		int remainder = (int) longVal - hours * 3600;
		int mins = remainder / 60;
		remainder = remainder - mins * 60;
		int secs = remainder;
		return secs;
	}

	/**
	 * Loads the URL with Picasso, resized to 350 by 350 pixels and scaled to fit inside that box
	 * while keeping its aspect ratio. A null image view, context or URL skips the load.
	 */
	public static void loadImageWithGlide(final Context context, String url, final ImageView imageView) {
		if (imageView != null && context != null && url != null) {
			try {
				Picasso.with(context).load(url).resize(350, 350).centerInside().into(imageView, new Callback() {
					@Override
					public void onSuccess() {
						Log.e("exception", "exception while loading image");

					}

					@Override
					public void onError() {

					}
				});

			} catch (IllegalArgumentException ex) {
				Log.e("Activity", "Context is being used from a destroyed activity. Do nothing and wait for next call. This happens when someone wildly rotates device.");
			}
		}
	}

	/**
	 * Loads at the image's own size, without resizing. The progress bar is hidden on both success
	 * and error, and it is not null-checked.
	 */
	public static void loadImageWithGlide(final Context context, String url, final ImageView imageView, final ProgressBar progressBar) {
		if (imageView != null && context != null && url != null) {
			try {
				Picasso.with(context).load(url).into(imageView, new Callback() {
					@Override
					public void onSuccess() {
						Log.e("exception", "exception while loading image");
						progressBar.setVisibility(View.GONE);

					}

					@Override
					public void onError() {
						progressBar.setVisibility(View.GONE);

					}
				});
			} catch (IllegalArgumentException ex) {
				Log.e("Activity", "Context is being used from a destroyed activity. Do nothing and wait for next call. This happens when someone wildly rotates device.");
			}
		}
	}

	public static boolean isKeyboardShown(View rootView) {
		/* Minimum soft keyboard height in dp */
		final int softKeyboardHeight = 128; 

		Rect r = new Rect();
		// The visible display frame excludes the area covered by the soft keyboard, so the
		// difference against the root view's bottom grows when the keyboard opens. With density
		// 2.0 the threshold is 256 px.
		rootView.getWindowVisibleDisplayFrame(r);
		DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
		
		/* Part of the root view hidden below the visible frame */
		int heightDiff = rootView.getBottom() - r.bottom;
		/* Threshold size: dp to pixels, multiply with display density */
		return heightDiff > softKeyboardHeight * dm.density;
	}

	/**
	 * Updates the first report entry whose planExerciseId matches, copying the exercise id and set
	 * id from trainingInfo. When nothing matches, the list is left unchanged.
	 */
	public static void editTrainingReprtInfo(TrainingInfo trainingInfo) {
		ArrayList<TrainingReportInfo> trainingReportInfoArrayList = CommonStorage.getTrainingReportInfoList();
		for (TrainingReportInfo trainingReportInfo : trainingReportInfoArrayList){

			if (trainingReportInfo.getPlanExerciseId() == trainingInfo.getPlanExerciseId()){
				trainingReportInfo.setExercise(trainingInfo.getExerciseId());
				trainingReportInfo.setId(trainingInfo.getSetId());
				trainingReportInfo.setPlanExerciseId(trainingInfo.getPlanExerciseId());
				break;
			}
		}
	}

	/**
	 * Always appends a new entry, even if one with the same planExerciseId already exists;
	 * editTrainingReprtInfo would then update only the first of them.
	 */
	public static void addTrainingReprtInfo(TrainingInfo trainingInfo) {
		TrainingReportInfo info = new TrainingReportInfo();
		info.setExercise(trainingInfo.getExerciseId());
		info.setId(trainingInfo.getSetId());
		info.setPlanExerciseId(trainingInfo.getPlanExerciseId());

		CommonStorage.getTrainingReportInfoList().add(info);
	}


	/**
	 * Height in pixels of the default display as reported by getMetrics.
	 */
	public static int getScreenHeight(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}


	/**
	 * Width in pixels of the default display as reported by getMetrics.
	 */
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	/**
	 * Sorts the given list in place by setSequenceId ascending and returns the same list object.
	 * Collections.sort is stable, so entries with equal ids keep their order. An empty list is
	 * returned untouched.
	 */
	public static ArrayList<TrainingInfo> getSortedList(ArrayList<TrainingInfo> trainingInfoList) {
		if (trainingInfoList.size() > 0) {

			Collections.sort(trainingInfoList, new Comparator<TrainingInfo>() {
				@Override
				public int compare(TrainingInfo object1, TrainingInfo object2) {

					if (object1.getSetSequenceId() == object2.getSetSequenceId()) {
						return 0;
					}
					else if(object1.getSetSequenceId() >object2.getSetSequenceId() ){
						return 1;
					}
					else {
						return -1;
					}
				}
			});
		}
		return trainingInfoList;
	}

	/**
	 * Formats the current moment in the device's default time zone, with US-locale month and day
	 * names.
	 */
	public static String getCurrentDate(String dateFormat) {
		Date todayDate = new Date();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
		String currentDate = simpleDateFormat.format(todayDate);
		return currentDate;
	}

	/**
	 * Parses in the device's default time zone, so "2024-01-01" with "yyyy-MM-dd" gives local
	 * midnight. A parse failure returns 0, which is also the value for the epoch.
	 */
	public static long getTimeInMilli(String date, String inputFormat) {

		Date inputDate = null;
		SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);

		try {
			inputDate = new Date(inputSimpleDateFormat.parse(date).getTime());

			return inputDate.getTime();
		}catch (ParseException e){
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Shows a time for today, the word for yesterday, a weekday name for 2 to 6 days back, and a
	 * formatted date otherwise. The input is read as UTC and shown in the device time zone. Days
	 * are counted by calendar date in the device time zone, across month and year boundaries.
	 */
	public static String getDateOrTime(final Context context, String dateStr, String inputDateFormat) {

		// Both calendars use the default time zone, so localDayIndex counts days by local calendar
		// date for both.
		Calendar today = Calendar.getInstance();
		Calendar otherday = Calendar.getInstance();
		today.setTime(new Date(System.currentTimeMillis()));
		Date date = null;
		SimpleDateFormat sdf = new SimpleDateFormat(inputDateFormat, Locale.US);
		// The input string is taken as UTC; each output formatter below switches back to the
		// default zone.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			date = new Date(sdf.parse(dateStr).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		otherday.setTime(date);

		long dayOfToday = localDayIndex(today);
		long dayOfOther = localDayIndex(otherday);

		// getDisplayLanguage names the language in the default locale, so the 12-hour "hh:mma"
		// form is chosen only when that name is exactly "English". Otherwise "kk" gives the hour
		// of day from 1 to 24.
		if (dayOfToday == dayOfOther) {
			Locale locale = context.getResources().getConfiguration().locale;
			Log.i("CommomUtils", "getDateOrTime: " + locale.getDisplayLanguage());
			if (locale.getDisplayLanguage().equals("English")) {
				SimpleDateFormat s = new SimpleDateFormat("hh:mma", Locale.US);
				s.setTimeZone(TimeZone.getDefault());
				return s.format(date);
			} else {
				SimpleDateFormat s = new SimpleDateFormat("kk:mm", Locale.US);
				s.setTimeZone(TimeZone.getDefault());
				return s.format(date);
			}
		} else if (dayOfToday - dayOfOther == 1) {
			dateStr = context.getString(R.string.yesterday);
			return dateStr;
		} else if (dayOfToday - dayOfOther >= 2 && dayOfToday - dayOfOther <= 6) {

			// getDay returns English weekday names whatever the device language is.
			dateStr = getDay(otherday.get(Calendar.DAY_OF_WEEK));
			return dateStr;
		} else {
			try {
				Locale locale = context.getResources().getConfiguration().locale;
				Log.i(">>CommomUtils", "get locale=" + locale);
				Log.i(">>CommomUtils", "getDateOrTime: " + locale.getDisplayLanguage());
				// The date is first rendered as "dd. LLL. yy" with US month names, then re-parsed
				// by one of the converters below. A German display language keeps the same pattern
				// but with German month names; any other language goes through changeDateFormat.
				SimpleDateFormat s = new SimpleDateFormat("dd. LLL. yy", Locale.US);
				s.setTimeZone(TimeZone.getDefault());
				String date1 = s.format(date);
				if (locale.getDisplayLanguage().equals("Deutsch")) {
					return changeDateFormatt(date1, "dd. LLL. yy", "dd. LLL. yy");
				} else {
					return changeDateFormat(date1, "dd. LLL. yy", "LLL dd, yy");
				}


			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return "";

	}

	/**
	 * Expects Calendar.DAY_OF_WEEK values, where 1 is Sunday and 7 is Saturday; any other value
	 * gives "".
	 */
	private static String getDay(int dayOfWeek) {
		switch (dayOfWeek){
			case 1:
				return "Sunday";
			case 2:
				return "Monday";
			case 3:
				return "Tuesday";
			case 4:
				return "Wednesday";
			case 5:
				return "Thursday";
			case 6:
				return "Friday";
			case 7:
				return "Saturday";
		}
		return "";
	}

	/**
	 * Number of whole days since the epoch in the calendar's own time zone.
	 */
	private static long localDayIndex(Calendar calendar) {
		// Adding the zone and DST offsets turns UTC milliseconds into local wall-clock
		// milliseconds before dividing by the day length. Example: at UTC+1 without DST, 23:30 UTC
		// on day N becomes 00:30 local, which is day N+1.
		long localMillis = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET)
				+ calendar.get(Calendar.DST_OFFSET);
		return localMillis / DateUtils.DAY_IN_MILLIS;
	}

	/**
	 * Builds the device registration payload from stored preferences. An empty stored language
	 * falls back to "english", which maps to "EN".
	 */
	public static JsonObject printJsonObject(Context context) {

		PrefsManager prefsManager=new PrefsManager(context);
		JsonObject userObj = new JsonObject();

		userObj.addProperty("Email", prefsManager.getStringValue("userEmail"));
		userObj.addProperty("platform", "gcm");
		userObj.addProperty("deviceId", "" + getDeviceId(context));
		userObj.addProperty("token", prefsManager.getDeviceToken());
		userObj.addProperty("screenId", "" + prefsManager.getStringValue("userName"));
		userObj.addProperty("languageType", "" + getLanguageId(TextUtils.isEmpty(prefsManager.getStringValue("Language"))
				? "english" : prefsManager.getStringValue("Language")));
		Log.i("CommonUtils", "printJsonObject: " + userObj.toString());
		return userObj;
	}

	/**
	 * Returns the Settings.Secure ANDROID_ID, or "" when the platform returns null.
	 */
	public static String getDeviceId(Context context){
		String deviceID= Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		if(deviceID!=null){
			return deviceID;
		}
		return "";

	}

	/**
	 * Shown only while the stored welcome flag is true. The flag is cleared only by the OK button,
	 * so a dialog closed any other way appears again on the next call.
	 */
	public static void showWelcomeDialog(final Activity activity) {

		final PrefsManager prefsManager = new PrefsManager(activity);

		if (!prefsManager.getShowWelcomeDialog())
			return;

		final Dialog openDialog = new Dialog(activity);
		openDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		openDialog.setContentView(R.layout.alert_box_layout);
		openDialog.setCancelable(false);

		final TextView titleTextView = (TextView) openDialog.findViewById(R.id.tv_header);
		final TextView messageTextView = (TextView) openDialog.findViewById(R.id.tv_alert_message);


		titleTextView.setText(activity.getString(R.string.app_name));
		messageTextView.setText(activity.getString(R.string.welcome_message));

		// The layout's bt_no acts as the OK button here, and bt_yes is hidden, so its close
		// listener cannot be reached while it stays GONE.
		final Button dismiss = (Button) openDialog.findViewById(R.id.bt_no);
		dismiss.setText(activity.getString(R.string.btn_text_ok));
		Button close = (Button) openDialog.findViewById(R.id.bt_yes);
		close.setVisibility(View.GONE);
		close.setText(activity.getString(R.string.btn_text_close));
		dismiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				prefsManager.setShowWelcomeDialog(false);
				openDialog.dismiss();
			}
		});


		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openDialog.dismiss();
			}
		});

		openDialog.show();
	}

	/**
	 * Maps the stored language key to a two-letter code; any key not listed returns "". A null
	 * argument throws NullPointerException, because a switch on a String dereferences it.
	 */
	public static String getLanguageId(String Language) {

		switch (Language) {
			case "english":
				return "EN";

			case "german":
				return "DE";

			case "dutch":
				return "NL";

			case "dansk":
				return "DK";

			case "norway":
				return "NO";



		}
		return "";
	}


	/**
	 * "#.#" keeps at most one fraction digit and drops a trailing zero, so 3.14159 gives "3.1" and
	 * 4.0 gives "4". The decimal separator follows the default locale.
	 */
	public static String getTheDecimalValue(double value){
		DecimalFormat df = new DecimalFormat("#.#");
		String angleFormated = df.format(value);
		return String.valueOf(angleFormated);
	}

	/**
	 * Physical width and height in inches come from pixels divided by dpi, and the diagonal
	 * follows from Pythagoras. Example: 1200 by 1920 px at 240 dpi gives 5 and 8 inches, a
	 * diagonal of about 9.43, so the result is true.
	 */
	public static boolean checkIsTablet(Activity activity){

		Display display=activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics=new DisplayMetrics();
		display.getMetrics(displayMetrics);
		float width = ((float) displayMetrics.widthPixels / (float) displayMetrics.xdpi);
		float height = ((float) displayMetrics.heightPixels / (float) displayMetrics.ydpi);
		double screenInches = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
		if (screenInches >= 7.0) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Hours, minutes and seconds are each padded to two digits, so exactly 60000 ms prints
	 * 00:01:00.
	 */
	public static String  convertTimeToHoursColons(long millis){
		StringBuffer text = new StringBuffer("");
		// Days are added only when millis is strictly greater than one day. Exactly 86400000 ms
		// therefore falls to the hour branch and prints "24:00:00".
		if (millis > DateUtils.DAY_IN_MILLIS) {
			text.append(millis / DateUtils.DAY_IN_MILLIS);
			text.append(" days ");
			millis %= DateUtils.DAY_IN_MILLIS;
		}
		if (millis >= DateUtils.HOUR_IN_MILLIS) {
			text.append(String.format(Locale.US, "%02d:", millis / DateUtils.HOUR_IN_MILLIS));
			millis %= DateUtils.HOUR_IN_MILLIS;
		}else{
			text.append("00:");
		}
		if (millis >= DateUtils.MINUTE_IN_MILLIS) {
			text.append(String.format(Locale.US, "%02d:", millis / DateUtils.MINUTE_IN_MILLIS));
			millis %= DateUtils.MINUTE_IN_MILLIS;
		}else{
			text.append("00:");
		}
		// Example: 3725000 ms gives "01:02:05". Any leftover below one second is not printed.
		if (millis >= DateUtils.SECOND_IN_MILLIS) {
			text.append(String.format(Locale.US, "%02d", millis / DateUtils.SECOND_IN_MILLIS));
			millis %= DateUtils.SECOND_IN_MILLIS;
		}else{
			text.append("00");
		}
		System.out.println(text.toString());
		return text.toString();
	}



	/**
	 * Leading zeros are dropped from the first field. 3725000 gives "1:02:05", 65000 gives "1:05",
	 * and 5000 gives ":05"; milliseconds below a second are truncated.
	 */
	public static String msToString(long ms) {

		long totalSecs = ms/1000;
		long hours = (totalSecs / 3600);
		long minutes = (totalSecs / 60) % 60;
		long seconds = totalSecs % 60;

		String minutesString = (minutes == 0) ? "00" : (minutes < 10 ? "0" + minutes : "" + minutes);
		String secondsString = (seconds == 0) ? "00" : (seconds < 10 ? "0" + seconds : "" + seconds);
		if(hours > 0){
			return "" + hours + ":" + minutesString + ":" + secondsString;
		}else if(minutes > 0)
			return "" + minutes + ":" + secondsString;
		else
			return ":" + secondsString;
	}


	/**
	 * Instance method that spells out each unit. The thresholds use a strict greater-than, so a
	 * value equal to a unit is carried down to the next one. Example: 3725500 gives "1 hours 2
	 * minutes 5 seconds 500 ms".
	 */
	public String convertTimeToHours(long millis){

		StringBuffer text = new StringBuffer("");
		if (millis > DateUtils.DAY_IN_MILLIS) {
			text.append(millis / DateUtils.DAY_IN_MILLIS);
			text.append(" days ");
			millis %= DateUtils.DAY_IN_MILLIS;
		}
		if (millis > DateUtils.HOUR_IN_MILLIS) {
			text.append(millis / DateUtils.HOUR_IN_MILLIS);
			text.append(" hours ");
			millis %= DateUtils.HOUR_IN_MILLIS;
		}
		if (millis > DateUtils.MINUTE_IN_MILLIS) {
			text.append(millis / DateUtils.MINUTE_IN_MILLIS);
			text.append(" minutes ");
			millis %= DateUtils.MINUTE_IN_MILLIS;
		}
		if (millis > DateUtils.SECOND_IN_MILLIS) {
			text.append(millis / DateUtils.SECOND_IN_MILLIS);
			text.append(" seconds ");
			millis %= DateUtils.SECOND_IN_MILLIS;
		}
		text.append(millis + " ms");
		System.out.println(text.toString());
		return text.toString();
	}
}
