/*
 * Displays a list of PerformanceInfo rows, each bound through a PerformanceItemVM attached to the
 * row's data binding. The adapter shows no rows until setPerformanceList supplies a list, which
 * replaces the current one and rebinds everything. Every row gets the same plan exercise id and
 * sequence id, fixed at construction. A holder builds its view model with the row's icon view and
 * context on first bind, then reuses it and only swaps the data.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.LayoutPerformanceAdapterBinding;
import dk.jalsano.virtualtraining.model.pojo.PerformanceInfo;
import dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM;

import java.util.Collections;
import java.util.List;

public class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.PerformanceAdapterViewHolder> {
    /**
     * An empty default lets getItemCount return 0 before any list is set.
     */
    private List<PerformanceInfo> performanceInfoList = Collections.emptyList();
    private long planExerciseId;
    private int sequenceId;
    public PerformanceAdapter(long exerciseId,int sequnceId)
    {
        this.planExerciseId=exerciseId;
        this.sequenceId=sequnceId;
    }

    @Override
    public PerformanceAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPerformanceAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.layout_performance_adapter, parent, false);
        return new PerformanceAdapterViewHolder(adapterBinding);
    }

    @Override
    public void onBindViewHolder(PerformanceAdapterViewHolder holder, int position) {
        // The ids are fixed per adapter, so a different exercise or sequence needs a new adapter.
        holder.bindItem(performanceInfoList.get(position),planExerciseId,sequenceId);
    }

    @Override
    public int getItemCount() {
        return performanceInfoList.size();
    }

    public void setPerformanceList(List<PerformanceInfo> performanceInfoList) {
        this.performanceInfoList = performanceInfoList;
        notifyDataSetChanged();
    }

    public static class PerformanceAdapterViewHolder extends RecyclerView.ViewHolder {
        LayoutPerformanceAdapterBinding binding;
        public PerformanceAdapterViewHolder(LayoutPerformanceAdapterBinding binding) {
            super(binding.item);
            this.binding = binding;
        }

        /**
         * Creating the view model once per holder keeps it tied to this holder's icon view. Later
         * binds of a recycled holder only call setPerformanceInfo with the new item and the same
         * ids.
         */
        void bindItem(PerformanceInfo performanceInfo,long planId,int sequenceId) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new PerformanceItemVM(performanceInfo,
                        binding.ivItemIcon, itemView.getContext(),planId,sequenceId));
            } else {
                binding.getViewModel().setPerformanceInfo(performanceInfo,planId,sequenceId);
            }
        }
    }
}
