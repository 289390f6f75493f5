/*
 * Drives a set of WheelView pickers held in one view: a date, a height with a unit, a weight with
 * a unit, or a name picked from a challenge list. Each constructor stores only the wheels for one
 * of those pickers, so a caller must pair it with the matching setPicker… method and getters,
 * while the other wheel fields stay null. Numeric wheels show a range through NumericWheelAdapter,
 * and the getters turn a wheel's zero-based index back into a value by adding that range's start.
 * Selection listeners keep related wheels in step: year and month changes rebuild the day range,
 * and unit changes swap the number range.
 */
package com.bigkoo.pickerview.view;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.TimePickerView.Type;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class CustomWheelTime {
	

	private View view;
	/**
	 * The unit wheel beside wv_height holds "cm" at index 0 and "in" at index 1, and getHeight
	 * reads it to pick which range start to add.
	 */
	private WheelView wv_height,wv_heightunit;
	private WheelView wv_weight,wv_weightunit;
	private WheelView wv_challenge;
	/**
	 * The three date wheels are used together by setPicker, setCyclic and getTime; only the
	 * constructor taking year, month and day wheels sets them.
	 */
	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;
	
	private TimePickerView.Type type;

	public static final int DEFULT_START_YEAR = 1990;
	public static final int DEFULT_END_YEAR = 2100;
	/**
	 * Both year bounds are read when setPicker builds the year adapter, and startYear is added
	 * again at selection time, so they must be set before setPicker.
	 */
	private int startYear = DEFULT_START_YEAR;
	private int endYear = DEFULT_END_YEAR;

	/**
	 * Centimetre height range; a wheel index maps to index + startHeight, so index 0 is 120 and
	 * index 100 is 220.
	 */
	private int startHeight = 120;
    private int endHeight = 220;
    
    /**
     * Inch height range used while the unit wheel is on index 1; index 0 maps to 4.
     */
    private int startHeight_in = 4;
    private int endHeight_in = 120;
    
    /**
     * Kilogram weight range for unit index 0, with values from index + 20.
     */
    private int startWeight = 20;
    private int endWeight = 305;
    
    /**
     * Pound weight range for unit index 1, with values from index + 45.
     */
    private int startWeight_in = 45;
    private int endWeight_in = 615;


	public static DateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");

	/**
	 * Holds the labels shown on the month wheel, and setPicker reads exactly 12 of them, so it
	 * must hold at least that many.
	 */
	ArrayList birthdaymonthnamelist;
	/**
	 * Holds the names shown on the challenge wheel, and getChallenge casts each entry to String,
	 * so its entries must be Strings.
	 */
	ArrayList challengenamelist;

	public CustomWheelTime(View view) {
		super();
		this.view = view;
		type = TimePickerView.Type.ALL;
		setView(view);
	}

	public CustomWheelTime(View view, TimePickerView.Type type) {
		super();
		this.view = view;
		this.type = type;
		setView(view);
	}

    public CustomWheelTime(View view, Type type, WheelView wv_height) {
        super();
        this.view = view;
        this.type = type;
        this.wv_height = wv_height;
        setView(view);
    }
    
    public CustomWheelTime(View view, Type type, WheelView wv_height,
                           WheelView wv_heightunit) {
        super();
        this.view = view;
        this.type = type;
        this.wv_height = wv_height;
        this.wv_heightunit = wv_heightunit;
        setView(view);
    }
    
    public CustomWheelTime(View view, Type type, WheelView wv_year,
    		WheelView wv_month, WheelView wv_day,ArrayList birthdaymonthnamelist) {
        super();
        this.view = view;
        this.type = type;
        this.wv_year = wv_year;
        this.wv_month = wv_month;
        this.wv_day = wv_day;
        this.birthdaymonthnamelist = birthdaymonthnamelist;
        setView(view);
    }
    
    public CustomWheelTime(View view, Type type, WheelView wv_weight,
                           WheelView wv_weightunit, String units) {
        super();
        this.view = view;
        this.type = type;
        this.wv_weight = wv_weight;
        this.wv_weightunit = wv_weightunit;
        setView(view);
    }
    
    public CustomWheelTime(View view, Type type, WheelView wv_weight, String units) {
        super();
        this.view = view;
        this.type = type;
        this.wv_weight = wv_weight;
        setView(view);
    }
    
    public CustomWheelTime(View view, Type type, WheelView wv_challenge,ArrayList challengenamelist) {
        super();
        this.view = view;
        this.type = type;
        this.wv_challenge = wv_challenge;
        this.challengenamelist = challengenamelist;
        setView(view);
    }
    

	/**
	 * Date-only form that passes zero for the hour and minute.
	 */
	public void setPicker(int year, int month, int day) {
		setPicker(year, month, day, 0, 0);
	}

	/**
	 * year is a calendar year, month is zero-based (0 is the first month) and day is one-based.
	 * Example: year 2024, month 1, day 29 selects year index 34, month index 1 and, since 2024 is
	 * a leap year, a 29-day wheel at index 28.
	 */
	public void setPicker(final int year, final int month, final int day,
			int h, int m) {

		List<String> list_big = Arrays.asList("1", "3", "5", "7", "8", "10",
				"12");
		List<String> list_little = Arrays.asList("4", "6", "9", "11");

		final List<String> list_in_month = new ArrayList<String>();
		list_in_month.add("January");
		list_in_month.add("February");
		list_in_month.add("March");
		list_in_month.add("April");
		list_in_month.add("May");
		list_in_month.add("June");
		list_in_month.add("July");
		list_in_month.add("August");
		list_in_month.add("September");
		list_in_month.add("October");
		list_in_month.add("November");
		list_in_month.add("December");

		
		// Rebuilds the day range when the year changes, because only February's length depends on
		// the year; the month is read from the month wheel's current index plus one.
		final OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				int year_num = index + startYear;
				int month_num;
				
				if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
					
					wv_day.setAdapter(new NumericWheelAdapter(1, 31));
					month_num = 31;
				} else if (list_little.contains(String.valueOf(wv_month
						.getCurrentItem() + 1))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 30));
					month_num = 30;
				} else {
					// Gregorian leap rule: 2024 gives 29 days, 1900 gives 28 (divisible by 100 but
					// not by 400), and 2000 gives 29.
					if ((year_num % 4 == 0 && year_num % 100 != 0)
							|| year_num % 400 == 0) {
						wv_day.setAdapter(new NumericWheelAdapter(1, 29));
						month_num = 29;
					} else {
						wv_day.setAdapter(new NumericWheelAdapter(1, 28));
						month_num = 28;
					}
				}
				
				// Pulls the day back inside the new range. Example: the 31st at index 30 becomes
				// index 27 when a non-leap February gives 28 days.
				if (wv_day.getCurrentItem() > month_num - 1) {
					wv_day.setCurrentItem(month_num - 1);
					
				}
			}
		};

		// Works like the year listener, but takes the month from the selected index and the year
		// from the year wheel's current index plus startYear.
		final OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				
				int month_num = index + 1;
				
				if (list_big.contains(String.valueOf(month_num))) {
					
					wv_day.setAdapter(new NumericWheelAdapter(1, 31));
					month_num = 31;
				} else if (list_little.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 30));
					month_num = 30;
				} else {
					if (((wv_year.getCurrentItem() + startYear) % 4 == 0 && (wv_year
							.getCurrentItem() + startYear) % 100 != 0)
							|| (wv_year.getCurrentItem() + startYear) % 400 == 0) {
						wv_day.setAdapter(new NumericWheelAdapter(1, 29));
						month_num = 29;
					} else {
						wv_day.setAdapter(new NumericWheelAdapter(1, 28));
						month_num = 28;
					}
				}
				
				if (wv_day.getCurrentItem() > month_num - 1) {
					wv_day.setCurrentItem(month_num - 1);
					
				}
			}
		};

		// Any type not listed below keeps this size of 6.
		int textSize = 6;
		// HOURS_MINS, MONTH_DAY_HOUR_MIN and YEAR_MONTH hide the wheels they do not use, yet every
		// date wheel is still set up below, so all three must be non-null whatever the type.
		switch (type) {
		case ALL:
			textSize = 18;
			break;
		case YEAR_MONTH_DAY:
			textSize = 24;

			break;
		case HOURS_MINS:
			wv_year.setVisibility(View.GONE);
			wv_month.setVisibility(View.GONE);
			wv_day.setVisibility(View.GONE);
			textSize = 24;
			break;
		case MONTH_DAY_HOUR_MIN:
			wv_year.setVisibility(View.GONE);
			textSize = 18;
			break;
		case YEAR_MONTH:
			wv_day.setVisibility(View.GONE);
			textSize = 24;
		}

		view.getContext();

		// Year
		wv_year.setAdapter(new NumericWheelAdapter(startYear, endYear));
		// Turns the calendar year into an index, so 1995 with startYear 1990 becomes index 5.
		wv_year.setCurrentItem(year - startYear);
		// Month

		wv_month.setAdapter(new ArrayWheelAdapter(birthdaymonthnamelist, 12));

		wv_month.setCurrentItem(month);

		// Day;
		final int month_num2 = month+1;
		if (list_big.contains(String.valueOf(month_num2))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (list_little.contains(String.valueOf(month_num2))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// 闰年
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
				wv_day.setAdapter(new NumericWheelAdapter(1, 29));
			} else {
				wv_day.setAdapter(new NumericWheelAdapter(1, 28));
			}
		}

		
		wv_day.setCurrentItem(day - 1);

		
		// Listeners are attached only after the starting selections are made.
		wv_year.setOnItemSelectedListener(wheelListener_year);
		wv_month.setOnItemSelectedListener(wheelListener_month);

		// All three date wheels get the same size, taken from the type chosen above.
		wv_day.setTextSize(textSize);
		wv_month.setTextSize(textSize);
		wv_year.setTextSize(textSize);

	}

	/**
	 * Starts at index 5, which getHeight reads as 125 cm.
	 */
	public void setPickerForHeight(int measuremments_setheight) {
		wv_height.setAdapter(new NumericWheelAdapter(startHeight, endHeight));
		wv_height.setCurrentItem(5);

		wv_height.setTextSize(24);

		final OnItemSelectedListener wheelListener_height = new OnItemSelectedListener() {

			@Override
			public void onItemSelected(int index) {

				Log.d("<selected height index", index + "");
				// currently selected index for height

				wv_height.setCurrentItem(index);

			}
		};

		wv_height.setOnItemSelectedListener(wheelListener_height);
	}
	
	/**
	 * Starts in inches: the number wheel gets the inch range and the unit wheel is placed on index
	 * 1.
	 */
	public void setPickerForHeight(int measuremments_setheight, int unit) {
        wv_height.setAdapter(new NumericWheelAdapter(startHeight_in, endHeight_in));
        wv_height.setCurrentItem(startHeight_in);
        
        List heightunit = new ArrayList<String>();
        heightunit.add("cm");
        heightunit.add("in");
        wv_heightunit.setAdapter(new ArrayWheelAdapter(heightunit,2));
        wv_heightunit.setCurrentItem(1);
        

        wv_height.setTextSize(24);
        wv_heightunit.setTextSize(24);
        
        final OnItemSelectedListener wheelListener_height = new OnItemSelectedListener() {
            
            @Override
            public void onItemSelected(int index) {
                
                Log.d("<selected height index",index+"");
                // currently selected index for height
                
                wv_height.setCurrentItem(index);
            
                
            }
        };
        
        wv_height.setOnItemSelectedListener(wheelListener_height);
        
        
        // A unit change swaps the number wheel's range, so getHeight must add the matching start,
        // which it does by reading this unit wheel.
        final OnItemSelectedListener wheelListener_heightunit = new OnItemSelectedListener() {
            
            @Override
            public void onItemSelected(int index) {
                
                Log.d("<selctdheightunit_index",index+"");
                // currently selected index for height unit
               if(index == 0)
               {
                 wv_height.setAdapter(new NumericWheelAdapter(startHeight , endHeight));
                 // Starts the centimetre range at its first item, index 0.
                 wv_height.setCurrentItem(0);
                 wv_heightunit.setCurrentItem(index);
               }
               else if(index == 1)
               {
                   // Index startHeight_in (4) on the inch range gives getHeight 4 + 4 = 8.
                   wv_height.setAdapter(new NumericWheelAdapter(startHeight_in , endHeight_in));
                   wv_height.setCurrentItem(startHeight_in);
                   wv_heightunit.setCurrentItem(index);
               }
               else
               {
                   // Indexes beyond 1 only move the unit wheel and leave the number range as it
                   // was.
                   wv_heightunit.setCurrentItem(index);
               }
                
                
            }
        };    
        
        wv_heightunit.setOnItemSelectedListener(wheelListener_heightunit);
    }
	
	 /**
	  * Starts in pounds at index 45, which getWeight reads as 45 + 45 = 90.
	  */
	 public void setPickerForWeight(int measuremments_setweight, int unit) {
	        wv_weight.setAdapter(new NumericWheelAdapter(startWeight_in, endWeight_in));
	        wv_weight.setCurrentItem(startWeight_in);
	        
	        List weightunit = new ArrayList<String>();
	        weightunit.add("kg");
	        weightunit.add("lbs");
	        wv_weightunit.setAdapter(new ArrayWheelAdapter(weightunit,2));
	        wv_weightunit.setCurrentItem(1);
	        

	        wv_weight.setTextSize(24);
	        wv_weightunit.setTextSize(24);
	        
	        final OnItemSelectedListener wheelListener_height = new OnItemSelectedListener() {
	            
	            @Override
	            public void onItemSelected(int index) {
	                
	                Log.d("<selected weight index",index+"");
	                // currently selected index for weight
	                
	                wv_weight.setCurrentItem(index);
	            
	                
	            }
	        };
	        
	        wv_weight.setOnItemSelectedListener(wheelListener_height);
	        
	        
	        // Swaps the weight range when the unit changes, in the same way as the height unit
	        // listener.
	        final OnItemSelectedListener wheelListener_heightunit = new OnItemSelectedListener() {
	            
	            @Override
	            public void onItemSelected(int index) {
	                
	                Log.d("<selctdweightunit_index",index+"");
	                // currently selected index for weight unit
	               if(index == 0)
	               {
	                 wv_weight.setAdapter(new NumericWheelAdapter(startWeight , endWeight));
	                 // Index 20 on the kilogram range, which getWeight reads as 20 + 20 = 40.
	                 wv_weight.setCurrentItem(startWeight);
	                 wv_weightunit.setCurrentItem(index);
	               }
	               else if(index == 1)
	               {
	                   wv_weight.setAdapter(new NumericWheelAdapter(startWeight_in , endWeight_in));
	                   wv_weight.setCurrentItem(startWeight_in);
	                   wv_weightunit.setCurrentItem(index);
	               }
	               else
	               {
	                   wv_weightunit.setCurrentItem(index);
	               }
	                
	                
	            }
	        };    
	        
	        wv_weightunit.setOnItemSelectedListener(wheelListener_heightunit);
	    }
	 
	 /**
	  * Kilogram-only picker with no unit wheel; getWeight then adds startWeight because
	  * wv_weightunit is null.
	  */
	 public void setPickerForWeight(int measuremments_setweight) {
	        wv_weight.setAdapter(new NumericWheelAdapter(startWeight, endWeight));
	        wv_weight.setCurrentItem(startWeight);

	        wv_weight.setTextSize(24);

	        final OnItemSelectedListener wheelListener_weight = new OnItemSelectedListener() {

	            @Override
	            public void onItemSelected(int index) {

	                Log.d("<selected weight index", index + "");
	                // currently selected index for weight

	                wv_weight.setCurrentItem(index);

	            }
	        };

	        wv_weight.setOnItemSelectedListener(wheelListener_weight);
	    }
	
	
	/**
	 * challengenamelist must be set by the challenge constructor first, since its size gives the
	 * adapter's item count; the wheel starts on index 1.
	 */
	public void setPickerForChallenge() {
    	wv_challenge.setAdapter(new ArrayWheelAdapter(challengenamelist, challengenamelist.size()));
        wv_challenge.setCurrentItem(1);

        wv_challenge.setTextSize(20);

        final OnItemSelectedListener wheelListener_challenge = new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                Log.d("<selected_chalge_index", index + "");

            }
        };

        wv_challenge.setOnItemSelectedListener(wheelListener_challenge);
    }
	

	/**
	 * Affects only the three date wheels; the height, weight and challenge wheels have their own
	 * setters below.
	 */
	public void setCyclic(boolean cyclic) {
		
		wv_year.setCyclic(cyclic);
		wv_month.setCyclic(cyclic);
		wv_day.setCyclic(cyclic);
		
	}
	
	 public void setCyclicForHeight(boolean cyclic) {
	        
	        wv_height.setCyclic(cyclic);
	        
	    }
	    
    public void setCyclicForWeight(boolean cyclic) {
        
        wv_weight.setCyclic(cyclic);
        
    }
	
    public void setCyclicForChallenge(boolean cyclic) {
        
        wv_challenge.setCyclic(cyclic);
        
    }
    
	/**
	 * Builds "year-month-day 00:00" without zero padding. Example: indexes 34, 1 and 8 with
	 * startYear 1990 give "2024-2-9 00:00"; the time part is always 00:00.
	 */
	public String getTime() {
		
		StringBuffer sb = new StringBuffer();
		sb.append((wv_year.getCurrentItem() + startYear)).append("-")
				.append((wv_month.getCurrentItem() + 1)).append("-")
				.append((wv_day.getCurrentItem() + 1)).append(" ")
				.append("00").append(":").append("00");
		return sb.toString();
	}
	
	/**
	 * Adds startHeight_in while the inch unit is selected, otherwise startHeight, the centimetre
	 * start.
	 */
	public String getHeight() {
        int start = (wv_heightunit != null && wv_heightunit.getCurrentItem() == 1) ? startHeight_in : startHeight;
        return String.valueOf(wv_height.getCurrentItem()+ start);
    }
    
    /**
     * Any index other than 1 is reported as "cm", matching the label order set in
     * setPickerForHeight.
     */
    public String getHeightUnit() {
        int index = wv_heightunit.getCurrentItem();
        
        String heightunit_str = index+"";
        
        if(heightunit_str.equalsIgnoreCase("0"))
        {
            return "cm";
        }
        else if(heightunit_str.equalsIgnoreCase("1"))
        {
            return "in";
        }
        else
        {
            return "cm";
        }
    }
    
    /**
     * Adds startWeight_in while the lbs unit is selected, otherwise startWeight, the kg start.
     */
    public String getWeight() {
        int start = (wv_weightunit != null && wv_weightunit.getCurrentItem() == 1) ? startWeight_in : startWeight;
        return String.valueOf(wv_weight.getCurrentItem()+ start);
    }
    
   
    
    /**
     * Any index other than 1 is reported as "kg", matching the label order set in
     * setPickerForWeight.
     */
    public String getWeightUnit() {
        int index = wv_weightunit.getCurrentItem();
        
        String weightunit_str = index+"";
       
        if(weightunit_str.equalsIgnoreCase("0"))
        {
            return "kg";
        }
        else if(weightunit_str.equalsIgnoreCase("1"))
        {
            return "lbs";
        }
        else
        {
            return "kg";
        }
    }
    
    
    /**
     * The wheel index is used directly as the list position, so it relies on the adapter showing
     * the list in order.
     */
    public String getChallenge() {
        
        int index = wv_challenge.getCurrentItem();
        
         return (String) challengenamelist.get(index);
    }
    public int getChallengeIndex() {
        
        int index = wv_challenge.getCurrentItem();
        
         return index;
    }
    
	public View getView() {
		return view;
	}

	/**
	 * Only replaces the stored holder view; the wheels are passed in through the constructors and
	 * are not found from it.
	 */
	public void setView(View view) {
		this.view = view;
	}

	public int getStartYear() {
		return startYear;
	}

	/**
	 * Takes effect only on a later call to setPicker, which builds the year adapter and turns
	 * years into indexes.
	 */
	public void setStartYear(int startYear) {
		this.startYear = startYear;
	}

	public int getEndYear() {
		return endYear;
	}

	/**
	 * Only the year adapter range uses this, so it too must be set before setPicker.
	 */
	public void setEndYear(int endYear) {
		this.endYear = endYear;
	}

}
