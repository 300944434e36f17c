/*
 * Shows a list of PDF entries as numbered rows and opens the PDF viewer when a row is tapped. Rows
 * come from the list given to the constructor, which the filter empties and refills in place. A
 * copy taken at construction stays the source that every search runs against. A tap records the
 * row's position in DbQuery.selected_pdf_index and then starts PDFViewActivity, so the viewer
 * depends on that shared index.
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
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.PDFTestModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.PDFViewActivity;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.ArrayList;
import java.util.List;

public class PDFListAdapter extends RecyclerView.Adapter<PDFListAdapter.ViewHolder>  implements Filterable {

    /**
     * The list the rows are drawn from; it is the caller's own list object, so filtering also
     * changes what the caller holds.
     */
    private List<PDFTestModel> pdfList;

    /**
     * Copy of the full list taken at construction; both filter branches read from it, so entries
     * dropped by one search come back with a later or empty one.
     */
    ArrayList<PDFTestModel> backup;

    public PDFListAdapter(List<PDFTestModel> pdfList) {
        this.pdfList = pdfList;
        backup = new ArrayList<>(pdfList);
    }



    @NonNull
    @Override
    public PDFListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_item_layout, parent, false);

        return new PDFListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PDFListAdapter.ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return pdfList.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
    /**
     * Matching is a case-insensitive substring test on getPDFName2, although rows display
     * getPDFName; for example the query "SET" keeps an entry whose getPDFName2 is "Model Set 3".
     * Android's Filter runs performFiltering off the main thread and publishResults on it, so the
     * list change and redraw happen on the UI thread.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PDFTestModel> filteredList=new ArrayList<>();
            if(constraint.toString().isEmpty()){
                filteredList.addAll(backup);
            }else{
                for(PDFTestModel model:backup){
                    if(model.getPDFName2().toString().toLowerCase().contains(constraint.toString().toLowerCase())){
                        filteredList.add(model);
                    }
                }
            }
            FilterResults results=new FilterResults();
            results.values=filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            pdfList.clear();
            pdfList.addAll((ArrayList<PDFTestModel>)results.values);
            notifyDataSetChanged();
        }
    };

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView testNo;
        private TextView testName;
        private TextView startPDF;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            testNo = itemView.findViewById(R.id.testNo);
            testName = itemView.findViewById(R.id.testName);
            startPDF = itemView.findViewById(R.id.start);

        }

        private void setData(final int pos){

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DbQuery.selected_pdf_index = pos;

                    Intent intent = new Intent(itemView.getContext(), PDFViewActivity.class);
                    itemView.getContext().startActivity(intent);


                }
            });

            // The shown number is the row's position plus one, so the first visible row reads 1
            // even after filtering.
            testNo.setText(String.valueOf(pos+1));
            testName.setText(pdfList.get(pos).getPDFName());
            startPDF.setText("Read PDF →");

        }
    }
}
