/*
 * Concrete binding for the left pane item layout. The constructor finds the root and five views by
 * id and hands them to the superclass. With no variables or observables, setVariable,
 * onFieldChange and executeBindings do no binding work.
 */
package dk.jalsano.virtualtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.jalsano.virtualtraining.R;

public class LayoutLeftPaneAdapterBindingImpl extends LayoutLeftPaneAdapterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot in the bindings array; slot 0 holds the root.
    sViewsWithIds.put(R.id.rl_icon_container, 1);
    sViewsWithIds.put(R.id.iv_item_icon, 2);
    sViewsWithIds.put(R.id.iv_message_indicator, 3);
    sViewsWithIds.put(R.id.tv_item, 4);
    sViewsWithIds.put(R.id.tv_msgcount, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Constructor
  public LayoutLeftPaneAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 6 slots cover indexes 0 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutLeftPaneAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 tells the base class no observable fields will be registered.
      super(bindingComponent, root, 0
          , (ImageView) bindings[2]
          , (ImageView) bindings[3]
          , (RelativeLayout) bindings[1]
          , (TextView) bindings[4]
          , (TextView) bindings[5]
          );
      this.mboundView0 = (RelativeLayout) bindings[0];
      // Clears the root's binding tag after mapping, freeing the tag for other use.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Sets a pending bit so hasPendingBindings reports true until executeBindings runs.
              mDirtyFlags = 0x1L;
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
      // Returns true for any id and stores nothing.
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so no change is handled.
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Only clears the flags; there are no values to write into the views.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
