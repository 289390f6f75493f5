/*
 * Binds a MessageVM view model to the message screen's views. Its etMessage, tvCharRemaining and
 * progress observable fields feed the message box, both remaining-count labels, and the visibility
 * of ivTransBg and pbCustom. Its onClickSend and onClickSkip handlers are attached to
 * btSend/btSendL and btSkip/btSkipL. Each change sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose bits are set. Text typed into the message box flows the other way, through an
 * inverse listener that writes it back into etMessage.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.jalsano.virtualtraining.BR;
import dk.jalsano.virtualtraining.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, not by a binding tag, are placed at slots 12 to 22 of the
        // 23-slot bindings array built in the public constructor; slots 0 to 11 hold the tagged
        // views whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_panel, 12);
        sViewsWithIds.put(R.id.tb_toolbar, 13);
        sViewsWithIds.put(R.id.fl_left_panel, 14);
        sViewsWithIds.put(R.id.main, 15);
        sViewsWithIds.put(R.id.iv_bg, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.dots, 19);
        sViewsWithIds.put(R.id.rl_pb_land, 20);
        sViewsWithIds.put(R.id.textView2_l, 21);
        sViewsWithIds.put(R.id.center_view, 22);
    }
    // listeners
    private OnClickListenerImpl mMessageVMOnClickSkipAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind and reused afterwards; each rebind only
     * repoints them at the current view model.
     */
    private OnClickListenerImpl1 mMessageVMOnClickSendAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the message box text changes. The current text is copied into the view model's
        // etMessage field only when both the view model and that field are non-null; otherwise the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mMessageVM.etMessage.get()
            //         is mMessageVM.etMessage.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // mMessageVM != null
            boolean mMessageVMJavaLangObjectNull = false;
            // mMessageVM
            dk.jalsano.virtualtraining.viewmodel.MessageVM mMessageVM = ActivityMessageBindingImpl.this.mMessageVM;
            // mMessageVM.etMessage != null
            boolean mMessageVMEtMessageJavaLangObjectNull = false;
            // mMessageVM.etMessage
            androidx.databinding.ObservableField<java.lang.String> mMessageVMEtMessage = null;



            mMessageVMJavaLangObjectNull = (mMessageVM) != (null);
            if (mMessageVMJavaLangObjectNull) {


                mMessageVMEtMessage = mMessageVM.etMessage;

                mMessageVMEtMessageJavaLangObjectNull = (mMessageVMEtMessage) != (null);
                if (mMessageVMEtMessageJavaLangObjectNull) {




                    // Setting a changed value notifies observers, which reaches
                    // onChangeMessageVMEtMessage and sets bit 0x1, so the next pass pushes that
                    // text into etMessage.
                    mMessageVMEtMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array that mapBindings fills by walking the root's view
        // tree, using the layout's binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching slots 0 to 2
        // used by updateRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, so reordering them would assign views to the wrong
        // fields.
        super(bindingComponent, root, 3
            , (dk.jalsano.virtualtraining.view.components.ButtonSemiBold) bindings[5]
            , (android.widget.Button) bindings[9]
            , (dk.jalsano.virtualtraining.view.components.ButtonMedium) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Now that each view is held in a field, the tags used to locate the views are cleared.
        this.btSend.setTag(null);
        this.btSendL.setTag(null);
        this.btSkip.setTag(null);
        this.btSkipL.setTag(null);
        this.etMessage.setTag(null);
        this.ivTransBg.setTag(null);
        this.pbCustom.setTag(null);
        this.spMain.setTag(null);
        this.spRight.setTag(null);
        this.tbLayout.setTag(null);
        this.tvCountRem.setTag(null);
        this.tvCountRemL.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings. That pass therefore runs every block, including the one that attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own forces a full pass, because every mask tested in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c, 0x10) contains that bit. It is assigned rather than
                // ORed, since the other bits add nothing once it is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognised, the same id announced by setMessageVM; any other id
        // leaves the binding untouched and returns false.
        if (6 == variableId) {
            setMessageVM((dk.jalsano.virtualtraining.viewmodel.MessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageVM(@Nullable dk.jalsano.virtualtraining.viewmodel.MessageVM MessageVM) {
        this.mMessageVM = MessageVM;
        synchronized(this) {
            // Bit 0x8 falls in every mask in executeBindings except the lone 0x10 test. For
            // example, 0x8 & 0x19 is nonzero, so the message text is reread, while 0x8 & 0x10 is
            // 0, so the text watcher is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for etMessage, 1 for
        // tvCharRemaining and 2 for progress. The result reports whether the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVMEtMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageVMTvCharRemaining((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageVMEtMessage(androidx.databinding.ObservableField<java.lang.String> MessageVMEtMessage, int fieldId) {
        // Only a whole-value change (BR._all, as raised by ObservableField.set) marks the field
        // dirty; any other property id is ignored and yields false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVMTvCharRemaining(androidx.databinding.ObservableField<java.lang.String> MessageVMTvCharRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives both remaining-count labels.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVMProgress(androidx.databinding.ObservableField<java.lang.Integer> MessageVMProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives the visibility of ivTransBg and pbCustom.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageVMEtMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageVMTvCharRemaining = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setMessageVM runs meanwhile.
        dk.jalsano.virtualtraining.viewmodel.MessageVM messageVM = mMessageVM;
        java.lang.String messageVMTvCharRemainingGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> messageVMProgress = null;
        java.lang.Integer messageVMProgressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxMessageVMProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> messageVMEtMessage = null;
        android.view.View.OnClickListener messageVMOnClickSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener messageVMOnClickSkipAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits; when none is set, none of the reads below runs.
        if ((dirtyFlags & 0x1fL) != 0) {



                    // read messageVM != null
                    boolean messageVMJavaLangObjectNull = (messageVM) != (null);
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null view model both listener locals stay null, which removes the
                        // click listeners below. setValue also returns null for a null model.
                        if (messageVMJavaLangObjectNull) {
                            // read messageVM::onClickSkip
                            messageVMOnClickSkipAndroidViewViewOnClickListener = (((mMessageVMOnClickSkipAndroidViewViewOnClickListener == null) ? (mMessageVMOnClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageVMOnClickSkipAndroidViewViewOnClickListener).setValue(messageVM));
                            // read messageVM::onClickSend
                            messageVMOnClickSendAndroidViewViewOnClickListener = (((mMessageVMOnClickSendAndroidViewViewOnClickListener == null) ? (mMessageVMOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMessageVMOnClickSendAndroidViewViewOnClickListener).setValue(messageVM));
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {




                        if (messageVMJavaLangObjectNull) {


                            // read messageVM.etMessage
                            messageVMEtMessage = messageVM.etMessage;
                        }
                        // Registers etMessage in slot 0 so that its changes reach onFieldChange;
                        // passing null when there is no view model drops the watch on the previous
                        // field.
                        updateRegistration(0, messageVMEtMessage);


                        if (messageVMEtMessage != null) {
                            // read messageVM.etMessage.get()
                            messageVMEtMessageGet = messageVMEtMessage.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (messageVMJavaLangObjectNull) {


                            // read messageVM.tvCharRemaining
                            messageVMTvCharRemaining = messageVM.tvCharRemaining;
                        }
                        updateRegistration(1, messageVMTvCharRemaining);


                        if (messageVMTvCharRemaining != null) {
                            // read messageVM.tvCharRemaining.get()
                            messageVMTvCharRemainingGet = messageVMTvCharRemaining.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (messageVMJavaLangObjectNull) {


                            // read messageVM.progress
                            messageVMProgress = messageVM.progress;
                        }
                        updateRegistration(2, messageVMProgress);


                        if (messageVMProgress != null) {
                            // read messageVM.progress.get()
                            messageVMProgressGet = messageVMProgress.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(messageVM.progress.get())
                    androidxDatabindingViewDataBindingSafeUnboxMessageVMProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(messageVMProgressGet);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btSend.setOnClickListener(messageVMOnClickSendAndroidViewViewOnClickListener);
            this.btSendL.setOnClickListener(messageVMOnClickSendAndroidViewViewOnClickListener);
            this.btSkip.setOnClickListener(messageVMOnClickSkipAndroidViewViewOnClickListener);
            this.btSkipL.setOnClickListener(messageVMOnClickSkipAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Bit 0x1 (text changed), 0x8 (new view model) or 0x10 refreshes the message box; with
            // no view model or field, the text set is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, messageVMEtMessageGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full pass (bit 0x10), because the inverse listener
            // never changes. It is the only path from typing back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox gives 0 for a null progress value, and 0 is View.VISIBLE, so with no view
            // model or no progress value both views are shown. Otherwise the integer is used
            // directly as a visibility constant.
            this.ivTransBg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMessageVMProgressGet);
            this.pbCustom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMessageVMProgressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same remaining-count string goes to both labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountRem, messageVMTvCharRemainingGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountRemL, messageVMTvCharRemainingGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.MessageVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.MessageVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener instead of installing one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSkip(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickSend instead of
     * onClickSkip.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.MessageVM value;
        public OnClickListenerImpl1 setValue(dk.jalsano.virtualtraining.viewmodel.MessageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0); 
        }
    }
}
