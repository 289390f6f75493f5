// Stand-in for BigNerdRanch expandable-recycler-view 1.x ExpandableRecyclerAdapter: a flat list of
// parents; a tap on a parent row inserts its children below it, a second tap removes them.
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentViewHolder.OnParentClickListener {
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<Object> items = new ArrayList<>();
    private final Set<Object> expanded = Collections.newSetFromMap(new IdentityHashMap<>());

    public ExpandableRecyclerAdapter(Context context, List<ParentObject> parentItemList) {
        if (parentItemList != null) items.addAll(parentItemList);
    }

    // The custom animator id and duration are accepted and not used: rows change without animation.
    public ExpandableRecyclerAdapter(Context context, List<ParentObject> parentItemList, int customExpandAnimator) {
        this(context, parentItemList);
    }

    public ExpandableRecyclerAdapter(Context context, List<ParentObject> parentItemList, int customExpandAnimator, long customExpandAnimatorDuration) {
        this(context, parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, Object parentObject);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childObject);

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ParentObject ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup);
            holder.setOnParentClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PARENT) {
            onBindParentViewHolder((PVH) holder, position, items.get(position));
        } else {
            onBindChildViewHolder((CVH) holder, position, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onParentClick(int position) {
        Object item = items.get(position);
        if (!(item instanceof ParentObject)) return;
        if (expanded.remove(item)) {
            int end = position + 1;
            while (end < items.size() && !(items.get(end) instanceof ParentObject)) end++;
            items.subList(position + 1, end).clear();
            notifyItemRangeRemoved(position + 1, end - position - 1);
        } else {
            expanded.add(item);
            List<Object> children = ((ParentObject) item).getChildObjectList();
            if (children != null && !children.isEmpty()) {
                items.addAll(position + 1, children);
                notifyItemRangeInserted(position + 1, children.size());
            }
        }
    }
}
