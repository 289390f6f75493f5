package dk.jalsano.virtualtraining.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import dk.jalsano.virtualtraining.model.pojo.TrainingInfo;

/**
 * Base for adapters over the day's sets, giving access to the row's TrainingInfo.
 */
public abstract class SetsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Returns the TrainingInfo shown at the given adapter position.
     */
    public abstract TrainingInfo getItem(int position);
}
