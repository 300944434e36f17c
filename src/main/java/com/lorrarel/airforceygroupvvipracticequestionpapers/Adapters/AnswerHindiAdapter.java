/*
 * Shows each question of a finished test as a card with its text, image, four options, a solution
 * panel and a result badge. For the question and for each option, the Hindi text is preferred
 * whenever it is non-empty. onBindViewHolder reads every field of the QuestionModel at the
 * position and passes them to ViewHolder.setData, which fills the views, colours the chosen and
 * correct options and wires the click listeners. The marks shown come from the test at
 * DbQuery.selected_test_index in DbQuery.g_testList, and the question total from
 * DbQuery.g_quesList, so both must be loaded before binding. A language button swaps between
 * English and the Hindi-with-fallback text.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrarel.airforceygroupvvipracticequestionpapers.DbQuery;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Models.QuestionModel;
import com.lorrarel.airforceygroupvvipracticequestionpapers.R;

import java.util.List;

public class AnswerHindiAdapter extends RecyclerView.Adapter<AnswerHindiAdapter.ViewHolder> {

    /**
     * The questions in display order. Each bind reads this list at the bound position.
     */
    List<QuestionModel> quesList;


    public AnswerHindiAdapter(List<QuestionModel> quesList) {
        this.quesList = quesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A fresh card is inflated for each holder. Because every position is its own view type,
        // pooled holders are only reused for the position that created them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answers_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String ques = quesList.get(position).getQuestion();
        String quesHindi = quesList.get(position).getQuestionHindi();
        // Judging by their use in setData, getQuestion2 supplies the question image URL,
        // getSolutions the solution image URL and getSolutions2 the solution HTML.
        String quesImgUrl = quesList.get(position).getQuestion2();
        String SolImgUrl = quesList.get(position).getSolutions();
        String Sol = quesList.get(position).getSolutions2();

        String a = quesList.get(position).getOptionA();
        String aHindi = quesList.get(position).getOptionAHindi();
        String b = quesList.get(position).getOptionB();
        String bHindi = quesList.get(position).getOptionBHindi();
        String c = quesList.get(position).getOptionC();
        String cHindi = quesList.get(position).getOptionCHindi();
        String d = quesList.get(position).getOptionD();
        String dHindi = quesList.get(position).getOptionDHindi();
        int correctAns = quesList.get(position).getCorrectAns();
        int selectedAns = quesList.get(position).getSelectedAns();

        // The position is passed along only for the "n/total" label. Everything else setData shows
        // comes from these values.
        holder.setData(position,ques,quesHindi,quesImgUrl,SolImgUrl,Sol,a,aHindi,b,bHindi,c,cHindi,d,dHindi,correctAns,selectedAns);

    }

    @Override
    public int getItemCount() {
        return quesList.size();
    }

    /**
     * Using the position as the id keeps ids stable only while the list order is unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Each position gets its own view type, so a holder is only handed back to the position it was
     * built for. This keeps the listeners and tints set in setData from carrying over to another
     * question while the list is unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Finds every view once and wires the solution toggle. Per-question content, colours and
     * listeners are applied in setData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView quesNo;
        private WebView question;
        private ImageView quesLang;
        private ImageView question2;
        private ImageView sol;
        private WebView result;
        private TextView marks;
        private TextView optionA;
        private TextView optionB;
        private TextView optionC;
        private TextView optionD;
        private TextView seeSolutionBtn;
        /**
         * This view is only read for its text, which is pasted into each WebView body as the CSS
         * colour. Its text must therefore be a valid CSS colour value.
         */
        private TextView ques_color;
        private WebView answer;
        private CardView marks_bg;

        private LinearLayout Solution_Linear;
        private SwitchCompat switchCompat;
        private ScrollView answerCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // smoothScrollTo below measures the bottom of this scroll view's first child, so that
            // child must wrap the whole card, including the solution panel.
            answerCard = itemView.findViewById(R.id.answer_card);
            quesNo = itemView.findViewById(R.id.quesNo);
            quesLang = itemView.findViewById(R.id.ques_lang);
            question = itemView.findViewById(R.id.ques_web);
            question2 = itemView.findViewById(R.id.question2);
            sol = itemView.findViewById(R.id.solution);
            answer = itemView.findViewById(R.id.ans_web);
            Solution_Linear = itemView.findViewById(R.id.solution_linear);
            seeSolutionBtn = itemView.findViewById(R.id.see_solution);
            optionA = itemView.findViewById(R.id.optionA);
            optionB = itemView.findViewById(R.id.optionB);
            optionC = itemView.findViewById(R.id.optionC);
            optionD = itemView.findViewById(R.id.optionD);
            result = itemView.findViewById(R.id.result);
            marks = itemView.findViewById(R.id.marks);
            marks_bg = itemView.findViewById(R.id.marks_bg);
            switchCompat = itemView.findViewById(R.id.sweet);

            ques_color = itemView.findViewById(R.id.ques_color);

            // Transparent backgrounds let the card's own background show through behind the HTML
            // in the three WebViews.
            result.setBackgroundColor(Color.TRANSPARENT);
            question.setBackgroundColor(Color.TRANSPARENT);
            answer.setBackgroundColor(Color.TRANSPARENT);

            // Each tap flips the solution panel between GONE and VISIBLE and swaps the button
            // label to match. Its first state comes from the layout.
            seeSolutionBtn.setOnClickListener(v -> {
                if (Solution_Linear.getVisibility() == View.GONE){
                    Solution_Linear.setVisibility(View.VISIBLE);
                    seeSolutionBtn.setText("Hide Solution ▲");
                    // Scroll to the bottom after a short delay
                    answerCard.postDelayed(() -> {
                        // The 100 ms delay gives the newly visible panel time to be laid out, so
                        // the measured bottom already includes the solution when the scroll
                        // starts.
                        answerCard.smoothScrollTo(0, answerCard.getChildAt(0).getBottom());
                    }, 100);
                }else {
                    Solution_Linear.setVisibility(View.GONE);
                    seeSolutionBtn.setText("View Solution ▼");
                }
            });
        }

        /**
         * The Hindi value wins separately for the question and for each option, whenever it is
         * non-null and non-empty. A card can therefore mix languages: for example, Hindi question
         * text with an English option B when only bHindi is empty.
         */
        @SuppressLint("SetTextI18n")
        private void setData(int pos, String ques, String quesHindi, String quesImgUrl, String SolImgUrl, String Sol, String a, String aHindi, String b, String bHindi, String c, String cHindi, String d, String dHindi, int correctAns, int selectedAns){
            // The total comes from the shared DbQuery.g_quesList, not this adapter's list.
            // Position 0 of 25 questions shows "1/25".
            quesNo.setText(String.valueOf(pos+1)+"/"+String.valueOf(DbQuery.g_quesList.size()));
            // Glide loads both images asynchronously into their ImageViews, so they can appear
            // after the text.
            Glide.with(itemView.getContext()).load(quesImgUrl).into(question2);
            Glide.with(itemView.getContext()).load(SolImgUrl).into(sol);

            if (quesHindi != null && !quesHindi.equals("")){
                // The question is rendered as HTML in a WebView so stored markup is kept. The
                // options below get the same treatment through Html.fromHtml in plain TextViews.
                question.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+quesHindi+"</body>", "text/html", "UTF-8", null);
            }else {
                question.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+ques+"</body>", "text/html", "UTF-8", null);
            }

            if (aHindi != null && !aHindi.equals("")){
                optionA.setText(Html.fromHtml(aHindi));
            }else {
                optionA.setText(Html.fromHtml(a));
            }

            if (bHindi != null && !bHindi.equals("")){
                optionB.setText(Html.fromHtml(bHindi));
            }else {
                optionB.setText(Html.fromHtml(b));
            }

            if (cHindi != null && !cHindi.equals("")){
                optionC.setText(Html.fromHtml(cHindi));
            }else {
                optionC.setText(Html.fromHtml(c));
            }

            if (dHindi != null && !dHindi.equals("")){
                optionD.setText(Html.fromHtml(dHindi));
            }else {
                optionD.setText(Html.fromHtml(d));
            }

            // The solution always uses the single Sol string, which has no Hindi variant and is
            // not affected by the language button.
            answer.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+Sol+"</body>", "text/html", "UTF-8", null);

            // JavaScript is enabled, and a plain WebViewClient keeps any navigated link inside
            // this WebView instead of handing it to another app. Zoom gestures and controls are
            // turned off.
            question.getSettings().setJavaScriptEnabled(true);
            question.setWebViewClient(new WebViewClient());
            question.getSettings().setBuiltInZoomControls(false);
            question.getSettings().setSupportZoom(false);
            question.getSettings().setDisplayZoomControls(false);
            // Consuming the long press stops the WebView from starting text selection. Clearing
            // long-clickable and haptic feedback below keeps it from reacting to a long press at
            // all.
            question.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true; // disables long click
                }
            });
            question.setLongClickable(false);
            question.setHapticFeedbackEnabled(false);

            // The solution WebView gets the same script, zoom and long-press settings as the
            // question.
            answer.getSettings().setJavaScriptEnabled(true);
            answer.setWebViewClient(new WebViewClient());
            answer.getSettings().setBuiltInZoomControls(false);
            answer.getSettings().setSupportZoom(false);
            answer.getSettings().setDisplayZoomControls(false);
            answer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true; // disables long click
                }
            });
            answer.setLongClickable(false);
            answer.setHapticFeedbackEnabled(false);

            // A one-element array lets the click lambda change the flag, since captured locals
            // must be effectively final. It starts true because the card was just filled with
            // Hindi-with-fallback text, and the lang_switch_2 icon marks that state.
            final boolean[] showingFirst = {true};
            quesLang.setImageResource(R.drawable.lang_switch_2);

            // The button appears only when the question itself has Hindi text. Hindi options alone
            // do not show it.
            if (quesHindi != null && !quesHindi.equals("")) {
                quesLang.setVisibility(View.VISIBLE);
            }else {
                quesLang.setVisibility(View.GONE);
            }
            // The flag is created anew on each bind, so rebinding always returns the card to Hindi
            // with the matching icon.
            quesLang.setOnClickListener(view -> {
                if (showingFirst[0]) {
                    // Switch to English
                    quesLang.setImageResource(R.drawable.lang_switch_1);
                    // The English side shows the English question and all four English options,
                    // even where a Hindi option exists.
                    question.loadDataWithBaseURL(null,"<body style='color:"+ques_color.getText()+"';>"+ques+"</body>", "text/html", "UTF-8", null);
                    optionA.setText(Html.fromHtml(a));
                    optionB.setText(Html.fromHtml(b));
                    optionC.setText(Html.fromHtml(c));
                    optionD.setText(Html.fromHtml(d));
                    showingFirst[0] = false;
                } else {
                    // Switch back to Hindi where available
                    quesLang.setImageResource(R.drawable.lang_switch_2);

                    // ---------- HINDI QUESTION ----------
                    if (quesHindi != null && !quesHindi.equals("")) {
                        question.loadDataWithBaseURL(
                                null,
                                "<body style='color:" + ques_color.getText() + "';>" + quesHindi + "</body>",
                                "text/html",
                                "UTF-8",
                                null
                        );
                    } else {
                        question.loadDataWithBaseURL(
                                null,
                                "<body style='color:" + ques_color.getText() + "';>" + ques + "</body>",
                                "text/html",
                                "UTF-8",
                                null
                        );
                    }

// ---------- HINDI OPTIONS ----------
                    if (aHindi != null && !aHindi.equals("")) {
                        optionA.setText(Html.fromHtml(aHindi));
                    } else {
                        optionA.setText(Html.fromHtml(a));
                    }

                    if (bHindi != null && !bHindi.equals("")) {
                        optionB.setText(Html.fromHtml(bHindi));
                    } else {
                        optionB.setText(Html.fromHtml(b));
                    }

                    if (cHindi != null && !cHindi.equals("")) {
                        optionC.setText(Html.fromHtml(cHindi));
                    } else {
                        optionC.setText(Html.fromHtml(c));
                    }

                    if (dHindi != null && !dHindi.equals("")) {
                        optionD.setText(Html.fromHtml(dHindi));
                    } else {
                        optionD.setText(Html.fromHtml(d));
                    }

                    // ---------- NEXT CLICK SWITCHES TO ENGLISH ----------
                    showingFirst[0] = true;
                }
            });

            // A -1 answer means the question was skipped. It shows a grey badge and zero marks,
            // and tapping an option reveals the answer instead of grading it.
            if (selectedAns == -1){
                result.loadDataWithBaseURL(null, "<html style='margin: 0px; padding: 0px;'> <body style='margin: 0px; padding: 0px; margin-bottom: 8px;'> <div style='margin: 0px 0px; padding: 0px 0px; width: auto;display: inline-flex; align-items: center; justify-content: center;'> <p style='margin: 0px; padding: 3px 5px; display: inline-block; border-radius: 3px; color: white; background: #808080;'> <b>Skipped</b></p> <img src='file:///android_asset/emoji_face.png' alt='Sad' style='display: inline-block; height: 25px; width: auto; margin-left: 5px;'> </div> </body> </html>", "text/html", "UTF-8", null);
                marks.setText("0 Marks");
                // The badge background matches the outcome: grey-white here, green for correct and
                // pink for incorrect.
                marks_bg.setCardBackgroundColor(Color.parseColor("#F6F7F9"));
                // Tapping any option paints the correct option (numbered 1 to 4) light green with
                // black text. The tapped option then gets the wrong_option_btn background and
                // black text.
                optionA.setOnClickListener(view -> {
                    setOptionColor(correctAns,R.color.black);
                    setBackgroundColor(correctAns,R.color.light_green);
                    optionA.setBackgroundResource(R.drawable.wrong_option_btn);
                    optionA.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                });

                optionB.setOnClickListener(view -> {
                    setOptionColor(correctAns,R.color.black);
                    setBackgroundColor(correctAns,R.color.light_green);
                    optionB.setBackgroundResource(R.drawable.wrong_option_btn);
                    optionB.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                });

                optionC.setOnClickListener(view -> {
                    setOptionColor(correctAns,R.color.black);
                    setBackgroundColor(correctAns,R.color.light_green);
                    optionC.setBackgroundResource(R.drawable.wrong_option_btn);
                    optionC.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                });

                optionD.setOnClickListener(view -> {
                    setOptionColor(correctAns,R.color.black);
                    setBackgroundColor(correctAns,R.color.light_green);
                    optionD.setBackgroundResource(R.drawable.wrong_option_btn);
                    optionD.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                });

                // Turning the switch on reveals the correct option the same way. Turning it off
                // leaves the colours as they are.
                switchCompat.setOnClickListener(view -> {
                    if (switchCompat.isChecked()){
                        setOptionColor(correctAns,R.color.black);
                        setBackgroundColor(correctAns,R.color.light_green);
                    }
                });

            }else {
                // For example, with correctAns 3 and selectedAns 3, option C turns light green and
                // the badge reads Correct. No option listeners are set in this case.
                if (correctAns == selectedAns){
                    result.loadDataWithBaseURL(null, "<html style='margin: 0px; padding: 0px;'> <body style='margin: 0px; padding: 0px; margin-bottom: 8px;'> <div style='margin: 0px 0px; padding: 0px 0px; width: auto;display: inline-flex; align-items: center; justify-content: center;'> <p style='margin: 0px; padding: 3px 5px; display: inline-block; border-radius: 3px; color: white; background: #38BA60;'> <b>Correct</b></p> <img src='file:///android_asset/emoji_happy.png' alt='Happy' style='display: inline-block; height: 25px; width: auto; margin-left: 5px;'> </div> </body> </html>", "text/html", "UTF-8", null);
                    //We got right answer
                    setOptionColor(selectedAns,R.color.black);
                    setBackgroundColor(selectedAns,R.color.light_green);
                    // Shows the test's getPos() value with a plus sign, e.g. "+2 Marks" when it
                    // returns 2.
                    marks.setText("+"+String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getPos())+" Marks");
                    marks_bg.setCardBackgroundColor(Color.parseColor("#DDF8E9"));
                }else {
                    result.loadDataWithBaseURL(null, "<html style='margin: 0px; padding: 0px;'> <body style='margin: 0px; padding: 0px; margin-bottom: 8px;'> <div style='margin: 0px 0px; padding: 0px 0px; width: auto;display: inline-flex; align-items: center; justify-content: center;'> <p style='margin: 0px; padding: 3px 5px; display: inline-block; border-radius: 3px; color: white; background: #FF0000;'> <b>Incorrect</b></p> <img src='file:///android_asset/emoji_sad.png' alt='Sad' style='display: inline-block; height: 25px; width: auto; margin-left: 5px;'> </div> </body> </html>", "text/html", "UTF-8", null);
                    //We got wrong answer
                    setOptionColor(selectedAns,R.color.black);
                    // Only the chosen option is marked at first. For example, with correctAns 2
                    // and selectedAns 4, option D turns light red, and option B turns green only
                    // after an option is tapped or the switch is turned on.
                    setBackgroundColor(selectedAns,R.color.light_red);
                    // Shows the test's getNeg() value after a minus sign, e.g. "-1 Marks" when it
                    // returns 1.
                    marks.setText("-"+String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getNeg())+" Marks");
                    marks_bg.setCardBackgroundColor(Color.parseColor("#FADFE6"));

                    // The same reveal-on-tap as for a skipped question: the correct option turns
                    // green and the tapped one gets the wrong_option_btn background.
                    optionA.setOnClickListener(view -> {
                        setOptionColor(correctAns,R.color.black);
                        setBackgroundColor(correctAns,R.color.light_green);
                        optionA.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionA.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    });

                    optionB.setOnClickListener(view -> {
                        setOptionColor(correctAns,R.color.black);
                        setBackgroundColor(correctAns,R.color.light_green);
                        optionB.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionB.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    });

                    optionC.setOnClickListener(view -> {
                        setOptionColor(correctAns,R.color.black);
                        setBackgroundColor(correctAns,R.color.light_green);
                        optionC.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionC.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    });

                    optionD.setOnClickListener(view -> {
                        setOptionColor(correctAns,R.color.black);
                        setBackgroundColor(correctAns,R.color.light_green);
                        optionD.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionD.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    });

                    switchCompat.setOnClickListener(view -> {
                        if (switchCompat.isChecked()){
                            setOptionColor(correctAns,R.color.black);
                            setBackgroundColor(correctAns,R.color.light_green);
                        }
                    });
                }
            }
        }

        /**
         * Maps option numbers 1 to 4 onto options A to D and sets that option's text colour from a
         * colour resource. Any other number, such as -1, changes nothing.
         */
        private void setOptionColor(int option, int color){
            switch (option){
                case 1:
                    optionA.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;
                case 2:
                    optionB.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;
                case 3:
                    optionC.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;
                case 4:
                    optionD.setTextColor(itemView.getContext().getResources().getColor(color));
                    break;
            }
        }

        /**
         * Uses the same 1 to 4 mapping as setOptionColor, but tints the option's background, so
         * the drawable's shape is kept and only its colour changes.
         */
        private void setBackgroundColor(int option, int color){
            switch (option){
                case 1:
                    optionA.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getResources().getColor(color)));
                    break;
                case 2:
                    optionB.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getResources().getColor(color)));
                    break;
                case 3:
                    optionC.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getResources().getColor(color)));
                    break;
                case 4:
                    optionD.setBackgroundTintList(ColorStateList.valueOf(itemView.getContext().getResources().getColor(color)));
                    break;
            }
        }
    }
}
