/*
 * Shows each question of a finished test as a review card in a RecyclerView, with question and
 * solution HTML in WebViews, two Glide-loaded images, four option texts, a result badge and the
 * marks gained or lost. onBindViewHolder reads every field of the QuestionModel at a position and
 * passes it to ViewHolder.setData. setData fills the views and installs click listeners that close
 * over those same values, so later taps need no lookup. Options are numbered 1 to 4 for A to D,
 * and a selected answer of -1 means the question was skipped. The question count and the marks
 * come from static state in DbQuery: g_quesList, g_testList and selected_test_index.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters;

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

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is kept by reference and read by index on every bind, so
     * changes to it show only after the adapter is notified.
     */
    List<QuestionModel> quesList;

    public AnswersAdapter(List<QuestionModel> quesList) {
        this.quesList = quesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // params, while RecyclerView itself attaches the view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.answers_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The argument order must match setData's parameter list exactly: thirteen Strings, then
        // the two ints. Swapping two strings would still compile but show the wrong text.
        // getSolutions is used as an image URL and getSolutions2 as the HTML solution text.
        holder.setData(position, quesList.get(position).getQuestion(), quesList.get(position).getQuestionHindi(),
                quesList.get(position).getQuestion2(), quesList.get(position).getSolutions(),
                quesList.get(position).getSolutions2(), quesList.get(position).getOptionA(),
                quesList.get(position).getOptionAHindi(), quesList.get(position).getOptionB(),
                quesList.get(position).getOptionBHindi(), quesList.get(position).getOptionC(),
                quesList.get(position).getOptionCHindi(), quesList.get(position).getOptionD(),
                quesList.get(position).getOptionDHindi(), quesList.get(position).getCorrectAns(),
                quesList.get(position).getSelectedAns());

    }

    @Override
    public int getItemCount() {
        return  quesList.size();
    }

    /**
     * Holds one card's views. The constructor looks them up once and wires the solution toggle,
     * and setData does all the per-question work on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView quesNo;
        private WebView question;
        private TextView optionA;
        private TextView optionB;
        private TextView optionC;
        private TextView optionD;
        private WebView result;
        private WebView answer;
        private TextView marks;
        private ImageView quesLang;
        private TextView seeSolutionBtn;
        private CardView marks_bg;
        private ImageView sol;
        private LinearLayout Solution_Linear;
        private ScrollView answerCard;
        private ImageView question2;
        /**
         * Its text is inserted as the CSS color value of every WebView body, so the layout sets
         * the HTML text colour through this view.
         */
        private TextView ques_color;
        /**
         * When clicked into the checked state, it reveals the correct option on a skipped or
         * wrongly answered card.
         */
        private SwitchCompat switchCompat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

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


            // WebViews paint a white background by default, so they are made transparent to let
            // the card's own background show through.
            result.setBackgroundColor(Color.TRANSPARENT);
            question.setBackgroundColor(Color.TRANSPARENT);
            answer.setBackgroundColor(Color.TRANSPARENT);

            // The toggle state is read from the panel's visibility rather than kept in a separate
            // flag, and the button label is switched to match.
            seeSolutionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Solution_Linear.getVisibility() == View.GONE){
                        Solution_Linear.setVisibility(View.VISIBLE);
                        seeSolutionBtn.setText("Hide Solution ▲");
                        // The 100 ms delay lets the next layout pass include the newly visible
                        // panel, so the content's getBottom reflects the expanded card. Scrolling
                        // straight away would stop short of the solution.
                        answerCard.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // getChildAt(0) is the ScrollView's single content child, so its
                                // bottom is the full content height and scrolling there brings the
                                // end of the solution into view.
                                answerCard.smoothScrollTo(0, answerCard.getChildAt(0).getBottom());
                            }
                        }, 100);


                    }else {
                        // Hiding the panel does not scroll back, so the view stays wherever it
                        // was.
                        Solution_Linear.setVisibility(View.GONE);
                        seeSolutionBtn.setText("View Solution ▼");
                    }
                }
            });
        }

        /**
         * Called on every bind. Each call re-creates the listeners, and because setOnClickListener
         * replaces the earlier listener, taps always act on the current question's values.
         * position is 0-based. The Hindi strings may be null or empty, which means there is no
         * translation. correctAns and selectedAns use 1 to 4 for A to D.
         */
        private void setData(final int position, final String quesString, final String quesStringHindi, final String ques2Url,
                             final String solUrl, final String answerString,
                             final String optionStringA, final String optionStringAHindi, final String optionStringB,
                             final String optionStringBHindi, final String optionStringC, final String optionStringCHindi,
                             final String optionStringD, final String optionStringDHindi, final int correctAns,
                             final int selectedAns) {

            // The denominator is the global DbQuery.g_quesList, not this adapter's list. For
            // example, position 0 with 25 questions there shows "1/25".
            quesNo.setText(String.valueOf(position + 1) + "/" + String.valueOf(DbQuery.g_quesList.size()));
            // The question HTML is wrapped in a body styled with the colour from ques_color. A
            // null base URL and an explicit UTF-8 encoding let non-ASCII text such as Hindi be
            // decoded correctly.
            question.loadDataWithBaseURL(null, "<body style='color:"+ ques_color.getText() + "';>" +quesString+ "</body>", "text/html", "UTF-8", null);

            // Glide loads both images asynchronously, and with(itemView.getContext()) ties each
            // request to that context's lifecycle.
            Glide.with(itemView.getContext()).load(ques2Url).into(question2);
            Glide.with(itemView.getContext()).load(solUrl).into(sol);

            // Html.fromHtml turns any markup in the option strings into styled text for the
            // TextViews.
            optionA.setText(Html.fromHtml(optionStringA));
            optionB.setText(Html.fromHtml(optionStringB));
            optionC.setText(Html.fromHtml(optionStringC));
            optionD.setText(Html.fromHtml(optionStringD));
            // The answer WebView shows the written solution text in the same coloured body wrapper
            // as the question.
            answer.loadDataWithBaseURL(null, "<body style='color:"+ ques_color.getText() + "';>" +answerString+ "</body>", "text/html", "UTF-8", null);


//            Ques Web view

            question.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser app.
            question.setWebViewClient(new WebViewClient());
            // Zooming is switched off in every form, so the question stays laid out at the card's
            // width.
            question.getSettings().setBuiltInZoomControls(false);
            question.getSettings().setSupportZoom(false);
            question.getSettings().setDisplayZoomControls(false);
            // Returning true consumes the long press, so the WebView starts no text selection or
            // context menu. Together with the two lines that follow, this also suppresses the
            // long-press vibration.
            question.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            question.setLongClickable(false);
            question.setHapticFeedbackEnabled(false);

//            Ans Web view

            answer.getSettings().setJavaScriptEnabled(true);
            // The answer WebView gets the same navigation, zoom and long-press settings as the
            // question WebView.
            answer.setWebViewClient(new WebViewClient());
            answer.getSettings().setBuiltInZoomControls(false);
            answer.getSettings().setSupportZoom(false);
            answer.getSettings().setDisplayZoomControls(false);
            // Consumes the long press for the same reason as on the question WebView.
            answer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            answer.setLongClickable(false);
            answer.setHapticFeedbackEnabled(false);

//            for languages

            final boolean[] showingFirst = {true};
            // showingFirst is a one-element array because the anonymous listener can only capture
            // effectively-final locals but still has to flip the flag. A new array is made on
            // every bind, so each bind starts in the first language with icon lang_switch_1.
            quesLang.setImageResource(R.drawable.lang_switch_1);
            // The language icon is shown only for a non-null, non-empty Hindi question. For
            // example, "" and null both hide it.
            if (quesStringHindi != null) {
                if (!quesStringHindi.equals("")) {
                    quesLang.setVisibility(View.VISIBLE);
                } else {
                    quesLang.setVisibility(View.GONE);
                }
            } else {
                quesLang.setVisibility(View.GONE);
            }

            // First tap: the icon changes to lang_switch_2, the Hindi question loads, and each
            // option shows its Hindi text or falls back to English when that text is null or
            // empty. Second tap: everything is restored to English. Only the question and the four
            // options switch; the answer WebView and the images are left as they are.
            quesLang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showingFirst[0]) {
                        quesLang.setImageResource(R.drawable.lang_switch_2);
                        if (quesStringHindi != null && !quesStringHindi.equals("")) {
                            question.loadDataWithBaseURL(null, "<body style='color:"+ ques_color.getText() + "';>" +quesStringHindi+ "</body>", "text/html", "UTF-8", null);

                        } else {
                            question.loadDataWithBaseURL(null, "<body style='color:"+ ques_color.getText() + "';>" +quesString+ "</body>", "text/html", "UTF-8", null);
                        }
                        if (optionStringAHindi != null && !optionStringAHindi.equals("")) {
                            optionA.setText(Html.fromHtml(optionStringAHindi));

                        } else {
                            optionA.setText(Html.fromHtml(optionStringA));
                        }
                        if (optionStringBHindi != null && !optionStringBHindi.equals("")) {
                            optionB.setText(Html.fromHtml(optionStringBHindi));

                        } else {
                            optionB.setText(Html.fromHtml(optionStringB));
                        }
                        if (optionStringCHindi != null && !optionStringCHindi.equals("")) {
                            optionC.setText(Html.fromHtml(optionStringCHindi));

                        } else {
                            optionC.setText(Html.fromHtml(optionStringC));
                        }
                        if (optionStringDHindi != null && !optionStringDHindi.equals("")) {
                            optionD.setText(Html.fromHtml(optionStringDHindi));

                        } else {
                            optionD.setText(Html.fromHtml(optionStringD));
                        }
                        // Flipping the flag makes the next tap take the other branch, so taps
                        // alternate between the two languages.
                        showingFirst[0] = false;
                    } else{
                        // Reloads the question and options in the first language and resets the
                        // icon.
                        quesLang.setImageResource(R.drawable.lang_switch_1);
                        question.loadDataWithBaseURL(null, "<body style='color:"+ ques_color.getText() + "';>" +quesString+ "</body>", "text/html", "UTF-8", null);
                        optionA.setText(Html.fromHtml(optionStringA));
                        optionB.setText(Html.fromHtml(optionStringB));
                        optionC.setText(Html.fromHtml(optionStringC));
                        optionD.setText(Html.fromHtml(optionStringD));
                        showingFirst[0] = true;
                    }
                }
            });
            
            // -1 means no option was chosen. The card then shows a grey Skipped badge and zero
            // marks, and the options become tappable to reveal the answer.
            if (selectedAns == -1) {


                String skip_head ="<html style='margin: 0px; padding: 0px;'>" +
                        " <body style='margin: 0px; padding: 0px; margin-bottom: 8px;'> " +
                        "<div style='margin: 0px 0px; padding: 0px 0px; width: auto;" +
                        "display: inline-flex; align-items: center; justify-content: center;'>" +
                        " <p style='margin: 0px; padding: 3px 5px; display: inline-block; " +
                        "border-radius: 3px; color: white; background: #808080;'>" +
                        " <b>Skipped</b></p>" +
                        " <img src='file:///android_asset/emoji_face.png' " +
                        "alt='Sad' style='display: inline-block; height: 25px; " +
                        "width: auto; margin-left: 5px;'> </div> </body> </html>" ;

                // The badge is loaded into the transparent result WebView.
                result.loadDataWithBaseURL(null, skip_head, "text/html", "UTF-8", null);
                marks.setText("0 Marks");
                // The marks card background is set to a fixed colour, the same on every skipped
                // card.
                marks_bg.setCardBackgroundColor(Color.parseColor("#F6F7F9"));
                // Tapping any option marks the correct option with black text and a light green
                // tint, and gives the tapped option the wrong_option_btn background. So any guess
                // reveals the answer.
                optionA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOptionColor(correctAns, R.color.black);
                        setBackgroundColor(correctAns, R.color.light_green);
                        optionA.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionA.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    }
                });

                // Same reveal as option A, but marks option B as the tapped one.
                optionB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOptionColor(correctAns, R.color.black);
                        setBackgroundColor(correctAns, R.color.light_green);
                        optionB.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionB.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    }
                });

                // Same reveal as option A, but marks option C as the tapped one.
                optionC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOptionColor(correctAns, R.color.black);
                        setBackgroundColor(correctAns, R.color.light_green);
                        optionC.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionC.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    }
                });

                // Same reveal as option A, but marks option D as the tapped one.
                optionD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOptionColor(correctAns, R.color.black);
                        setBackgroundColor(correctAns, R.color.light_green);
                        optionD.setBackgroundResource(R.drawable.wrong_option_btn);
                        optionD.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                    }
                });

                // The switch acts only when a click leaves it checked. Unchecking it leaves the
                // revealed colours in place.
                switchCompat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (switchCompat.isChecked()) {
                            setOptionColor(correctAns, R.color.black);
                            setBackgroundColor(correctAns, R.color.light_green);

                        }
                    }
                });
            }else {
                // Both values are option numbers 1 to 4, so equality means the chosen option was
                // the correct one.
                if (correctAns == selectedAns) {

                    String done = "<html style='margin: 0px; padding: 0px;'>" +
                            " <body style='margin: 0px; padding: 0px; margin-bottom: 8px;'> " +
                            "<div style='margin: 0px 0px; padding: 0px 0px; width: auto;" +
                            "display: inline-flex; align-items: center; justify-content: center;'>" +
                            " <p style='margin: 0px; padding: 3px 5px; display: inline-block; " +
                            "border-radius: 3px; color: white; background: #38BA60;'>" +
                            " <b>Correct</b></p>" +
                            " <img src='file:///android_asset/emoji_happy.png' " +
                            "alt='Happy' style='display: inline-block; height: 25px; " +
                            "width: auto; margin-left: 5px;'>" +
                            " </div>" +
                            " </body>" +
                            " </html>" ;

                    // Loads the green Correct badge into the result WebView.
                    result.loadDataWithBaseURL(null, done, "text/html", "UTF-8", null);

                    // Only the selected option is highlighted, and here it is also the correct
                    // one.
                    setOptionColor(selectedAns, R.color.black);
                    setBackgroundColor(selectedAns, R.color.light_green);
                    // The marks come from the current test's getPos, with a plus sign prefixed.
                    // For example, a value of 2 shows "+2 Marks". DbQuery.selected_test_index must
                    // be a valid index into DbQuery.g_testList.
                    marks.setText("+" + String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getPos()) + " Marks");
                    marks_bg.setCardBackgroundColor(Color.parseColor("#DDF8E9"));

                } else {

                    // Loads the red Incorrect badge into the result WebView.
                    String wrong ="<html style='margin: 0px; padding: 0px;'>" +
                            " <body style='margin: 0px; padding: 0px; margin-bottom: 8px;'> " +
                            "<div style='margin: 0px 0px; padding: 0px 0px; width: auto;" +
                            "display: inline-flex; align-items: center; justify-content: center;'>" +
                            " <p style='margin: 0px; padding: 3px 5px; display: inline-block; " +
                            "border-radius: 3px; color: white; background: #FF0000;'>" +
                            " <b>Incorrect</b></p>" +
                            " <img src='file:///android_asset/emoji_sad.png' " +
                            "alt='Sad' style='display: inline-block; height: 25px; " +
                            "width: auto; margin-left: 5px;'>" +
                            " </div>" +
                            " </body>" +
                            " </html>" ;

                    result.loadDataWithBaseURL(null, wrong, "text/html", "UTF-8", null);
                    setOptionColor(selectedAns, R.color.black);
                    // The wrong choice gets a light red tint. The correct option stays unmarked
                    // until the user taps an option or checks the switch.
                    setBackgroundColor(selectedAns, R.color.light_red);
                    // The minus sign is prefixed literally to getNeg's value. For example, 1 shows
                    // "-1 Marks".
                    marks.setText("-" + String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getNeg()) + " Marks");
                    marks_bg.setCardBackgroundColor(Color.parseColor("#FADFE6"));

                    // These option listeners mirror the skipped branch, so any tap reveals the
                    // correct option in green.
                    optionA.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setOptionColor(correctAns, R.color.black);
                            setBackgroundColor(correctAns, R.color.light_green);
                            optionA.setBackgroundResource(R.drawable.wrong_option_btn);
                            optionA.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                        }
                    });

                    optionB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setOptionColor(correctAns, R.color.black);
                            setBackgroundColor(correctAns, R.color.light_green);
                            optionB.setBackgroundResource(R.drawable.wrong_option_btn);
                            optionB.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                        }
                    });

                    optionC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setOptionColor(correctAns, R.color.black);
                            setBackgroundColor(correctAns, R.color.light_green);
                            optionC.setBackgroundResource(R.drawable.wrong_option_btn);
                            optionC.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                        }
                    });

                    optionD.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setOptionColor(correctAns, R.color.black);
                            setBackgroundColor(correctAns, R.color.light_green);
                            optionD.setBackgroundResource(R.drawable.wrong_option_btn);
                            optionD.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
                        }
                    });
                    // Like the switch on a skipped card, it reveals the correct option only when
                    // the click leaves it checked.
                    switchCompat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (switchCompat.isChecked()) {
                                setOptionColor(correctAns, R.color.black);
                                setBackgroundColor(correctAns, R.color.light_green);

                            }
                        }
                    });
                }
            }
        }

        /**
         * Maps option number 1 to 4 onto the A to D TextViews and resolves the colour resource
         * through the item's context. Any other number, such as -1, matches no case and changes
         * nothing.
         */
        private void setOptionColor(int opt, int color)
        {
            switch (opt)
            {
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
         * Tints each option's existing background drawable rather than replacing it, using the
         * same 1 to 4 mapping. Other numbers change nothing.
         */
        private void setBackgroundColor(int opt, int color)
        {
            switch (opt)
            {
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

    /**
     * The ID is just the position, so an item's ID changes if items are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return  position;

    }

    /**
     * Each position gets its own view type, and RecyclerView pools recycled holders by view type.
     * So a holder is only ever rebound to the same position, and one question's colours never
     * carry over to another, at the cost of no reuse between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return  position;
    }

}
