/*
 * Lists filter choices as radio buttons, keeps one of them checked, reports a tap through the
 * tapped row's hint value and narrows the rows by a typed search string. The constructor copies
 * the starting list into backup, and each filter pass searches that copy. publishResults then
 * replaces the shown list's contents and finds the tapped filter again. selectedPosition and
 * selectedFilter together track the checked row across binds and filter passes.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.ItemClickListener;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.FilterModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.ArrayList;
import java.util.List;

public class TestFilterAdapter extends RecyclerView.Adapter<TestFilterAdapter.ViewHolder> implements Filterable {

    private List<FilterModel> testList;
    /**
     * A full unfiltered copy made once in the constructor; every search starts from it, so
     * clearing the search text brings all rows back.
     */
    ArrayList<FilterModel> backup;
    ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first row is checked before any tap.
     */
    int selectedPosition = 0;
    FilterModel selectedFilter;

    /**
     * As with any android.widget.Filter, performFiltering runs on a worker thread and
     * publishResults on the main thread.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<FilterModel> filterList = new ArrayList<>();
            // Empty text keeps every backup item; otherwise a case-insensitive substring test runs
            // on getTestFilterGet(), so "phy" keeps an item whose value contains "Physics".
            if (constraint.toString().isEmpty()){
                filterList.addAll(backup);
            } else {
                for (FilterModel filterModel : backup){
                    if (filterModel.getTestFilterGet().toString().toLowerCase().contains(constraint.toString().toLowerCase())){
                        filterList.add(filterModel);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This clears and refills the list passed to the constructor, so the caller's list
            // changes too. A tapped row keeps its check at its new index, or none when hidden.
            testList.clear();
            testList.addAll((ArrayList<FilterModel>) results.values);
            if (selectedFilter != null) {
                selectedPosition = testList.indexOf(selectedFilter);
            }
            notifyDataSetChanged();
        }
    };




    public TestFilterAdapter(List<FilterModel> testList, ItemClickListener itemClickListener ) {
        this.testList = testList;
        this.itemClickListener = itemClickListener;
        backup = new ArrayList<>(testList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_layout,parent,false);

        return new TestFilterAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.radioButton.setText(testList.get(position).getTestFilterName());
        // The hint holds the filter value, which the click handler passes to itemClickListener
        // instead of the shown name.
        holder.radioButton.setHint(testList.get(position).getTestFilterValue());

        // Both branches are needed so that a rebind clears a check the button still shows from
        // before.
        if (position == selectedPosition) {
            holder.radioButton.setChecked(true);
        }
        else {
            holder.radioButton.setChecked(false);
        }

        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an index into the rows currently shown, not into backup. A filter moves
                // it to where the tapped filter then stands.
                selectedPosition = holder.getAdapterPosition();
                selectedFilter = testList.get(holder.getLayoutPosition());
                itemClickListener.onClick(holder.radioButton.getHint().toString());

            }
        });

    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    /**
     * Ids and view types both equal the position, and with a distinct view type for each position,
     * RecyclerView reuses a holder only at that same position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        RadioButton radioButton;

        public ViewHolder(View itemview){
            super(itemview);

            radioButton = itemview.findViewById(R.id.radio_button);
        }
    }
}
