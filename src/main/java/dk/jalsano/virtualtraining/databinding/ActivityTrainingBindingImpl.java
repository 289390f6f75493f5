/*
 * Binds a training screen's layout to a TrainingVM. It finds the views once, watches nineteen
 * observable fields of the view model, and copies their values into text, visibility, enabled
 * state, tags and click listeners. Three things each set a bit in mDirtyFlags under the object's
 * lock and ask for a rebind: a change to a watched field, a new view model from setTrainingVM, or
 * invalidateAll. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches them. Play clicks go through one reused OnClickListenerImpl to the view
 * model's onClickPlay. Skip clicks go through mCallback3, back into _internalCallbackOnClick, and
 * on to onClickSkip.
 */
package dk.jalsano.virtualtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets mCallback3 hand the skip image's click back to this
 * binding through _internalCallbackOnClick, tagged with source id 1.
 */
public class ActivityTrainingBindingImpl extends ActivityTrainingBinding implements dk.jalsano.virtualtraining.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null and mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots of the bindings array that mapBindings fills. The constructor
     * reads those same slots back; for example R.id.center_view is stored in slot 57 and read as
     * bindings[57].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with these ids get slots 39 to 61. Slots 0 to 38 are filled by mapBindings
        // from the views that carry bindings, which is why the constructor clears those views'
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.right_panel, 39);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.tb_toolbar, 40);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.fl_left_panel, 41);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.main, 42);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.iv_bg, 43);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.vv_video, 44);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.fl_layout, 45);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.sets_lyt, 46);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.tv_sets_text, 47);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.progressBar, 48);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.segment_bar, 49);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.progress_prt, 50);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.temp_view, 51);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.segment_bar_lnd, 52);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.progressBarLand, 53);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.progress_lnd, 54);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.temp_view_l, 55);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.tv_sets_text_l, 56);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.center_view, 57);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.pause_play_indctr, 58);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.sets_lyt_l, 59);
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.tv_sets_text_ll, 60);
        // pause_view takes slot 61, the highest index, so the array must have at least 62 entries.
        sViewsWithIds.put(dk.jalsano.virtualtraining.R.id.pause_view, 61);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * The mboundView fields hold bound views from slots below 39 that have no entry in
     * sViewsWithIds, so the base class gets no reference to them and this class keeps its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created once in the constructor and installed on imgSkipTraining only when the
     * invalidate-all bit is set. It holds no view model, so each click reads mTrainingVM as it is
     * at that moment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Created on the first bind that has a view model, then kept. Each later rebind of the play
     * values points it at the current view model through setValue instead of allocating a new
     * listener.
     */
    @Nullable
    private OnClickListenerImpl mPlayClickListener;

    /**
     * Resolves the inflated root into the slot array and hands it to the private constructor,
     * which assigns the typed fields.
     */
    public ActivityTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 slots cover indices 0 to 61, the highest being pause_view at 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout; a mismatch fails here with a
     * ClassCastException before any binding happens.
     */
    private ActivityTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable fields this binding can watch. It matches local ids 0 to
        // 18 used by updateRegistration in executeBindings and by the cases in onFieldChange.
        super(bindingComponent, root, 19
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[30]
            , (android.view.View) bindings[57]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[38]
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[61]
            , (android.widget.TextView) bindings[18]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[35]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[39]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.natasa.progressviews.CircleSegmentBar) bindings[49]
            , (com.natasa.progressviews.CircleSegmentBar) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[15]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[32]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[60]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[7]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[33]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[44]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views. btPlay
        // and btPlayLand are later tagged again with the buttonTag value in executeBindings.
        this.btPlay.setTag(null);
        this.btPlayLand.setTag(null);
        this.imgSkipTraining.setTag(null);
        // These views exist only in this class. The cast and tag clearing mirror what the base
        // constructor does for its own views.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pauseTimeLeft.setTag(null);
        this.pausetextview.setTag(null);
        this.pbCustom.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvRaps.setTag(null);
        this.tvSets.setTag(null);
        this.tvSetsLl.setTag(null);
        this.tvSyncText.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTimeMin.setTag(null);
        this.tvTimeMinText.setTag(null);
        this.tvTimeMinTextL.setTag(null);
        this.tvTimeSec.setTag(null);
        this.tvTimeSecL.setTag(null);
        this.tvTotalSets.setTag(null);
        this.tvTotalSetsLl.setTag(null);
        // Marks the root view with this binding so the binding can be retrieved from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new dk.jalsano.virtualtraining.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and mCallback3 are assigned, because it schedules the first
        // executeBindings that reads them. It also replaces the all-ones initial value of
        // mDirtyFlags with the invalidate-all bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask in executeBindings includes
                // 0x100000. One bit therefore makes every block run, and it is also the only bit
                // that reinstalls mCallback3 on imgSkipTraining.
                mDirtyFlags = 0x100000L;
        }
        // Asks the base class to schedule a pass of executeBindings for the new flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the flag setters use, so a bit set just before by another
        // thread's field change is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is accepted, the same id setTrainingVM passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched. A
        // non-null value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setTrainingVM((dk.jalsano.virtualtraining.viewmodel.TrainingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainingVM(@Nullable dk.jalsano.virtualtraining.viewmodel.TrainingVM TrainingVM) {
        // The model is stored before the bit is set so that executeBindings, which reads
        // mTrainingVM after taking the flags, always sees it.
        this.mTrainingVM = TrainingVM;
        synchronized(this) {
            // Bit 0x80000 is part of every field mask, so the next pass rereads all nineteen
            // fields from the new model and moves each registration to it. It does not reinstall
            // mCallback3, which needs bit 0x100000.
            mDirtyFlags |= 0x80000L;
        }
        // Tells callbacks registered on this binding that variable 11 changed, before the rebind
        // is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case N must
        // stay in step with updateRegistration(N, ...) for the same field. An unknown id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingVMLandScapeLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTrainingVMIfsecshow((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTrainingVMPlayClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTrainingVMPortraitLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTrainingVMTvsetcount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTrainingVMTvReps((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTrainingVMTvSets((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTrainingVMTvRepsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeTrainingVMTvTimeSec((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTrainingVMPauseViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeTrainingVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeTrainingVMSkipTraining((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeTrainingVMButtonTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeTrainingVMNetworkError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeTrainingVMTvTimeVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeTrainingVMTvTimeMin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeTrainingVMTvtotalSets((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeTrainingVMTvTimeMinVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeTrainingVMPauseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 shifted by its local id, and only for a change reported as
     * BR._all. For example, id 8 (tvTimeSec) sets 0x100. Any other field id returns false and sets
     * nothing.
     */
    private boolean onChangeTrainingVMLandScapeLayout(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMLandScapeLayout, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMIfsecshow(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMIfsecshow, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMPlayClick(androidx.databinding.ObservableField<java.lang.Boolean> TrainingVMPlayClick, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMPortraitLayout(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMPortraitLayout, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvsetcount(androidx.databinding.ObservableField<java.lang.String> TrainingVMTvsetcount, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvReps(androidx.databinding.ObservableField<java.lang.String> TrainingVMTvReps, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvSets(androidx.databinding.ObservableField<java.lang.String> TrainingVMTvSets, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvRepsVisibility(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMTvRepsVisibility, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvTimeSec(androidx.databinding.ObservableField<java.lang.String> TrainingVMTvTimeSec, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMPauseViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMPauseViewVisibility, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the visibility of pbCustom and tvSyncText in executeBindings.
     */
    private boolean onChangeTrainingVMProgress(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMProgress, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the enabled state of imgSkipTraining. Its visibility comes from the
     * non-observable skip flag instead.
     */
    private boolean onChangeTrainingVMSkipTraining(androidx.databinding.ObservableField<java.lang.Boolean> TrainingVMSkipTraining, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only the tags of btPlay and btPlayLand.
     */
    private boolean onChangeTrainingVMButtonTag(androidx.databinding.ObservableField<java.lang.String> TrainingVMButtonTag, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMNetworkError(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMNetworkError, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvTimeVisibility(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMTvTimeVisibility, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvTimeMin(androidx.databinding.ObservableField<java.lang.String> TrainingVMTvTimeMin, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvtotalSets(androidx.databinding.ObservableField<java.lang.String> TrainingVMTvtotalSets, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingVMTvTimeMinVisibility(androidx.databinding.ObservableField<java.lang.Integer> TrainingVMTvTimeMinVisibility, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18 uses bit 0x40000, the highest field bit. Bits 0x80000 and 0x100000 belong to the
     * view model change and to invalidate-all, so field bits must stay below them.
     */
    private boolean onChangeTrainingVMPauseText(androidx.databinding.ObservableField<java.lang.String> TrainingVMPauseText, int fieldId) {
        if (fieldId == dk.jalsano.virtualtraining.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A bit set while this method runs
        // stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: 0 for ints, false for
        // booleans, null for strings. safeUnbox also turns a null Integer into 0, which equals
        // View.VISIBLE, so a missing value leaves the affected views visible.
        int trainingVMLandScapeLayoutGetValue = 0;
        int trainingVMIfsecshowGetValue = 0;
        boolean trainingVMPlayClickGetValue = false;
        OnClickListenerImpl trainingVMOnClickPlay = null;
        int trainingVMPortraitLayoutGetValue = 0;
        java.lang.String trainingVMTvsetcountGet = null;
        java.lang.String trainingVMTvRepsGet = null;
        java.lang.String trainingVMTvSetsGet = null;
        boolean trainingVMSkip = false;
        int trainingVMSkipVisibility = 0;
        int trainingVMTvRepsVisibilityGetValue = 0;
        java.lang.String trainingVMTvTimeSecGet = null;
        int trainingVMPauseViewVisibilityGetValue = 0;
        int trainingVMProgressGetValue = 0;
        boolean trainingVMSkipTrainingGetValue = false;
        java.lang.String trainingVMButtonTagGet = null;
        int trainingVMNetworkErrorGetValue = 0;
        int trainingVMTvTimeVisibilityGetValue = 0;
        java.lang.String trainingVMTvTimeMinGet = null;
        java.lang.String trainingVMTvtotalSetsGet = null;
        int trainingVMTvTimeMinVisibilityGetValue = 0;
        java.lang.String trainingVMPauseTextGet = null;
        // mTrainingVM is read once, so every block in this pass uses the same model even if
        // setTrainingVM runs meanwhile.
        dk.jalsano.virtualtraining.viewmodel.TrainingVM trainingVM = mTrainingVM;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMLandScapeLayout = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMIfsecshow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> trainingVMPlayClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMPortraitLayout = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMTvsetcount = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMTvReps = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMTvSets = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMTvRepsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMTvTimeSec = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMPauseViewVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> trainingVMSkipTraining = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMButtonTag = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMNetworkError = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMTvTimeVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMTvTimeMin = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMTvtotalSets = null;
        androidx.databinding.ObservableField<java.lang.Integer> trainingVMTvTimeMinVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> trainingVMPauseText = null;

        // 0x1fffff covers bits 0 to 20. With none of them set, the whole read phase is skipped,
        // and so is every write below, since each write mask lies inside it.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Every block's mask has the same shape. For example, 0x180001 is the field's own bit
            // 0x1, plus 0x80000 for a new view model, plus 0x100000 for invalidate-all. So a block
            // runs when its field changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.landScapeLayout
                        trainingVMLandScapeLayout = trainingVM.landScapeLayout;
                    }
                    // Registration runs even when the field is null. Switching to a null view
                    // model therefore stops listening to the previous model's field under this
                    // local id.
                    updateRegistration(0, trainingVMLandScapeLayout);

                    // read trainingVM.landScapeLayout.get()
                    trainingVMLandScapeLayoutGetValue = safeUnbox(trainingVMLandScapeLayout != null ? trainingVMLandScapeLayout.get() : null);
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.ifsecshow
                        trainingVMIfsecshow = trainingVM.ifsecshow;
                    }
                    updateRegistration(1, trainingVMIfsecshow);

                    // read trainingVM.ifsecshow.get()
                    trainingVMIfsecshowGetValue = safeUnbox(trainingVMIfsecshow != null ? trainingVMIfsecshow.get() : null);
            }
            // This block also prepares the play listener. With no view model,
            // trainingVMOnClickPlay stays null and both play buttons get no listener.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.playClick
                        trainingVMPlayClick = trainingVM.playClick;
                        // read trainingVM::onClickPlay
                        if (mPlayClickListener == null) {
                            mPlayClickListener = new OnClickListenerImpl();
                        }
                        // setValue always returns the listener here, because the surrounding check
                        // has already excluded a null model.
                        trainingVMOnClickPlay = mPlayClickListener.setValue(trainingVM);
                    }
                    updateRegistration(2, trainingVMPlayClick);

                    // read trainingVM.playClick.get()
                    trainingVMPlayClickGetValue = safeUnbox(trainingVMPlayClick != null ? trainingVMPlayClick.get() : null);
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.portraitLayout
                        trainingVMPortraitLayout = trainingVM.portraitLayout;
                    }
                    updateRegistration(3, trainingVMPortraitLayout);

                    // read trainingVM.portraitLayout.get()
                    trainingVMPortraitLayoutGetValue = safeUnbox(trainingVMPortraitLayout != null ? trainingVMPortraitLayout.get() : null);
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvsetcount
                        trainingVMTvsetcount = trainingVM.tvsetcount;
                    }
                    updateRegistration(4, trainingVMTvsetcount);

                    // read trainingVM.tvsetcount.get()
                    trainingVMTvsetcountGet = trainingVMTvsetcount != null ? trainingVMTvsetcount.get() : null;
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvReps
                        trainingVMTvReps = trainingVM.tvReps;
                    }
                    updateRegistration(5, trainingVMTvReps);

                    // read trainingVM.tvReps.get()
                    trainingVMTvRepsGet = trainingVMTvReps != null ? trainingVMTvReps.get() : null;
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvSets
                        trainingVMTvSets = trainingVM.tvSets;
                    }
                    updateRegistration(6, trainingVMTvSets);

                    // read trainingVM.tvSets.get()
                    trainingVMTvSetsGet = trainingVMTvSets != null ? trainingVMTvSets.get() : null;
            }
            // skip is a plain boolean, not an observable field, so nothing is registered for it.
            // This block runs only on a new view model or invalidate-all, and changing skip alone
            // does not update imgSkipTraining.
            if ((dirtyFlags & 0x180000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.skip
                        trainingVMSkip = trainingVM.skip;
                    }
                // The outcome is recorded in the local flags only: bit 0x400000 when skip is true,
                // 0x200000 when false.
                if ((dirtyFlags & 0x180000L) != 0) {
                    if (trainingVMSkip) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read trainingVM.skip ? View.VISIBLE : View.GONE
                    trainingVMSkipVisibility = trainingVMSkip ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // tvRepsVisibility is passed straight to setVisibility on two views, so it is expected
            // to hold one of View's visibility constants.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvRepsVisibility
                        trainingVMTvRepsVisibility = trainingVM.tvRepsVisibility;
                    }
                    updateRegistration(7, trainingVMTvRepsVisibility);

                    // read trainingVM.tvRepsVisibility.get()
                    trainingVMTvRepsVisibilityGetValue = safeUnbox(trainingVMTvRepsVisibility != null ? trainingVMTvRepsVisibility.get() : null);
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvTimeSec
                        trainingVMTvTimeSec = trainingVM.tvTimeSec;
                    }
                    updateRegistration(8, trainingVMTvTimeSec);

                    // read trainingVM.tvTimeSec.get()
                    trainingVMTvTimeSecGet = trainingVMTvTimeSec != null ? trainingVMTvTimeSec.get() : null;
            }
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.pauseViewVisibility
                        trainingVMPauseViewVisibility = trainingVM.pauseViewVisibility;
                    }
                    updateRegistration(9, trainingVMPauseViewVisibility);

                    // read trainingVM.pauseViewVisibility.get()
                    trainingVMPauseViewVisibilityGetValue = safeUnbox(trainingVMPauseViewVisibility != null ? trainingVMPauseViewVisibility.get() : null);
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.progress
                        trainingVMProgress = trainingVM.progress;
                    }
                    updateRegistration(10, trainingVMProgress);

                    // read trainingVM.progress.get()
                    trainingVMProgressGetValue = safeUnbox(trainingVMProgress != null ? trainingVMProgress.get() : null);
            }
            // Only the unboxed boolean is kept; a null field reads as false and disables the skip
            // image.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.skipTraining
                        trainingVMSkipTraining = trainingVM.skipTraining;
                    }
                    updateRegistration(11, trainingVMSkipTraining);

                    // read trainingVM.skipTraining.get()
                    trainingVMSkipTrainingGetValue = safeUnbox(trainingVMSkipTraining != null ? trainingVMSkipTraining.get() : null);
            }
            // buttonTag is a String field kept as is, so a null value clears the tags on both play
            // buttons.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.buttonTag
                        trainingVMButtonTag = trainingVM.buttonTag;
                    }
                    updateRegistration(12, trainingVMButtonTag);

                    // read trainingVM.buttonTag.get()
                    trainingVMButtonTagGet = trainingVMButtonTag != null ? trainingVMButtonTag.get() : null;
            }
            // networkError is read as an int and used only as the visibility of mboundView4.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.networkError
                        trainingVMNetworkError = trainingVM.networkError;
                    }
                    updateRegistration(13, trainingVMNetworkError);

                    // read trainingVM.networkError.get()
                    trainingVMNetworkErrorGetValue = safeUnbox(trainingVMNetworkError != null ? trainingVMNetworkError.get() : null);
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvTimeVisibility
                        trainingVMTvTimeVisibility = trainingVM.tvTimeVisibility;
                    }
                    updateRegistration(14, trainingVMTvTimeVisibility);

                    // read trainingVM.tvTimeVisibility.get()
                    trainingVMTvTimeVisibilityGetValue = safeUnbox(trainingVMTvTimeVisibility != null ? trainingVMTvTimeVisibility.get() : null);
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvTimeMin
                        trainingVMTvTimeMin = trainingVM.tvTimeMin;
                    }
                    updateRegistration(15, trainingVMTvTimeMin);

                    // read trainingVM.tvTimeMin.get()
                    trainingVMTvTimeMinGet = trainingVMTvTimeMin != null ? trainingVMTvTimeMin.get() : null;
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvtotalSets
                        trainingVMTvtotalSets = trainingVM.tvtotalSets;
                    }
                    updateRegistration(16, trainingVMTvtotalSets);

                    // read trainingVM.tvtotalSets.get()
                    trainingVMTvtotalSetsGet = trainingVMTvtotalSets != null ? trainingVMTvtotalSets.get() : null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.tvTimeMinVisibility
                        trainingVMTvTimeMinVisibility = trainingVM.tvTimeMinVisibility;
                    }
                    updateRegistration(17, trainingVMTvTimeMinVisibility);

                    // read trainingVM.tvTimeMinVisibility.get()
                    trainingVMTvTimeMinVisibilityGetValue = safeUnbox(trainingVMTvTimeMinVisibility != null ? trainingVMTvTimeMinVisibility.get() : null);
            }
            // The mask 0x1c0000 is bit 0x40000 plus the two shared bits; the same mask guards the
            // text write below.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (trainingVM != null) {
                        // read trainingVM.pauseText
                        trainingVMPauseText = trainingVM.pauseText;
                    }
                    updateRegistration(18, trainingVMPauseText);

                    // read trainingVM.pauseText.get()
                    trainingVMPauseTextGet = trainingVMPauseText != null ? trainingVMPauseText.get() : null;
            }
        }
        // Each write uses the same mask as its read block above, so a view is written only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0x180004L) != 0) {

            // When playClick is false, both play buttons are disabled. The same value is passed to
            // setOnClick as the clickable state along with the listener.
            this.btPlay.setEnabled(trainingVMPlayClickGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btPlay, trainingVMOnClickPlay, trainingVMPlayClickGetValue);
            this.btPlayLand.setEnabled(trainingVMPlayClickGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btPlayLand, trainingVMOnClickPlay, trainingVMPlayClickGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // This replaces the null tag set in the constructor, so these two tags carry view
            // model data after the first bind.
            this.btPlay.setTag(trainingVMButtonTagGet);
            this.btPlayLand.setTag(trainingVMButtonTagGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            // A null or false skipTraining disables the skip image but leaves it visible;
            // visibility is handled by the skip block below.
            this.imgSkipTraining.setEnabled(trainingVMSkipTrainingGetValue);
        }
        // Runs only on invalidate-all, which the constructor triggers, so the skip listener is
        // installed on the first bind and not on a view model change.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.imgSkipTraining.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            this.imgSkipTraining.setVisibility(trainingVMSkipVisibility);
        }
        // ifsecshow's int value goes straight to setVisibility on four views at once.
        if ((dirtyFlags & 0x180002L) != 0) {

            this.mboundView13.setVisibility(trainingVMIfsecshowGetValue);
            this.mboundView26.setVisibility(trainingVMIfsecshowGetValue);
            this.tvTimeSec.setVisibility(trainingVMIfsecshowGetValue);
            this.tvTimeSecL.setVisibility(trainingVMIfsecshowGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.mboundView14.setVisibility(trainingVMTvRepsVisibilityGetValue);
            this.mboundView27.setVisibility(trainingVMTvRepsVisibilityGetValue);
        }
        // portraitLayout holds a visibility value that shows or hides four views together.
        if ((dirtyFlags & 0x180008L) != 0) {

            this.mboundView16.setVisibility(trainingVMPortraitLayoutGetValue);
            this.relativeLayout.setVisibility(trainingVMPortraitLayoutGetValue);
            this.tbLayout.setVisibility(trainingVMPortraitLayoutGetValue);
            this.tvTemp.setVisibility(trainingVMPortraitLayoutGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            this.mboundView21.setVisibility(trainingVMTvTimeVisibilityGetValue);
            this.mboundView22.setVisibility(trainingVMTvTimeVisibilityGetValue);
            this.mboundView8.setVisibility(trainingVMTvTimeVisibilityGetValue);
            this.mboundView9.setVisibility(trainingVMTvTimeVisibilityGetValue);
        }
        // mboundView23 and tvTimeMin take their text from tvTimeMin but their visibility from
        // tvTimeMinVisibility. The two blocks are separate, so each value can change without
        // rewriting the other.
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, trainingVMTvTimeMinGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMin, trainingVMTvTimeMinGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            this.mboundView23.setVisibility(trainingVMTvTimeMinVisibilityGetValue);
            this.tvTimeMin.setVisibility(trainingVMTvTimeMinVisibilityGetValue);
            this.tvTimeMinText.setVisibility(trainingVMTvTimeMinVisibilityGetValue);
            this.tvTimeMinTextL.setVisibility(trainingVMTvTimeMinVisibilityGetValue);
        }
        // The same reps text goes to mboundView28 and tvRaps.
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, trainingVMTvRepsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRaps, trainingVMTvRepsGet);
        }
        // Both RelativeLayouts share one visibility, taken from pauseViewVisibility.
        if ((dirtyFlags & 0x180200L) != 0) {

            this.mboundView34.setVisibility(trainingVMPauseViewVisibilityGetValue);
            this.mboundView37.setVisibility(trainingVMPauseViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, trainingVMTvSetsGet);
        }
        // The pause text is written to both mboundView31 and pausetextview.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, trainingVMPauseTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pausetextview, trainingVMPauseTextGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            this.mboundView4.setVisibility(trainingVMNetworkErrorGetValue);
        }
        // tvTimeSec's text is shared by pauseTimeLeft, tvTimeSec and tvTimeSecL. Their visibility
        // is set separately, from ifsecshow for the last two.
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pauseTimeLeft, trainingVMTvTimeSecGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSec, trainingVMTvTimeSecGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSecL, trainingVMTvTimeSecGet);
        }
        // The progress value is used only as a visibility, for pbCustom and tvSyncText.
        if ((dirtyFlags & 0x180400L) != 0) {

            this.pbCustom.setVisibility(trainingVMProgressGetValue);
            this.tvSyncText.setVisibility(trainingVMProgressGetValue);
        }
        // landScapeLayout's value is used only as rlPbLand's visibility.
        if ((dirtyFlags & 0x180001L) != 0) {

            this.rlPbLand.setVisibility(trainingVMLandScapeLayoutGetValue);
        }
        // The tvsetcount text goes to tvSets and tvSetsLl, whereas the tvSets field feeds
        // mboundView29 above.
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSets, trainingVMTvsetcountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsLl, trainingVMTvsetcountGet);
        }
        // tvtotalSets is the last block, and the writes here follow no order between views, since
        // each block touches only its own views.
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSets, trainingVMTvtotalSetsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSetsLl, trainingVMTvtotalSetsGet);
        }
    }
    // callback impl
    // 1 is for imgSkipTraining
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // trainingVM
        dk.jalsano.virtualtraining.viewmodel.TrainingVM trainingVM = mTrainingVM;
        // trainingVM != null
        boolean trainingVMJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback3, with id 1, is the only callback routed
        // here. If no view model is bound at click time, the click does nothing.
        trainingVMJavaLangObjectNull = (trainingVM) != (null);
        if (trainingVMJavaLangObjectNull) {




            // The clicked view is not passed on; onClickSkip takes no arguments.
            trainingVM.onClickSkip();
        }
    }
    /**
     * Static, so it keeps no reference to the binding, only to the view model set through
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.TrainingVM value;
        /**
         * The returned value is what executeBindings hands to setOnClick. Either the same
         * instance, now holding the new model, or null.
         */
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.TrainingVM value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, instead of one
            // whose onClick would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, btPlay or btPlayLand, unchanged to the model held at the
            // last setValue call.
            this.value.onClickPlay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TrainingVM.landScapeLayout
        flag 1 (0x2L): TrainingVM.ifsecshow
        flag 2 (0x4L): TrainingVM.playClick
        flag 3 (0x8L): TrainingVM.portraitLayout
        flag 4 (0x10L): TrainingVM.tvsetcount
        flag 5 (0x20L): TrainingVM.tvReps
        flag 6 (0x40L): TrainingVM.tvSets
        flag 7 (0x80L): TrainingVM.tvRepsVisibility
        flag 8 (0x100L): TrainingVM.tvTimeSec
        flag 9 (0x200L): TrainingVM.pauseViewVisibility
        flag 10 (0x400L): TrainingVM.progress
        flag 11 (0x800L): TrainingVM.skipTraining
        flag 12 (0x1000L): TrainingVM.buttonTag
        flag 13 (0x2000L): TrainingVM.networkError
        flag 14 (0x4000L): TrainingVM.tvTimeVisibility
        flag 15 (0x8000L): TrainingVM.tvTimeMin
        flag 16 (0x10000L): TrainingVM.tvtotalSets
        flag 17 (0x20000L): TrainingVM.tvTimeMinVisibility
        flag 18 (0x40000L): TrainingVM.pauseText
        flag 19 (0x80000L): trainingVM
        flag 20 (0x100000L): invalidate all
        flag 21 (0x200000L): TrainingVM.skip ? View.VISIBLE : View.GONE (false)
        flag 22 (0x400000L): TrainingVM.skip ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
