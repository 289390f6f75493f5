/*
 * Binds an InfoVM's observable fields to the views of one layout variant. It holds the view
 * references the parent class exposes plus four views of its own. Setting the view model, or a
 * change in any of its six observed ObservableFields, only sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the affected fields, and pushes the values into visibilities, texts, enabled states and a skip
 * click listener. Bit 6 (new view model) and bit 7 (full invalidation) are part of every field's
 * mask, so either one forces all six fields to be re-read.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.jalsano.virtualtraining.BR;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.view.components.TextViewBold;
import dk.jalsano.virtualtraining.viewmodel.InfoVM;

/**
 * Each local field id 0–5 passed to updateRegistration is also the case index in onFieldChange and
 * the bit position in mDirtyFlags, so the three must stay in step when a binding is added or
 * removed.
 */
public class ActivityInfoBindingSw720dpImpl extends ActivityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that are referenced but not bound to slots 16–27 of the
        // bindings array; slots 0–15 are used for bound views, and mapBindings is asked for 28
        // slots, so every index here must stay below 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 16);
        sViewsWithIds.put(R.id.tb_toolbar, 17);
        sViewsWithIds.put(R.id.fl_left_panel, 18);
        sViewsWithIds.put(R.id.main, 19);
        sViewsWithIds.put(R.id.iv_bg, 20);
        sViewsWithIds.put(R.id.tv_tempp, 21);
        sViewsWithIds.put(R.id.fl_layout, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.tb_layout_ll, 24);
        sViewsWithIds.put(R.id.iv_help_l, 25);
        sViewsWithIds.put(R.id.progressBarLand, 26);
        sViewsWithIds.put(R.id.center_view, 27);
    }
    // views
    @NonNull
    private final TextView mboundView4;
    /**
     * These views have no field in the parent: 4 and 5 follow the portrait and landscape
     * visibilities, 7 shows the info name, and 9 follows the network-error visibility.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextViewBold mboundView7;
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mInstructionVMSkipBtClickAndroidViewViewOnClickListener;

    public ActivityInfoBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 28-slot array; the
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register. The remaining arguments
        // fill the parent's view fields in its declared order, and null is passed where this
        // layout variant supplies no view.
        super(bindingComponent, root, 6
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[13]
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[15]
            , (android.view.View) bindings[27]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , null
        );
        // The tags of the bound views are set to null once they have been located.
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.instructionTablyt.setTag(null);
        this.instructtitle.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout.setTag(null);
        this.rlPbLand.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvAudioText.setTag(null);
        this.tvSetsTextLl.setTag(null);
        this.tvTemp.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll must come last so the
        // first executeBindings pass populates every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setInstructionVM((InfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering listeners; the next executeBindings registers its
     * fields, and bit 0x40 forces that for all six. A null model is allowed and makes every field
     * read as null.
     */
    public void setInstructionVM(@Nullable InfoVM InstructionVM) {
        this.mInstructionVM = InstructionVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionVMNetworkError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInstructionVMPortraitLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeInstructionVMSkipBtClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInstructionVMLandScapeLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeInstructionVMInfoname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInstructionVMAudioText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set raises) marks the field
     * dirty; other property ids return false. Each sibling below does the same for its own bit:
     * 0x2 portrait layout, 0x4 skip flag, 0x8 landscape layout, 0x10 info name, 0x20 audio text.
     */
    private boolean onChangeInstructionVMNetworkError(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMPortraitLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMPortraitLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMSkipBtClick(androidx.databinding.ObservableField<java.lang.Boolean> InstructionVMSkipBtClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMLandScapeLayout(androidx.databinding.ObservableField<java.lang.Integer> InstructionVMLandScapeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMInfoname(androidx.databinding.ObservableField<java.lang.String> InstructionVMInfoname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstructionVMAudioText(androidx.databinding.ObservableField<java.lang.String> InstructionVMAudioText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: null text, 0 for ints and
        // false for the skip flag.
        java.lang.String infoVMInfonameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> infoVMLandScapeLayout = null;
        androidx.databinding.ObservableField<java.lang.Integer> infoVMPortraitLayout = null;
        java.lang.String infoVMAudioTextGet = null;
        OnClickListenerImpl infoVMSkipBtClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> infoVMSkipBtClick = null;
        androidx.databinding.ObservableField<java.lang.String> infoVMInfoname = null;
        int infoVMPortraitLayoutGet = 0;
        int infoVMLandScapeLayoutGet = 0;
        boolean infoVMSkipBtClickGet = false;
        int infoVMNetworkErrorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> infoVMAudioText = null;
        androidx.databinding.ObservableField<java.lang.Integer> infoVMNetworkError = null;
        // Read once into a local, so this whole pass uses one view model even if setInstructionVM
        // runs meanwhile.
        InfoVM instructionVM = mInstructionVM;

        // 0xff covers all eight bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after setInstructionVM only 0x40 is set; 0x40 & 0xc1 = 0x40, so this block
            // runs, and so do the five below, whose masks also contain 0x40.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.networkError
                        infoVMNetworkError = instructionVM.networkError;
                    }
                    // Re-registering id 0 moves the listener onto the current ObservableField, or
                    // removes it when the value is null, so the field of a replaced model stops
                    // marking this binding dirty.
                    updateRegistration(0, infoVMNetworkError);


                    if (infoVMNetworkError != null) {
                        // read InstructionVM.networkError.get()
                        infoVMNetworkErrorGet = ViewDataBinding.safeUnbox(infoVMNetworkError.get());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.portraitLayout
                        infoVMPortraitLayout = instructionVM.portraitLayout;
                    }
                    updateRegistration(1, infoVMPortraitLayout);


                    if (infoVMPortraitLayout != null) {
                        // read InstructionVM.portraitLayout.get()
                        infoVMPortraitLayoutGet = ViewDataBinding.safeUnbox(infoVMPortraitLayout.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // setValue returns null when the model is null, so in that case the skip
                    // buttons get no click listener.
                    if (instructionVM != null) {
                        // read InstructionVM.skipBtClick
                        infoVMSkipBtClick = instructionVM.skipBtClick;
                        // read InstructionVM::onClickSkip
                        infoVMSkipBtClickAndroidViewViewOnClickListener = (((mInstructionVMSkipBtClickAndroidViewViewOnClickListener == null) ? (mInstructionVMSkipBtClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInstructionVMSkipBtClickAndroidViewViewOnClickListener).setValue(instructionVM));
                    }
                    updateRegistration(2, infoVMSkipBtClick);


                    if (infoVMSkipBtClick != null) {
                        // read InstructionVM.skipBtClick.get()
                        infoVMSkipBtClickGet = ViewDataBinding.safeUnbox(infoVMSkipBtClick.get());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.landScapeLayout
                        infoVMLandScapeLayout = instructionVM.landScapeLayout;
                    }
                    updateRegistration(3, infoVMLandScapeLayout);


                    if (infoVMLandScapeLayout != null) {
                        // read InstructionVM.landScapeLayout.get()
                        infoVMLandScapeLayoutGet = ViewDataBinding.safeUnbox(infoVMLandScapeLayout.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.infoname
                        infoVMInfoname = instructionVM.infoname;
                    }
                    updateRegistration(4, infoVMInfoname);


                    // The string is passed on as is, so a null value reaches setText as null.
                    if (infoVMInfoname != null) {
                        // read InstructionVM.infoname.get()
                        infoVMInfonameGet = infoVMInfoname.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (instructionVM != null) {
                        // read InstructionVM.audioText
                        infoVMAudioText = instructionVM.audioText;
                    }
                    updateRegistration(5, infoVMAudioText);


                    if (infoVMAudioText != null) {
                        // read InstructionVM.audioText.get()
                        infoVMAudioTextGet = infoVMAudioText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The portrait and landscape skip buttons share one enabled flag and one listener;
            // setOnClick also sets clickable to the same flag.
            this.btSkip.setEnabled(infoVMSkipBtClickGet);
            ViewBindingAdapter.setOnClick(this.btSkip, infoVMSkipBtClickAndroidViewViewOnClickListener, infoVMSkipBtClickGet);
            this.btSkipL.setEnabled(infoVMSkipBtClickGet);
            ViewBindingAdapter.setOnClick(this.btSkipL, infoVMSkipBtClickAndroidViewViewOnClickListener, infoVMSkipBtClickGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The int is used directly as a visibility constant, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.instructionTablyt.setVisibility(infoVMLandScapeLayoutGet);
            this.mboundView5.setVisibility(infoVMLandScapeLayoutGet);
            this.rlPbLand.setVisibility(infoVMLandScapeLayoutGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructtitle, infoVMInfonameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoVMInfonameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // instructtitle takes its text from infoname but its visibility from portraitLayout;
            // the two blocks run independently.
            this.instructtitle.setVisibility(infoVMPortraitLayoutGet);
            this.mboundView4.setVisibility(infoVMPortraitLayoutGet);
            this.relativeLayout.setVisibility(infoVMPortraitLayoutGet);
            this.tvTemp.setVisibility(infoVMPortraitLayoutGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView9.setVisibility(infoVMNetworkErrorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both text views show the same audio text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioText, infoVMAudioTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsTextLl, infoVMAudioTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Points at the current InfoVM and forwards each click to its onClickSkip.
         */
        private InfoVM value;
        public OnClickListenerImpl setValue(InfoVM value) {
            this.value = value;
            // Returning null for a null model lets the caller store a null listener while the
            // instance is kept for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Requires value to be non-null. executeBindings sets value to null and detaches the
            // listener from both buttons in the same pass.
            this.value.onClickSkip(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructionVM.networkError
        flag 1 (0x2L): instructionVM.portraitLayout
        flag 2 (0x4L): instructionVM.skipBtClick
        flag 3 (0x8L): instructionVM.landScapeLayout
        flag 4 (0x10L): instructionVM.infoname
        flag 5 (0x20L): instructionVM.audioText
        flag 6 (0x40L): instructionVM
        flag 7 (0x80L): null
    flag mapping end*/
}
