/*
 * Binds the server chooser layout to a ServerChooserModel: its progress value sets the visibility
 * of an image and a loading indicator, and three of its click handlers become click listeners on
 * the root layout and the two server choice views. Changes are recorded in mDirtyFlags as 0x1 for
 * progress, 0x2 for a new model and 0x4 for a full bind, and executeBindings applies only the
 * parts those bits touch. Progress is observed through slot 0, which is moved to the new model's
 * field whenever the model changes.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.viewmodel.ServerChooserModel;

public class FragmentServerChooserBindingImpl extends FragmentServerChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps seven view IDs to slots 5 to 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_toolbar, 5);
        sViewsWithIds.put(R.id.server_lyt, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.server_down_lyt, 8);
        sViewsWithIds.put(R.id.server_down_txt, 9);
        sViewsWithIds.put(R.id.server_down_btn, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
    }

    // listeners
    private OnClickListenerImpl1 alerisClickListener;
    /**
     * Listener objects are kept across binds and repointed to the current model; all three are set
     * to null when the model is null.
     */
    private OnClickListenerImpl rootClickListener;
    private OnClickListenerImpl2 welfasterClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final ImageView innerImage;

    public FragmentServerChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 is the root layout, 1 to 4 tagged views, 5 to 11 the IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentServerChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for progress.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
                , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[1]
                , (dk.jalsano.virtualtraining.view.components.TextViewSemiBold) bindings[2]
                , (dk.jalsano.virtualtraining.view.components.TextViewBold) bindings[7]
        );
        // bindings[0] is the root view itself; it receives the root click listener.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerImage = (ImageView) bindings[3];
        this.innerImage.setTag(null);
        this.pbCustom.setTag(null);
        this.tvServerAleris.setTag(null);
        this.tvServerWelfaster.setTag(null);
        // Ties the root to this binding, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so a full bind refreshes visibility and
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; other ids return false and change nothing.
        if (10 == variableId) {
            setServerChooserModel((ServerChooserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServerChooserModel(ServerChooserModel ServerChooserModel) {
        this.mServerChooserModel = ServerChooserModel;
        synchronized (this) {
            // Bit 0x2 is in both masks, so a new model re-registers progress and rebuilds all
            // three listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, progress, is ever registered; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeServerChooserModelProgress((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeServerChooserModelProgress(ObservableField<java.lang.Integer> ServerChooserModelProgress, int fieldId) {
        // Sets 0x1, which reaches only the 0x7 blocks, so a progress update changes visibility and
        // leaves the listeners untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: setting the model to null gives flags 0x2. The first block registers null,
        // dropping the progress registration and leaving the int at 0; the second clears all three
        // listener fields, so each setOnClickListener below receives null.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer serverChooserModelProgressGet = null;
        dk.jalsano.virtualtraining.viewmodel.ServerChooserModel serverChooserModel = mServerChooserModel;
        int serverChooserModelProgressInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> serverChooserModelProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (serverChooserModel != null) {
                serverChooserModelProgress = serverChooserModel.progress;
            }
            // Moves slot 0 to the current progress field, or drops it when there is none.
            updateRegistration(0, serverChooserModelProgress);

            if (serverChooserModelProgress != null) {
                serverChooserModelProgressGet = serverChooserModelProgress.get();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(serverChooserModel.progress.get())
            serverChooserModelProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(serverChooserModelProgressGet);

        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (serverChooserModel != null) {
                    // read serverChooserModel::onRootClick
                    rootClickListener = (rootClickListener == null ? new OnClickListenerImpl() : rootClickListener).setValue(serverChooserModel);
                    // read serverChooserModel::onAlerisClick
                    alerisClickListener = (alerisClickListener == null ? new OnClickListenerImpl1() : alerisClickListener).setValue(serverChooserModel);
                    // read serverChooserModel::onWelfasterClick
                    welfasterClickListener = (welfasterClickListener == null ? new OnClickListenerImpl2() : welfasterClickListener).setValue(serverChooserModel);
                } else {
                    rootClickListener = null;
                    alerisClickListener = null;
                    welfasterClickListener = null;
                }

        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the progress value is used directly as the visibility
            this.innerImage.setVisibility(serverChooserModelProgressInt);
            this.pbCustom.setVisibility(serverChooserModelProgressInt);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any earlier click handler from the view.
            this.rootLayout.setOnClickListener(rootClickListener);
            this.tvServerAleris.setOnClickListener(alerisClickListener);
            this.tvServerWelfaster.setOnClickListener(welfasterClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ServerChooserModel value;

        public OnClickListenerImpl1 setValue(ServerChooserModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAlerisClick(arg0);
        }
    }

    /**
     * Forwards clicks on the root layout to the model's onRootClick; same null rule in setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ServerChooserModel value;

        public OnClickListenerImpl setValue(ServerChooserModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRootClick(arg0);
        }
    }

    /**
     * Forwards clicks on the second server choice view (bindings[2]) to the model; same null rule
     * in setValue.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ServerChooserModel value;

        public OnClickListenerImpl2 setValue(ServerChooserModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onWelfasterClick(arg0);
        }
    }
}
