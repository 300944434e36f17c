/*
 * Binds each FiltersFilterModel to one radio button, with the name as its label and the value as
 * its hint. A tap stores the tapped position in selectedPosition and hands the value string to the
 * ItemClickListener given at construction. Which button shows as checked is decided only in
 * onBindViewHolder, by comparing each position with selectedPosition.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.ItemClickListener;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.FiltersFilterModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.List;

/**
 * The single-choice row of filter groups. A tap records the row and passes that row's value to the
 * listener, which narrows the test filter row.
 */
public class FiltersFilterAdapter extends RecyclerView.Adapter<FiltersFilterAdapter.ViewHolder> {

    private List<FiltersFilterModel> filterList;
    ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first row binds as checked before any tap.
     */
    int selectedPosition = 0;

    public FiltersFilterAdapter(List<FiltersFilterModel> filterList, ItemClickListener itemClickListener) {
        this.filterList = filterList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_layout, parent, false);

        return new FiltersFilterAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.radioButton.setText(filterList.get(position).getFilterFilterName());
        // The hint carries the filter value, which is read back on click.
        holder.radioButton.setHint(filterList.get(position).getFilterFilterValue());
        // Only the row whose position equals selectedPosition is checked when bound, so the check
        // mark moves only when rows are bound again.
        holder.radioButton.setChecked(position == selectedPosition);

        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the holder's position at the moment of the tap, not the
                // position captured when the row was bound.
                selectedPosition = holder.getAdapterPosition();
                itemClickListener.onClick(holder.radioButton.getHint().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, not copied, so the count follows any change the caller
        // makes to it.
        return filterList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        public ViewHolder(View itemview) {
            super(itemview);

            radioButton = itemview.findViewById(R.id.radio_button);
        }
    }
}
