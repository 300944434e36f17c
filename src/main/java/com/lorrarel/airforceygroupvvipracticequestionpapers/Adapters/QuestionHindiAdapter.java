/*
 * Binds each question of a test to a card, preferring the Hindi text of each field when it is
 * present. The card shows the question as HTML in a WebView, an image, four option buttons and the
 * marks. A language icon lets the user flip a card between the Hindi-or-fallback text and the
 * plain fields. Tapping an option records the choice and a status in the shared DbQuery.g_quesList
 * entry at the same position, and each rebind reads that choice back to redraw the highlight.
 * Because text comes from questionsList and answers from DbQuery.g_quesList, the two lists must
 * line up index for index.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrarel.airforceygroupvvipracticequestionpapers.DbQuery;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.List;
import java.util.Objects;

public class QuestionHindiAdapter extends RecyclerView.Adapter<QuestionHindiAdapter.ViewHolder>{

    private List<QuestionModel> questionsList;
    private Context context;

    public QuestionHindiAdapter(List<QuestionModel> questionsList) {
        this.questionsList = questionsList;
    }

    @NonNull
    @Override
    public QuestionHindiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_item_layout, parent, false);

        return new QuestionHindiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHindiAdapter.ViewHolder holder, int position) {
        holder.setData(position);
        // The second overload loads the getQuestion2 value into the image view with Glide; it runs
        // on every bind, so a recycled card's image is replaced with this question's.
        holder.setData(questionsList.get(position).getQuestion2());
    }

    @Override
    public int getItemCount() {
        return questionsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView quesNo, posMarks, negMarks;
        private ImageView quesLang;
        private WebView ques;
        private ImageView ques2;
        private Button optionA, optionB, optionC, optionD;

        /**
         * Its text is read as a CSS color and placed in the WebView body style, so the question
         * text takes whatever color string this view holds.
         */
        private TextView ques_color;

        /**
         * The selected button of the question shown. setData(int) resets it and setOptionSelection
         * sets it from the stored answer, so a recycled card does not keep an earlier question's.
         */
        private Button prevselectedB;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            quesNo= itemView.findViewById(R.id.tv_quesID);
            posMarks= itemView.findViewById(R.id.pos);
            negMarks= itemView.findViewById(R.id.neg);
            quesLang = itemView.findViewById(R.id.ques_lang);
            ques = itemView.findViewById(R.id.ques_web);
            ques2 = itemView.findViewById(R.id.tv_question2);
            optionA = itemView.findViewById(R.id.optionA);
            optionB = itemView.findViewById(R.id.optionB);
            optionC = itemView.findViewById(R.id.optionC);
            optionD = itemView.findViewById(R.id.optionD);
            ques_color = itemView.findViewById(R.id.ques_color);

            prevselectedB= null;
        }

        private void setData(String url){
            Glide.with(itemView.getContext()).load(url).into(ques2);
        }

        private void setData(final int pos){
            // The counter uses the size of DbQuery.g_quesList, not questionsList; position 4 of 20
            // questions shows "5/20". Marks come from the test at DbQuery.selected_test_index,
            // which must be set before binding.
            quesNo.setText(String.valueOf(pos+1)+"/"+String.valueOf(DbQuery.g_quesList.size()));
            posMarks.setText("+ "+String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getPos()));
            negMarks.setText("- "+String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getNeg()));


            // A Hindi field counts as present only when it is non-null and non-empty; otherwise
            // the plain field is shown, so the question and each of the four options fall back
            // independently.
            if(questionsList.get(pos).getQuestionHindi() != null && !Objects.equals(questionsList.get(pos).getQuestionHindi(), "")){
                // The color goes inline on the body tag, and the HTML is loaded from a string with
                // a null base URL, so relative links or images in it have nothing to resolve
                // against.
                ques.loadDataWithBaseURL(null, "<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestionHindi()+"</body>", "text/html", "UTF-8",null);
            }
            else {
                ques.loadDataWithBaseURL(null, "<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestion()+"</body>", "text/html", "UTF-8",null);
            }

            if(questionsList.get(pos).getOptionAHindi() != null && !Objects.equals(questionsList.get(pos).getOptionAHindi(), "")){
                optionA.setText(Html.fromHtml((questionsList.get(pos).getOptionAHindi())));
            }
            else {
                optionA.setText(Html.fromHtml((questionsList.get(pos).getOptionA())));
            }

            if(questionsList.get(pos).getOptionBHindi() != null && !Objects.equals(questionsList.get(pos).getOptionBHindi(), "")){
                optionB.setText(Html.fromHtml((questionsList.get(pos).getOptionBHindi())));
            }
            else {
                optionB.setText(Html.fromHtml((questionsList.get(pos).getOptionB())));
            }

            if(questionsList.get(pos).getOptionCHindi() != null && !Objects.equals(questionsList.get(pos).getOptionCHindi(), "")){
                optionC.setText(Html.fromHtml((questionsList.get(pos).getOptionCHindi())));
            }
            else {
                optionC.setText(Html.fromHtml((questionsList.get(pos).getOptionC())));
            }

            if(questionsList.get(pos).getOptionDHindi() != null && !Objects.equals(questionsList.get(pos).getOptionDHindi(), "")){
                optionD.setText(Html.fromHtml((questionsList.get(pos).getOptionDHindi())));
            }
            else {
                optionD.setText(Html.fromHtml((questionsList.get(pos).getOptionD())));
            }

            // Cleared before the four checks so setOptionSelection can set it from the stored
            // answer. Stored answers 1 to 4 map to A to D, and the -1 left by a deselect matches
            // none, so all four buttons are drawn unselected.
            prevselectedB = null;
            setOptionSelection(optionA, 1, pos);
            setOptionSelection(optionB, 2, pos);
            setOptionSelection(optionC, 3, pos);
            setOptionSelection(optionD, 4, pos);

            // JavaScript is enabled for the question HTML, and a plain WebViewClient keeps any
            // navigation inside this view instead of handing it to another app.
            ques.getSettings().setJavaScriptEnabled(true);
            ques.setBackgroundColor(Color.TRANSPARENT);
            ques.setWebViewClient(new WebViewClient());

            ques.getSettings().setBuiltInZoomControls(false);
            ques.getSettings().setSupportZoom(false);
            ques.getSettings().setDisplayZoomControls(false);

            // Consuming the long press and turning off long-click and haptic feedback keep the
            // WebView from entering text-selection mode on the question.
            ques.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            ques.setLongClickable(false);
            ques.setHapticFeedbackEnabled(false);



            // Create a flag to track which text is displayed
            final boolean[] showingFirst = {true};

            // The flag lives in a one-element array so the click listener can flip it. It is
            // recreated on each bind, so a recycled card starts back on the Hindi-or-fallback text
            // with the lang_switch_2 icon.
            quesLang.setImageResource(R.drawable.lang_switch_2);

            // The switch icon is hidden whenever the question itself has no Hindi text, whatever
            // the options hold.
            if(questionsList.get(pos).getQuestionHindi() != null && !Objects.equals(questionsList.get(pos).getQuestionHindi(), "")){
                quesLang.setVisibility(View.VISIBLE);
            }
            else {
                quesLang.setVisibility(View.GONE);
            }

            // Set click listener on the image
            quesLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first state switches to the plain fields without checking for Hindi; the
                    // second state repeats the same present-or-fallback choice the bind made.
                    if (showingFirst[0]) {

                        quesLang.setImageResource(R.drawable.lang_switch_1);

                        ques.loadDataWithBaseURL(null, "<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestion()+"</body>", "text/html", "UTF-8",null);
                        optionA.setText(Html.fromHtml(questionsList.get(pos).getOptionA()));
                        optionB.setText(Html.fromHtml(questionsList.get(pos).getOptionB()));
                        optionC.setText(Html.fromHtml(questionsList.get(pos).getOptionC()));
                        optionD.setText(Html.fromHtml(questionsList.get(pos).getOptionD()));
                        showingFirst[0] = false;
                    } else {

                        quesLang.setImageResource(R.drawable.lang_switch_2);

                        if(questionsList.get(pos).getQuestionHindi() != null && !Objects.equals(questionsList.get(pos).getQuestionHindi(), "")){
                            ques.loadDataWithBaseURL(null, "<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestionHindi()+"</body>", "text/html", "UTF-8",null);
                        }
                        else {
                            ques.loadDataWithBaseURL(null, "<body style='color:"+ques_color.getText()+"';>"+questionsList.get(pos).getQuestion()+"</body>", "text/html", "UTF-8",null);
                        }

                        if(questionsList.get(pos).getOptionAHindi() != null && !Objects.equals(questionsList.get(pos).getOptionAHindi(), "")){
                            optionA.setText(Html.fromHtml((questionsList.get(pos).getOptionAHindi())));
                        }
                        else {
                            optionA.setText(Html.fromHtml((questionsList.get(pos).getOptionA())));
                        }

                        if(questionsList.get(pos).getOptionBHindi() != null && !Objects.equals(questionsList.get(pos).getOptionBHindi(), "")){
                            optionB.setText(Html.fromHtml((questionsList.get(pos).getOptionBHindi())));
                        }
                        else {
                            optionB.setText(Html.fromHtml((questionsList.get(pos).getOptionB())));
                        }

                        if(questionsList.get(pos).getOptionCHindi() != null && !Objects.equals(questionsList.get(pos).getOptionCHindi(), "")){
                            optionC.setText(Html.fromHtml((questionsList.get(pos).getOptionCHindi())));
                        }
                        else {
                            optionC.setText(Html.fromHtml((questionsList.get(pos).getOptionC())));
                        }

                        if(questionsList.get(pos).getOptionDHindi() != null && !Objects.equals(questionsList.get(pos).getOptionDHindi(), "")){
                            optionD.setText(Html.fromHtml((questionsList.get(pos).getOptionDHindi())));
                        }
                        else {
                            optionD.setText(Html.fromHtml((questionsList.get(pos).getOptionD())));
                        }

                        showingFirst[0] = true;
                    }
                }
            });



            // Each button passes its fixed number, 1 for A through 4 for D, together with the pos
            // captured at bind. Rebinding replaces these listeners, so a click always refers to
            // the question currently on the card.
            optionA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOption(optionA, 1, pos);

                }
            });
            optionB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOption(optionB, 2, pos);

                }
            });
            optionC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOption(optionC, 3, pos);

                }
            });
            optionD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOption(optionD, 4, pos);

                }
            });
        }


        /**
         * Three cases drive both the highlight and the stored answer. With nothing selected, the
         * tapped button is selected and status 2 is requested. Tapping the selected button again
         * clears it, stores -1 and requests status 1. Tapping another button moves the highlight
         * and stores the new number with status 2. For example, tapping A then C stores 1 then 3,
         * and tapping C again stores -1.
         */
        private void selectOption(Button btn, int option_num, int pos){

            if(prevselectedB == null){

                btn.setBackgroundResource(R.drawable.selected_option_btn);
                prevselectedB=btn;
                DbQuery.g_quesList.get(pos).setSelectedAns(option_num);
                changeStatus(pos, 2);

            }else {

                if(prevselectedB.getId() == btn.getId()){

                    btn.setBackgroundResource(R.drawable.unselected_btn);
                    prevselectedB=null;
                    DbQuery.g_quesList.get(pos).setSelectedAns(-1);
                    changeStatus(pos, 1);

                }else{

                    prevselectedB.setBackgroundResource(R.drawable.unselected_btn);
                    btn.setBackgroundResource(R.drawable.selected_option_btn);
                    prevselectedB= btn;
                    DbQuery.g_quesList.get(pos).setSelectedAns(option_num);
                    changeStatus(pos, 2);

                }

            }
        }

        /**
         * A status of 3 is kept as it is and any other value is replaced, so selecting or clearing
         * an answer through this method never overrides status 3.
         */
        private void changeStatus(int pos, int status){
            if(DbQuery.g_quesList.get(pos).getStatus() ==3){
                DbQuery.g_quesList.get(pos).setStatus(3);
            }
            else{
                DbQuery.g_quesList.get(pos).setStatus(status);
            }

        }

        /**
         * Compares the stored answer with this button's number; a match highlights the button and
         * makes it prevselectedB, so the next tap on it counts as a deselect.
         */
        private void setOptionSelection(Button btn, int option_num, int pos){
            if( DbQuery.g_quesList.get(pos).getSelectedAns() == option_num) {

                btn.setBackgroundResource(R.drawable.selected_option_btn);
                prevselectedB = btn;
            }
            else{
                btn.setBackgroundResource(R.drawable.unselected_btn);
            }
        }

    }
}
