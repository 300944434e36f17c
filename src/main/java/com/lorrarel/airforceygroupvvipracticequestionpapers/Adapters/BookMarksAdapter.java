/*
 * Lists bookmarked questions as plain-text cards showing the question number, the question text,
 * two Glide-loaded images, four lettered options and a result label. The solution image sits
 * behind a pair of buttons that show and hide it. onBindViewHolder reads the QuestionModel at each
 * position and passes its fields to ViewHolder.setData. setData first resets whatever the recycled
 * row holds, then colours the options by outcome. Options are numbered 1 to 4 for A to D, and a
 * selected answer of -1 means unanswered.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.List;

public class BookMarksAdapter extends RecyclerView.Adapter<BookMarksAdapter.ViewHolder> {

    /**
     * The list is kept by reference and indexed on every bind.
     */
    List<QuestionModel> quesList;

    public BookMarksAdapter(List<QuestionModel> quesList) {
        this.quesList = quesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The arguments must follow setData's parameter order. getQuestion2 and getSolutions are
        // image URLs.
        holder.setData(position,
                quesList.get(position).getQuestion(),
                quesList.get(position).getQuestion2(), quesList.get(position).getSolutions(),
                quesList.get(position).getOptionA(), quesList.get(position).getOptionB(),
                quesList.get(position).getOptionC(), quesList.get(position).getOptionD(),
                quesList.get(position).getCorrectAns(), quesList.get(position).getSelectedAns());

    }

    @Override
    public int getItemCount() {
        return  quesList.size();
    }

    /**
     * One bookmark card. The constructor wires the show and hide buttons once, and setData
     * refreshes the content on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView B_quesNo;
        private TextView B_question;
        private TextView B_optionA;
        private TextView B_optionB;
        private TextView B_optionC;
        private TextView B_optionD;
        private TextView B_result;
        private Button B_seeSolutionBtn;
        private Button B_hideSolutonBtn;
        private ImageView B_sol;
        private ImageView B_question2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            B_quesNo = itemView.findViewById(R.id.B_quesNo);
            B_question = itemView.findViewById(R.id.B_question);
            B_question2 = itemView.findViewById(R.id.B_question2);
            B_sol = itemView.findViewById(R.id.B_solution);
            B_seeSolutionBtn = itemView.findViewById(R.id.B_see_solution);
            B_hideSolutonBtn = itemView.findViewById(R.id.B_hide_solution);
            B_optionA = itemView.findViewById(R.id.B_optionA);
            B_optionB = itemView.findViewById(R.id.B_optionB);
            B_optionC = itemView.findViewById(R.id.B_optionC);
            B_optionD = itemView.findViewById(R.id.B_optionD);
            B_result = itemView.findViewById(R.id.B_result);


            // Only one of the two buttons is visible at a time. Showing the solution reveals the
            // image and swaps which button is visible.
            B_seeSolutionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    B_sol.setVisibility(View.VISIBLE);
                    B_hideSolutonBtn.setVisibility(View.VISIBLE);
                    B_seeSolutionBtn.setVisibility(View.GONE);
                }
            });

            // Reverses the show step, hiding the image and bringing back the show button.
            B_hideSolutonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    B_sol.setVisibility(View.GONE);
                    B_hideSolutonBtn.setVisibility(View.GONE);
                    B_seeSolutionBtn.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Called on every bind. correctAns and selectedAns are option numbers 1 to 4, with
         * selectedAns -1 for an unanswered question.
         */
        private void setData(final int position, final String quesString, final String ques2Url,
                             final String solUrl, final String optionStringA,
                             final String optionStringB, final String optionStringC,
                             final String optionStringD, final int correctAns, final int selectedAns) {

            // The number shown is 1-based, so position 2 shows "Question No. 3".
            B_quesNo.setText("Question No. " + String.valueOf(position + 1));
            // setText shows the string as plain text, so any HTML tags in it appear literally.
            B_question.setText(quesString);
            Glide.with(itemView.getContext()).load(ques2Url).into(B_question2);
            Glide.with(itemView.getContext()).load(solUrl).into(B_sol);

            // The letter prefix makes the option number readable. For example, optionB with
            // "Paris" shows "B. Paris".
            B_optionA.setText("A. " + optionStringA);
            B_optionB.setText("B. " + optionStringB);
            B_optionC.setText("C. " + optionStringC);
            B_optionD.setText("D. " + optionStringD);

            // A recycled row keeps the earlier question's colours and open solution, so both are
            // reset before this question's are set.
            for (int opt = 1; opt <= 4; opt++) {
                setOptionColor(opt, R.color.black);
            }
            B_sol.setVisibility(View.GONE);
            B_hideSolutonBtn.setVisibility(View.GONE);
            B_seeSolutionBtn.setVisibility(View.VISIBLE);

            // An unanswered question gets a black label, and its correct option turns green so the
            // reader still sees the answer.
            if (selectedAns == -1) {
                B_result.setText("UN-ANSWERED");
                B_result.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                setOptionColor(correctAns, R.color.green);
            } else {
                // Only the chosen option is coloured, and here it is also the correct one.
                if (correctAns == selectedAns) {
                    B_result.setText("CORRECT");
                    B_result.setTextColor(itemView.getContext().getResources().getColor(R.color.green));
                    setOptionColor(selectedAns, R.color.green);
                } else {
                    // The chosen option turns red and the correct one green. Because they differ,
                    // both stay visible. For example, with correctAns 2 and selectedAns 4, D is
                    // red and B is green.
                    B_result.setText("WRONG");
                    B_result.setTextColor(itemView.getContext().getResources().getColor(R.color.red));
                    setOptionColor(selectedAns, R.color.red);
                    setOptionColor(correctAns, R.color.green);
                }
            }
        }

        /**
         * Maps 1 to 4 onto the A to D TextViews. Any other value leaves every option unchanged.
         */
        private void setOptionColor(int opt, int color)
        {
            switch (opt)
            {
                case 1:
                    B_optionA.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;

                case 2:
                    B_optionB.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;

                case 3:
                    B_optionC.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;

                case 4:
                    B_optionD.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;
            }

        }
    }

}
