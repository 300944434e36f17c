/*
 * Builds a grid of numbered cells for a results screen, one per question, coloured from the
 * DbQuery.g_quesList entry at the same position. A cell gets the not-visited tint when no answer
 * was chosen. It turns green when the chosen answer equals the correct one and red otherwise.
 * Tapping a cell calls goToAnswer on the hosting AnswersActivity with the cell's zero-based
 * position.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrarel.airforceygroupvvipracticequestionpapers.AnswersActivity;
import com.lorrarel.airforceygroupvvipracticequestionpapers.DbQuery;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

public class AnswerGridAdapter extends BaseAdapter {

    /**
     * The count returned by getCount. getView indexes DbQuery.g_quesList with every position below
     * it, so this must not exceed that list's size.
     */
    private int numOfQues;
    private Context context;

    public AnswerGridAdapter(int numOfQues, Context context) {
        this.numOfQues = numOfQues;
        this.context = context;
    }

    @Override
    public int getCount() {
        return numOfQues;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled cell is reused as is, and everything below is set again on each call, so
        // nothing from its previous position remains.
        if(convertView == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ques_grid_item,parent,false);
        }else {
            view = convertView;
        }
        // The listener is replaced on every bind, so the captured position always matches the
        // cell's current question. In any other host context the tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof AnswersActivity) {
                    ((AnswersActivity) context).goToAnswer(position);
                }
            }
        });
        final TextView quesNum = view.findViewById(R.id.quest_number);
        // Labels are one-based, so position 0 shows "1".
        quesNum.setText(String.valueOf(position+1));
        int Selected = DbQuery.g_quesList.get(position).getSelectedAns();
        int Correct = DbQuery.g_quesList.get(position).getCorrectAns();

        // A selected answer of -1 means no option was chosen.
        if (Selected == -1){
            quesNum.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(),R.color.ans_not_visited)));
        }else {
            if (Correct == Selected){
                //right
                quesNum.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.green)));
            }else {
                //wrong
                quesNum.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), R.color.red)));
            }
        }

        return view;
    }
}
