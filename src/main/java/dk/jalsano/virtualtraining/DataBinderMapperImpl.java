/*
 * Maps Android layout resource ids and view tags to data-binding classes for the app's 32 layouts.
 * A static table turns each R.layout id into a small local number from 1 to 32, and getDataBinder
 * switches on that number, then checks the root view's String tag to choose among the screen-size
 * variants of a layout. Two nested holder classes give the reverse lookups: from a tag back to its
 * R.layout id, and from a binding-variable index to its name. collectDependencies adds one more
 * mapper, from the library's baseAdapters package, next to this one.
 */
package dk.jalsano.virtualtraining;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.databinding.ActivityChatBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityConversationBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityDashboardBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityInfoBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityInfoBindingSw600dpImpl;
import dk.jalsano.virtualtraining.databinding.ActivityInfoBindingSw720dpImpl;
import dk.jalsano.virtualtraining.databinding.ActivityInstructionsBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityInstructionsBindingSw600dpImpl;
import dk.jalsano.virtualtraining.databinding.ActivityInstructionsBindingSw720dpImpl;
import dk.jalsano.virtualtraining.databinding.ActivityLoginBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityLoginBindingSw600dpImpl;
import dk.jalsano.virtualtraining.databinding.ActivityLoginBindingSw720dpImpl;
import dk.jalsano.virtualtraining.databinding.ActivityMessageBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityPainLevelBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityPerformanceBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityStartBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityStartWalkTypeBindingImpl;
import dk.jalsano.virtualtraining.databinding.ActivityTrainingBindingImpl;
import dk.jalsano.virtualtraining.databinding.AdapterChatReceiverBindingImpl;
import dk.jalsano.virtualtraining.databinding.AdapterChatSenderBindingImpl;
import dk.jalsano.virtualtraining.databinding.CustomConversationViewBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentBirthdayGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentDaysperweekGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentExperienceGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentGoalGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentHeightGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentImchallengedGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentPasswordBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentPasswordBindingSw600dpImpl;
import dk.jalsano.virtualtraining.databinding.FragmentPasswordBindingSw720dpImpl;
import dk.jalsano.virtualtraining.databinding.FragmentServerChooserBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentStartGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentThankuGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.FragmentWeightGethealthdataBindingImpl;
import dk.jalsano.virtualtraining.databinding.LayoutLeftPaneAdapterBindingImpl;
import dk.jalsano.virtualtraining.databinding.LayoutMessageAdapterBindingImpl;
import dk.jalsano.virtualtraining.databinding.LayoutPerformanceAdapterBindingImpl;
import dk.jalsano.virtualtraining.databinding.LayoutPerformanceHorizontalBindingImpl;
import dk.jalsano.virtualtraining.databinding.LayoutWriteMsgBindingImpl;
import dk.jalsano.virtualtraining.databinding.TermsAndConditionsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled in static initializers, so instances
 * differ only by type and all lookups are read-only once the class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 32 with no gaps and none equals 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it doesn't know. A new layout needs a new
   * positive constant, an entry in the static block below and a matching case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYINFO = 4;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONS = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMESSAGE = 7;

  private static final int LAYOUT_ACTIVITYPAINLEVEL = 8;

  private static final int LAYOUT_ACTIVITYPERFORMANCE = 9;

  private static final int LAYOUT_ACTIVITYSTART = 10;

  private static final int LAYOUT_ACTIVITYSTARTWALKTYPE = 11;

  private static final int LAYOUT_ACTIVITYTRAINING = 12;

  private static final int LAYOUT_ADAPTERCHATRECEIVER = 13;

  private static final int LAYOUT_ADAPTERCHATSENDER = 14;

  private static final int LAYOUT_CUSTOMCONVERSATIONVIEW = 15;

  private static final int LAYOUT_FRAGMENTBIRTHDAYGETHEALTHDATA = 16;

  private static final int LAYOUT_FRAGMENTDAYSPERWEEKGETHEALTHDATA = 17;

  private static final int LAYOUT_FRAGMENTEXPERIENCEGETHEALTHDATA = 18;

  private static final int LAYOUT_FRAGMENTGOALGETHEALTHDATA = 19;

  private static final int LAYOUT_FRAGMENTHEIGHTGETHEALTHDATA = 20;

  private static final int LAYOUT_FRAGMENTIMCHALLENGEDGETHEALTHDATA = 21;

  private static final int LAYOUT_FRAGMENTPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTSERVERCHOOSER = 23;

  private static final int LAYOUT_FRAGMENTSTARTGETHEALTHDATA = 24;

  private static final int LAYOUT_FRAGMENTTHANKUGETHEALTHDATA = 25;

  private static final int LAYOUT_FRAGMENTWEIGHTGETHEALTHDATA = 26;

  private static final int LAYOUT_LAYOUTLEFTPANEADAPTER = 27;

  private static final int LAYOUT_LAYOUTMESSAGEADAPTER = 28;

  private static final int LAYOUT_LAYOUTPERFORMANCEADAPTER = 29;

  private static final int LAYOUT_LAYOUTPERFORMANCEHORIZONTAL = 30;

  private static final int LAYOUT_LAYOUTWRITEMSG = 31;

  private static final int LAYOUT_TERMSANDCONDITIONSLAYOUT = 32;

  /**
   * Sized for exactly the 32 entries put below; SparseIntArray.get yields 0 for a missing key,
   * which getDataBinder reads as "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are the app's R.layout resource ids and values are the local constants above, one entry
    // per layout; the sw600dp and sw720dp variants share one R.layout id and so have no entries of
    // their own here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructions, LAYOUT_ACTIVITYINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pain_level, LAYOUT_ACTIVITYPAINLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance, LAYOUT_ACTIVITYPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_walk_type, LAYOUT_ACTIVITYSTARTWALKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training, LAYOUT_ACTIVITYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_receiver, LAYOUT_ADAPTERCHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_sender, LAYOUT_ADAPTERCHATSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_conversation_view, LAYOUT_CUSTOMCONVERSATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_gethealthdata, LAYOUT_FRAGMENTBIRTHDAYGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daysperweek_gethealthdata, LAYOUT_FRAGMENTDAYSPERWEEKGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_gethealthdata, LAYOUT_FRAGMENTEXPERIENCEGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_gethealthdata, LAYOUT_FRAGMENTGOALGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height_gethealthdata, LAYOUT_FRAGMENTHEIGHTGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imchallenged_gethealthdata, LAYOUT_FRAGMENTIMCHALLENGEDGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_chooser, LAYOUT_FRAGMENTSERVERCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_gethealthdata, LAYOUT_FRAGMENTSTARTGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thanku_gethealthdata, LAYOUT_FRAGMENTTHANKUGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_gethealthdata, LAYOUT_FRAGMENTWEIGHTGETHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_pane_adapter, LAYOUT_LAYOUTLEFTPANEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_adapter, LAYOUT_LAYOUTMESSAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_adapter, LAYOUT_LAYOUTPERFORMANCEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_performance_horizontal, LAYOUT_LAYOUTPERFORMANCEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write_msg, LAYOUT_LAYOUTWRITEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_conditions_layout, LAYOUT_TERMSANDCONDITIONSLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. Resolves layoutId to a local id, requires
   * a tag on the view, and picks the binding class whose expected tag string equals that tag.
   * Returns null only when layoutId isn't in INTERNAL_LAYOUT_ID_LOOKUP; for a known layout it
   * either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 6 and reaches the LAYOUT_ACTIVITYLOGIN case,
    // while a layout id from outside this table maps to 0, skips the whole block and ends at the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so unknown layouts
      // return null even if their view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag can't be matched to any variant, so this
        // fails at once rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals, so a tag that isn't a String, or has a
      // different folder, name or suffix, matches nothing and reaches that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The "_0" suffix is part of the exact string; "layout/activity_chat" without it would
          // fail the check and throw.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // activity_info has three variants whose tags differ only in the folder prefix; each tag
        // selects its own binding class. The three checks are exact and never overlap, so their
        // order doesn't change the result.
        case  LAYOUT_ACTIVITYINFO: {
          // A view tagged "layout-sw720dp/activity_info_0" gets ActivityInfoBindingSw720dpImpl,
          // even though layoutId is the same R.layout.activity_info used by the other two
          // variants.
          if ("layout-sw720dp/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingSw720dpImpl(component, view);
          }
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingSw600dpImpl(component, view);
          }
          // Reached when the tag names another layout or another folder, e.g.
          // "layout-sw480dp/activity_info_0"; the message includes the tag received.
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        // Same three-way choice as activity_info, for the plain, sw600dp and sw720dp folders of
        // activity_instructions.
        case  LAYOUT_ACTIVITYINSTRUCTIONS: {
          if ("layout/activity_instructions_0".equals(tag)) {
            return new ActivityInstructionsBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_instructions_0".equals(tag)) {
            return new ActivityInstructionsBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/activity_instructions_0".equals(tag)) {
            return new ActivityInstructionsBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instructions is invalid. Received: " + tag);
        }
        // activity_login follows the same pattern; the sw720dp tag is checked first here, but
        // since the tags are disjoint this has no effect on which class is built.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-sw720dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINLEVEL: {
          if ("layout/activity_pain_level_0".equals(tag)) {
            return new ActivityPainLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pain_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCE: {
          if ("layout/activity_performance_0".equals(tag)) {
            return new ActivityPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTWALKTYPE: {
          if ("layout/activity_start_walk_type_0".equals(tag)) {
            return new ActivityStartWalkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_walk_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINING: {
          if ("layout/activity_training_0".equals(tag)) {
            return new ActivityTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHATRECEIVER: {
          if ("layout/adapter_chat_receiver_0".equals(tag)) {
            return new AdapterChatReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHATSENDER: {
          if ("layout/adapter_chat_sender_0".equals(tag)) {
            return new AdapterChatSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCONVERSATIONVIEW: {
          if ("layout/custom_conversation_view_0".equals(tag)) {
            return new CustomConversationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_conversation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYGETHEALTHDATA: {
          if ("layout/fragment_birthday_gethealthdata_0".equals(tag)) {
            return new FragmentBirthdayGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAYSPERWEEKGETHEALTHDATA: {
          if ("layout/fragment_daysperweek_gethealthdata_0".equals(tag)) {
            return new FragmentDaysperweekGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daysperweek_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCEGETHEALTHDATA: {
          if ("layout/fragment_experience_gethealthdata_0".equals(tag)) {
            return new FragmentExperienceGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALGETHEALTHDATA: {
          if ("layout/fragment_goal_gethealthdata_0".equals(tag)) {
            return new FragmentGoalGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIGHTGETHEALTHDATA: {
          if ("layout/fragment_height_gethealthdata_0".equals(tag)) {
            return new FragmentHeightGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_height_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMCHALLENGEDGETHEALTHDATA: {
          if ("layout/fragment_imchallenged_gethealthdata_0".equals(tag)) {
            return new FragmentImchallengedGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imchallenged_gethealthdata is invalid. Received: " + tag);
        }
        // fragment_password is the only fragment layout with size variants; the three tags map to
        // three distinct binding classes, all reached from the same local id 22.
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout-sw600dp/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingSw720dpImpl(component, view);
          }
          if ("layout/fragment_password_0".equals(tag)) {
            return new FragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERCHOOSER: {
          if ("layout/fragment_server_chooser_0".equals(tag)) {
            return new FragmentServerChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTGETHEALTHDATA: {
          if ("layout/fragment_start_gethealthdata_0".equals(tag)) {
            return new FragmentStartGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHANKUGETHEALTHDATA: {
          if ("layout/fragment_thanku_gethealthdata_0".equals(tag)) {
            return new FragmentThankuGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thanku_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTGETHEALTHDATA: {
          if ("layout/fragment_weight_gethealthdata_0".equals(tag)) {
            return new FragmentWeightGethealthdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_gethealthdata is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEFTPANEADAPTER: {
          if ("layout/layout_left_pane_adapter_0".equals(tag)) {
            return new LayoutLeftPaneAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_left_pane_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEADAPTER: {
          if ("layout/layout_message_adapter_0".equals(tag)) {
            return new LayoutMessageAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERFORMANCEADAPTER: {
          if ("layout/layout_performance_adapter_0".equals(tag)) {
            return new LayoutPerformanceAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_performance_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERFORMANCEHORIZONTAL: {
          if ("layout/layout_performance_horizontal_0".equals(tag)) {
            return new LayoutPerformanceHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_performance_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWRITEMSG: {
          if ("layout/layout_write_msg_0".equals(tag)) {
            return new LayoutWriteMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write_msg is invalid. Received: " + tag);
        }
        // Last of the 32 cases; every local id defined above has a case, so a known layout can
        // only leave the switch through a return or a throw.
        case  LAYOUT_TERMSANDCONDITIONSLAYOUT: {
          if ("layout/terms_and_conditions_layout_0".equals(tag)) {
            return new TermsAndConditionsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; the tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout table as the single-view overload; an unknown layout gives 0 and
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a view tag, returns the R.layout id it
   * belongs to. Returns 0 both for a null tag and for a tag not in the table, so callers can't
   * tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Several tags give one id: "layout/login" variants such as "layout-sw600dp/activity_login_0"
    // and "layout/activity_login_0" both return R.layout.activity_login. Unboxing is guarded by
    // the null test, so a missing key never raises a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name through InnerBrLookup; ids 0 to 14 give a name,
   * and any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh mapper from the data-binding
   * library's baseAdapters package; the list is sized 1 to fit that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the index-to-name table; under Java class-initialization rules its static
   * block runs the first time sKeys is used, i.e. on the first convertBrIdToString call, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 matches the 15 keys 0 to 14 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Index 0 is "_all"; the remaining indices 1 to 14 follow the variable names in alphabetical
      // order, so adding a name in the middle would shift the indices of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "conditionViewModel");
      sKeys.put(2, "dashboardVM");
      sKeys.put(3, "date");
      sKeys.put(4, "instructionVM");
      sKeys.put(5, "loginVM");
      sKeys.put(6, "messageVM");
      sKeys.put(7, "painVM");
      sKeys.put(8, "passwordViewModel");
      sKeys.put(9, "performanceVM");
      sKeys.put(10, "serverChooserModel");
      sKeys.put(11, "trainingVM");
      sKeys.put(12, "value");
      sKeys.put(13, "viewModel");
      // "vm" and "viewModel" are separate entries with separate indices, so one index never stands
      // for both names.
      sKeys.put(14, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId, likewise filled on first use. It
   * has 40 entries for 32 layouts, because each of the four layouts with sw600dp and sw720dp
   * variants has three tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap rather than a SparseArray; lookups use String.equals, so keys
     * must match getDataBinder's tag strings exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key here is also one of the strings tested in getDataBinder, so getLayoutId(tag)
      // followed by getDataBinder with that id and a view carrying the same tag reaches the
      // matching binding class.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      // These three keys all store R.layout.activity_info, so the reverse lookup loses which size
      // variant the tag came from; only getDataBinder, which sees the tag, tells them apart.
      sKeys.put("layout-sw720dp/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout-sw600dp/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_instructions_0", R.layout.activity_instructions);
      sKeys.put("layout-sw600dp/activity_instructions_0", R.layout.activity_instructions);
      sKeys.put("layout-sw720dp/activity_instructions_0", R.layout.activity_instructions);
      sKeys.put("layout-sw720dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_pain_level_0", R.layout.activity_pain_level);
      sKeys.put("layout/activity_performance_0", R.layout.activity_performance);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_start_walk_type_0", R.layout.activity_start_walk_type);
      sKeys.put("layout/activity_training_0", R.layout.activity_training);
      sKeys.put("layout/adapter_chat_receiver_0", R.layout.adapter_chat_receiver);
      sKeys.put("layout/adapter_chat_sender_0", R.layout.adapter_chat_sender);
      sKeys.put("layout/custom_conversation_view_0", R.layout.custom_conversation_view);
      sKeys.put("layout/fragment_birthday_gethealthdata_0", R.layout.fragment_birthday_gethealthdata);
      sKeys.put("layout/fragment_daysperweek_gethealthdata_0", R.layout.fragment_daysperweek_gethealthdata);
      sKeys.put("layout/fragment_experience_gethealthdata_0", R.layout.fragment_experience_gethealthdata);
      sKeys.put("layout/fragment_goal_gethealthdata_0", R.layout.fragment_goal_gethealthdata);
      sKeys.put("layout/fragment_height_gethealthdata_0", R.layout.fragment_height_gethealthdata);
      sKeys.put("layout/fragment_imchallenged_gethealthdata_0", R.layout.fragment_imchallenged_gethealthdata);
      // fragment_password's three folder variants all resolve to one R.layout id, the same
      // many-to-one pattern as activity_info, activity_instructions and activity_login.
      sKeys.put("layout-sw600dp/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout-sw720dp/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_server_chooser_0", R.layout.fragment_server_chooser);
      sKeys.put("layout/fragment_start_gethealthdata_0", R.layout.fragment_start_gethealthdata);
      sKeys.put("layout/fragment_thanku_gethealthdata_0", R.layout.fragment_thanku_gethealthdata);
      sKeys.put("layout/fragment_weight_gethealthdata_0", R.layout.fragment_weight_gethealthdata);
      sKeys.put("layout/layout_left_pane_adapter_0", R.layout.layout_left_pane_adapter);
      sKeys.put("layout/layout_message_adapter_0", R.layout.layout_message_adapter);
      sKeys.put("layout/layout_performance_adapter_0", R.layout.layout_performance_adapter);
      sKeys.put("layout/layout_performance_horizontal_0", R.layout.layout_performance_horizontal);
      sKeys.put("layout/layout_write_msg_0", R.layout.layout_write_msg);
      // Final entry; with it the table holds one tag for every single-variant layout and three for
      // each multi-variant one, 40 in all.
      sKeys.put("layout/terms_and_conditions_layout_0", R.layout.terms_and_conditions_layout);
    }
  }
}
