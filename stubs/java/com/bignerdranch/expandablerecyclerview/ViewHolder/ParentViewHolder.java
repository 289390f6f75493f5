// Stand-in for BigNerdRanch expandable-recycler-view 1.x ParentViewHolder: a click on the item
// view asks the adapter to expand or collapse this parent.
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnParentClickListener onParentClickListener;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnParentClickListener(OnParentClickListener listener) {
        onParentClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (onParentClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            onParentClickListener.onParentClick(getAdapterPosition());
        }
    }

    public interface OnParentClickListener {
        void onParentClick(int position);
    }
}
