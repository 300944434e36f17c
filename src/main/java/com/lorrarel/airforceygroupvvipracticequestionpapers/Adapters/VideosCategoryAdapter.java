/*
 * Backs an AdapterView with video categories, reusing a recycled cell when one is given and
 * loading each image through Glide. getCount, getItem and getView all read catList, so once the
 * filter has refilled that list they see only the matching categories. backup, copied at
 * construction, keeps the full set for each later search.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.VideosCategoryModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of video categories, each cell with its name and image. The filter keeps the categories
 * whose getVideoCatFilter() holds the text and refills the list passed in.
 */
public class VideosCategoryAdapter extends BaseAdapter implements Filterable {

    private List<VideosCategoryModel> catList;
    ArrayList<VideosCategoryModel> backup;

    public VideosCategoryAdapter(List<VideosCategoryModel> catList) {
        this.catList = catList;
        // Copied before any filtering; each search starts from it, so erasing the query restores
        // every category.
        backup = new ArrayList<>(catList);
    }

    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<VideosCategoryModel> filterList = new ArrayList<>();
            // An empty query keeps every category. Otherwise the match ignores case: for example,
            // "eng" keeps a category whose filter text is "English Videos".
            if (constraint.toString().isEmpty()) {
                filterList.addAll(backup);
            } else {
                for (VideosCategoryModel model : backup) {
                    if (model.getVideoCatFilter().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(model);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list passed in is the one cleared here, so anything else holding that list sees
            // only the matches too.
            catList.clear();
            catList.addAll((ArrayList<VideosCategoryModel>) results.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public int getCount() {
        return catList.size();
    }

    @Override
    public Object getItem(int position) {
        return catList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID names whatever category sits at that position
        // after the latest filter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled view already has the cell layout, so a new one is inflated only when
        // convertView is null. Both paths then rebind the name and the image.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_category_item_layout, parent, false);
        } else {
            view = convertView;
        }

        TextView catName = view.findViewById(R.id.videos_cat_name);
        ImageView catImage = view.findViewById(R.id.videos_cat_image);
        catName.setText(catList.get(position).getVideosCatName());
        // Glide loads the image asynchronously into the ImageView and replaces any earlier request
        // on that recycled view.
        Glide.with(view.getContext()).load(catList.get(position).getVideosImage()).into(catImage);

        return view;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
