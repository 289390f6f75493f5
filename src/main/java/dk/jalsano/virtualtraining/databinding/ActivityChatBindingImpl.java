/*
 * Wires the chat screen's send and back buttons to the current ChatVM. setVm stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later takes and clears the bits under
 * the lock and installs listeners for the bits it finds. The send button gets a reusable listener
 * that holds the model captured at bind time. The back button gets one fixed callback that reads
 * mVm at click time, routed through _internalCallbackOnClick.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

/**
 * Binds the chat screen's clicks to a ChatVM. Dirty bits: 0x1 is the view model, 0x2 forces a
 * full rebind.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding implements dk.jalsano.virtualtraining.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the tagged, bound views; 3 to 9 are the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.edt_msg, 7);
        sViewsWithIds.put(R.id.relative_progress, 8);
        sViewsWithIds.put(R.id.pb_custom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickSendAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor and never replaced, so later setVm calls never need to
     * rebind the back button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bindings run.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two bound buttons and the seven id-only views, up to the
        // highest index 9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold ivBack and imgSend; the other views come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.imgSend.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new dk.jalsano.virtualtraining.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings installs the back listener even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit; nothing is lost,
                // because 0x2 also passes the 0x3 mask for the send button.
                mDirtyFlags = 0x2L;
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
        // 14 is the BR id of the vm variable.
        if (14 == variableId) {
            setVm((dk.jalsano.virtualtraining.viewmodel.ChatVM) variable);
        }
        else {
            // Any other id is declined with false, and the model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable dk.jalsano.virtualtraining.viewmodel.ChatVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed so that a pending full rebind (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // Runs outside the lock, so observers of property 14 hear of the change before the views
        // are rebound.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setVm made while this body runs sets a fresh bit
            // and gets its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.jalsano.virtualtraining.viewmodel.ChatVM vm = mVm;
        android.view.View.OnClickListener vmOnClickSendAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::onClickSend
                    vmOnClickSendAndroidViewViewOnClickListener = (((mVmOnClickSendAndroidViewViewOnClickListener == null) ? (mVmOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickSendAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setVm(a) followed by setVm(null) leaves only 0x1, so the send listener is
            // removed and the back callback installed under 0x2 stays.
            this.imgSend.setOnClickListener(vmOnClickSendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The back lambda is installed once; it reads the current view model when clicked.
            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private dk.jalsano.virtualtraining.viewmodel.ChatVM value;
        public OnClickListenerImpl setValue(dk.jalsano.virtualtraining.viewmodel.ChatVM value) {
            this.value = value;
            // Returns null for a null model, so the send button gets no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        dk.jalsano.virtualtraining.viewmodel.ChatVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked; mCallback1, with id 1, is the only callback created in this
        // class.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // A back click while no model is set does nothing.
            vm.onClickBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
