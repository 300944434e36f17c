/*
 * Shows one quiz question per row and writes the answer picked in each row into the shared
 * DbQuery.g_quesList. onBindViewHolder calls two setData overloads on the ViewHolder. The int one
 * fills the counter, marks, question HTML and four option buttons and wires their listeners, and
 * the String one loads the question2 image with Glide. A tap on an option goes through
 * selectOption, which moves the highlight, stores the option number as the selected answer and
 * updates the question's status through changeStatus. One position indexes both questionsList and
 * DbQuery.g_quesList, so the two lists must stay in the same order.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrarel.airforceygroupvvipracticequestionpapers.DbQuery;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.List;
import java.util.Objects;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder>  {

    /**
     * Kept by reference as passed in, so getItemCount always reads the caller's current list size.
     */
    private List<QuestionModel> questionsList;
    private Context context;

    public QuestionsAdapter(List<QuestionModel> questionsList) {
        this.questionsList = questionsList;
    }


    @Override
    public QuestionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_item_layout,parent,false);

        return new QuestionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionsAdapter.ViewHolder holder, int position) {
        // The order of these two calls does not matter: the int overload never touches ques2, and
        // the String overload only loads the image into it.
        holder.setData(position);
        holder.setData(questionsList.get(position).getQuestion2());
    }

    @Override
    public int getItemCount() {
        return questionsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView quesNo;
        private TextView posMarks;
        private TextView negMarks;
        private ImageView quesLang;
        private WebView ques;
        private ImageView ques2;
        private Button optionA,optionB,optionC,optionD;
        private TextView ques_color;
        /**
         * The option button highlighted in this holder, or null when none is; selectOption uses it
         * to unhighlight the old choice and to spot a second tap on the same button.
         */
        private Button prevselectedB;

        public ViewHolder(View itemview) {
            super(itemview);

            quesNo = itemview.findViewById(R.id.tv_quesID);
            posMarks = itemview.findViewById(R.id.pos);
            negMarks = itemview.findViewById(R.id.neg);
            quesLang = itemview.findViewById(R.id.ques_lang);
            ques = itemview.findViewById(R.id.ques_web);
            ques2 = itemview.findViewById(R.id.tv_question2);
            optionA = itemview.findViewById(R.id.optionA);
            optionB = itemview.findViewById(R.id.optionB);
            optionC = itemview.findViewById(R.id.optionC);
            optionD = itemview.findViewById(R.id.optionD);
            ques_color = itemview.findViewById(R.id.ques_color);
            prevselectedB = null;

        }



        private void setData(String question2) {

            // Glide cancels any earlier request on the same ImageView target, so a recycled holder
            // shows this question's image rather than a late-arriving earlier one.
            Glide.with(itemView.getContext()).load(question2).into(ques2);

        }


        private void setData(final int pos) {

            // Shows a one-based counter against the size of DbQuery.g_quesList, so position 0 of
            // 25 questions reads "1/25".
            quesNo.setText(String.valueOf(pos+1)+"/"+ String.valueOf(DbQuery.g_quesList.size()));
            // Marks come from the test at DbQuery.selected_test_index, so every row shows the same
            // +pos and -neg values.
            posMarks.setText("+"+ String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getPos()));
            negMarks.setText("-"+ String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getNeg()));

            // The text color is the ques_color view's text spliced into an inline body style, so
            // that text must be a valid CSS color value.
            ques.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestion()+"</body>", "text/html", "UTF-8", null);
            optionA.setText(Html.fromHtml(questionsList.get(pos).getOptionA()));
            optionB.setText(Html.fromHtml(questionsList.get(pos).getOptionB()));
            optionC.setText(Html.fromHtml(questionsList.get(pos).getOptionC()));
            optionD.setText(Html.fromHtml(questionsList.get(pos).getOptionD()));

            // A recycled holder must not keep the selection of the question it showed before
            prevselectedB = null;
            // Ids 1 to 4 are the values stored as the selected answer; a stored match
            // re-highlights its button and makes it prevselectedB.
            setOptionSelection(optionA, 1, pos);
            setOptionSelection(optionB, 2, pos);
            setOptionSelection(optionC, 3, pos);
            setOptionSelection(optionD, 4, pos);

            // These WebView settings are reapplied on every bind; the plain WebViewClient keeps
            // link navigation inside this WebView instead of handing it to another app.
            ques.getSettings().setJavaScriptEnabled(true);
            ques.setBackgroundColor(Color.TRANSPARENT);
            ques.setWebViewClient(new WebViewClient());

            ques.getSettings().setBuiltInZoomControls(false);
            ques.getSettings().setSupportZoom(false);
            ques.getSettings().setDisplayZoomControls(false);

            // Returning true consumes the long press, so the WebView shows no text-selection or
            // context menu on the question.
            ques.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            ques.setLongClickable(false);
            ques.setHapticFeedbackEnabled(false);


            // A one-element array lets the click listener flip this flag; it is created anew on
            // each bind, so a rebound row always starts on the primary text with the lang_switch_1
            // icon.
            final boolean[] showingFirst = {true};
            quesLang.setImageResource(R.drawable.lang_switch_1);
            // The switch icon appears only when the question has non-empty text from
            // getQuestionHindi.
            if (questionsList.get(pos).getQuestionHindi() != null && !Objects.equals(questionsList.get(pos).getQuestionHindi(), "")){
                quesLang.setVisibility(View.VISIBLE);
            }else {
                quesLang.setVisibility(View.GONE);
            }

            quesLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The first tap shows the alternate text; each option falls back to its
                    // primary text when its own alternate is null or empty, so the question can
                    // switch while some options stay as they were.
                    if(showingFirst[0]) {
                        quesLang.setImageResource(R.drawable.lang_switch_1);

                        if (questionsList.get(pos).getQuestionHindi() != null && !Objects.equals(questionsList.get(pos).getQuestionHindi(), "")){
                            quesLang.setImageResource(R.drawable.lang_switch_2);
                            ques.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestionHindi()+"</body>", "text/html", "UTF-8", null);
                        } else {
                            ques.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestion()+"</body>", "text/html", "UTF-8", null);
                        }

                        if (questionsList.get(pos).getOptionAHindi() != null && !Objects.equals(questionsList.get(pos).getOptionAHindi(), "")){
                            optionA.setText(Html.fromHtml(questionsList.get(pos).getOptionAHindi()));
                        } else {
                            optionA.setText(Html.fromHtml(questionsList.get(pos).getOptionA()));
                        }

                        if (questionsList.get(pos).getOptionBHindi() != null && !Objects.equals(questionsList.get(pos).getOptionBHindi(), "")){
                            optionB.setText(Html.fromHtml(questionsList.get(pos).getOptionBHindi()));
                        } else {
                            optionB.setText(Html.fromHtml(questionsList.get(pos).getOptionB()));
                        }

                        if (questionsList.get(pos).getOptionCHindi() != null && !Objects.equals(questionsList.get(pos).getOptionCHindi(), "")){
                            optionC.setText(Html.fromHtml(questionsList.get(pos).getOptionCHindi()));
                        } else {
                            optionC.setText(Html.fromHtml(questionsList.get(pos).getOptionC()));
                        }

                        if (questionsList.get(pos).getOptionDHindi() != null && !Objects.equals(questionsList.get(pos).getOptionDHindi(), "")){
                            optionD.setText(Html.fromHtml(questionsList.get(pos).getOptionDHindi()));
                        } else {
                            optionD.setText(Html.fromHtml(questionsList.get(pos).getOptionD()));
                        }
                        showingFirst[0] = false;

                    } else {
                        // The second tap restores the primary question, options and icon.
                        ques.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestion()+"</body>", "text/html", "UTF-8", null);
                        optionA.setText(Html.fromHtml(questionsList.get(pos).getOptionA()));
                        optionB.setText(Html.fromHtml(questionsList.get(pos).getOptionB()));
                        optionC.setText(Html.fromHtml(questionsList.get(pos).getOptionC()));
                        optionD.setText(Html.fromHtml(questionsList.get(pos).getOptionD()));
                        showingFirst[0] = true;
                        quesLang.setImageResource(R.drawable.lang_switch_1);
                    }

                }

            });

            // Each listener captures this bind's pos, so a tap is recorded against the question
            // the row currently shows.
            optionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectOption(optionA, 1, pos);

                }
            });

            optionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectOption(optionB, 2, pos);

                }
            });

            optionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectOption(optionC, 3, pos);

                }
            });

            optionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectOption(optionD, 4, pos);

                }
            });
        }
        private void selectOption(Button b, int ansID, int qid){

            // Three cases: with nothing highlighted, b is selected; a second tap on the
            // highlighted button clears it and stores -1; a tap on another button moves the
            // highlight. Example: with A chosen, tapping C unhighlights A, highlights C and stores
            // 3.
            if (prevselectedB == null){
                b.setBackgroundResource(R.drawable.selected_option_btn);
                prevselectedB = b;
                DbQuery.g_quesList.get(qid).setSelectedAns(ansID);
                changeStatus(qid, 2);
            } else {
                // Buttons are compared by view id, which differs among the four options of one
                // row.
                if (prevselectedB.getId() == b.getId()){
                    b.setBackgroundResource(R.drawable.unselected_btn);
                    prevselectedB = null;
                    DbQuery.g_quesList.get(qid).setSelectedAns(-1);
                    changeStatus(qid,1);

                }else {

                    prevselectedB.setBackgroundResource(R.drawable.unselected_btn);
                    b.setBackgroundResource(R.drawable.selected_option_btn);
                    prevselectedB = b;
                    DbQuery.g_quesList.get(qid).setSelectedAns(ansID);
                    changeStatus(qid, 2);
                }
            }

        }
        private void changeStatus(int id, int status){
            // A status of 3 is never overwritten here; any other status takes the requested value,
            // so status 1 becomes 2 on selection while 3 stays 3.
            if(DbQuery.g_quesList.get(id).getStatus() ==3){
                DbQuery.g_quesList.get(id).setStatus(3);
            } else {
                DbQuery.g_quesList.get(id).setStatus(status);
            }
        }
        /**
         * Syncs one button's background with the stored answer; it sets prevselectedB only on a
         * match, so setData must clear prevselectedB before the four calls.
         */
        private void setOptionSelection(Button btn, int id, int qid){
            if (DbQuery.g_quesList.get(qid).getSelectedAns()==id){
                btn.setBackgroundResource(R.drawable.selected_option_btn);
                prevselectedB = btn;
            }else {
                btn.setBackgroundResource(R.drawable.unselected_btn);
            }
        }

    }


}
