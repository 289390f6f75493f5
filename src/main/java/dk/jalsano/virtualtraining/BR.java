/*
 * Integer ids for binding variables, numbered from 1 in alphabetical order of name; they are
 * passed to setVariable and notifyPropertyChanged.
 */
package dk.jalsano.virtualtraining;

/**
 * Binding-variable ids, as in DataBinderMapperImpl.InnerBrLookup; 0 means "all properties".
 */
public class BR {
  public static final int _all = 0;

  public static final int conditionViewModel = 1;

  public static final int dashboardVM = 2;

  public static final int date = 3;

  public static final int instructionVM = 4;

  public static final int loginVM = 5;

  public static final int messageVM = 6;

  public static final int painVM = 7;

  public static final int passwordViewModel = 8;

  public static final int performanceVM = 9;

  public static final int serverChooserModel = 10;

  public static final int trainingVM = 11;

  public static final int value = 12;

  public static final int viewModel = 13;

  /**
   * ActivityChatBindingImpl matches this id as the literal 14, so the two must stay equal.
   */
  public static final int vm = 14;
}
