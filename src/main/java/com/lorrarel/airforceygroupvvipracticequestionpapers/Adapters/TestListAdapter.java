/*
 * Shows each TestModel's name and best score and lets a search string narrow the rows. Every
 * search runs over the backup copy, and the list passed in is rewritten with the matches, so the
 * caller's list holds only the shown tests afterwards. A tap stores the row position in
 * DbQuery.selected_test_index before StartTestActivity starts, and DbQuery.loadQuestions and
 * saveResult read g_testList at that index, so the position refers to the filtered list.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarel.airforceygroupvvipracticequestionpapers.DbQuery;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.TestModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;
import com.lorrarel.airforceygroupvvipracticequestionpapers.StartTestActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tests with their best scores. A tap opens StartTestActivity for that test.
 */
public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> implements Filterable {

    private List<TestModel> testList;
    /**
     * Taken at construction. Every filter pass searches it, and publishResults refills the list
     * passed in, so positions match DbQuery.g_testList.
     */
    ArrayList<TestModel> backup;

    public TestListAdapter(List<TestModel> testList) {
        // Kept by reference, because publishResults clears and refills this same object.
        this.testList = testList;
        // Copied before any filtering, so an empty query can restore every test after testList has
        // been narrowed.
        backup = new ArrayList<>(testList);
    }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<TestModel> filterList = new ArrayList<>();
            // An empty query keeps every test, and otherwise tests are kept by a case-insensitive
            // substring match on getTestFilterName().
            if (constraint.toString().isEmpty()) {
                filterList.addAll(backup);
            } else {
                for (TestModel testModel : backup) {
                    // Example: the query "set" keeps a test whose filter name is "Math Set 1" and
                    // drops one named "Reasoning".
                    if (testModel.getTestFilterName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(testModel);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Android's Filter calls this on the main thread. The cleared list is refilled from
            // the results before notifyDataSetChanged redraws the rows.
            testList.clear();
            testList.addAll((ArrayList<TestModel>) results.values);
            notifyDataSetChanged();
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView testName;
        private TextView bestScore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            testName = itemView.findViewById(R.id.testName);
            bestScore = itemView.findViewById(R.id.best_score);
        }

        private void setData(final int pos) {
            testName.setText(testList.get(pos).getTestName());
            // The double is printed as String.valueOf gives it, for example "Best Score: 12.5" or
            // "Best Score: 0.0".
            bestScore.setText("Best Score: " + String.valueOf(testList.get(pos).getTopScore()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is the position captured when this row was bound. It indexes the
                    // current, possibly filtered, testList, which is the list DbQuery resolves
                    // selected_test_index against.
                    DbQuery.selected_test_index = pos;

                    Intent intent = new Intent(itemView.getContext(), StartTestActivity.class);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
