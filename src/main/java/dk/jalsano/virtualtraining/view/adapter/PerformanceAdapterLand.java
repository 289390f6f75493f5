/*
 * Works the same way as PerformanceAdapter but inflates the horizontal performance layout. Each
 * PerformanceInfo row is bound through a PerformanceItemVM. The list is empty until
 * setPerformanceList replaces it and triggers a full rebind. All rows share the plan exercise id
 * and sequence id given to the constructor. A holder creates its view model on first bind and
 * afterwards only updates its data.
 */
package dk.jalsano.virtualtraining.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.databinding.LayoutPerformanceHorizontalBinding;
import dk.jalsano.virtualtraining.model.pojo.PerformanceInfo;
import dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM;

import java.util.Collections;
import java.util.List;

public class PerformanceAdapterLand extends RecyclerView.Adapter<PerformanceAdapterLand.PerformanceAdapterLandViewHolder> {
    /**
     * An empty default lets getItemCount return 0 before setPerformanceList is called.
     */
    private List<PerformanceInfo> performanceInfoList = Collections.emptyList();
    private long planExerciseId;
    private int sequenceId;
    public PerformanceAdapterLand(long exerciseId, int sequnceId)
    {
        this.planExerciseId=exerciseId;
        this.sequenceId=sequnceId;
    }

    @Override
    public PerformanceAdapterLandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPerformanceHorizontalBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.layout_performance_horizontal, parent, false);
        return new PerformanceAdapterLandViewHolder(adapterBinding);
    }

    @Override
    public void onBindViewHolder(PerformanceAdapterLandViewHolder holder, int position) {
        // Each row receives the adapter-wide ids along with its own item.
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

    /**
     * Static, because binding needs only the holder's own data binding and never reaches into the
     * adapter.
     */
    public static class PerformanceAdapterLandViewHolder extends RecyclerView.ViewHolder {
        LayoutPerformanceHorizontalBinding binding;
        public PerformanceAdapterLandViewHolder(LayoutPerformanceHorizontalBinding binding) {
            super(binding.item);
            this.binding = binding;
        }

        /**
         * The first bind attaches a view model holding this layout's icon view and context. A
         * recycled holder keeps that view model and only gets the new item and ids through
         * setPerformanceInfo.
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
