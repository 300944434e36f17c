/*
 * Shows a test's answer sheet as a horizontal pager of answers, one answer per page, with a banner
 * ad and an optional interstitial ad on exit. Everything it shows comes from static state in
 * DbQuery: the selected test and category pick the section labels, instructions and title, and
 * g_quesList feeds both the pager adapter and the answer grid in the side drawer. onCreate builds
 * the views through init, then picks one of two answer adapters by comparing the language extra
 * with the category's getLang1. A scroll listener keeps ansID in step with the page on screen, and
 * the previous, next, section and grid controls all move the pager from that index. Leaving goes
 * through a confirm dialog that shows the interstitial, if one has loaded, before finishing.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.AnswerGridAdapter;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.AnswerHindiAdapter;
import com.lorrarel.airforceygroupvvipracticequestionpapers.Adapters.AnswersAdapter;

import java.util.Objects;

public class AnswersActivity extends AppCompatActivity {
    private RecyclerView quesListView;
    private Button prevBtn;
    private Button nextBtn;
    private RadioButton reasoning;
    private RadioButton math;
    private RadioButton english;
    private RadioButton gk;
    private String quesLang;
    private GridView ansListGV;
    private DrawerLayout drawer2;
    private ImageButton closeDrawerAnsB;
    private ImageView ansListB;
    private AnswerGridAdapter gridAdapter;
    private AdView mAdView;
    /**
     * Stays null until the load callback delivers an ad, and is cleared again once the ad has
     * shown, so the exit handlers fall back to a plain finish().
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Adapter position of the snapped page, written only by the scroll listener in setSnapHelper;
     * it starts at 0, which matches the first page.
     */
    private int ansID;
    private TextView ans_inst;
    private TextView sub_title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every view lookup returns
        // null.
        setContentView(R.layout.answer_list_layout);


        //ADmob.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The same request object is used for both the banner and the interstitial load.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest1);


        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                // Handle the error
                mInterstitialAd = null;
            }
        });


        // init must run before the adapters are set, because it fills quesListView and ansListGV;
        // DbQuery's lists and selected indexes must already be filled, or the get calls here
        // throw.
        init();
        sub_title = findViewById(R.id.sub_title);
        sub_title.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getTestName()));


        quesLang = getIntent().getStringExtra("sendAnsLang");

        // Objects.equals tolerates a missing extra: a null quesLang never matches a non-null
        // getLang1, so that case falls to AnswerHindiAdapter.
        if (Objects.equals(quesLang, DbQuery.g_catList.get(DbQuery.selected_cat_index).getLang1())) {
            AnswersAdapter adapter = new AnswersAdapter(DbQuery.g_quesList);
            quesListView.setAdapter(adapter);
        } else {
            AnswerHindiAdapter adapter = new AnswerHindiAdapter(DbQuery.g_quesList);
            quesListView.setAdapter(adapter);
        }

        // The grid gets only the question count and this activity, so it needs no copy of the
        // questions themselves.
        gridAdapter = new AnswerGridAdapter(DbQuery.g_quesList.size(), this);
        ansListGV.setAdapter(gridAdapter);

    }

    private void init(){
        // initViews comes first because the listeners, the section labels and the snap helper all
        // read the view fields it sets.
        initViews();
        setClickListeners();
        setData();
        setSnapHelper();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A horizontal layout together with the PagerSnapHelper lets each swipe settle on exactly
        // one answer.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        quesListView.setLayoutManager(layoutManager);
    }

    private void initViews() {
        quesListView = findViewById(R.id.aa_recycler_view);
        prevBtn = findViewById(R.id.prev_ansB);
        nextBtn = findViewById(R.id.next_ansB);


        reasoning= findViewById(R.id.reasoning_ans);
        math= findViewById(R.id.math_ans);
        english= findViewById(R.id.english_ans);
        gk= findViewById(R.id.gk_ans);

        ansListB = findViewById(R.id.ans_listB);
        ansListGV = findViewById(R.id.ans_list_gv);
        closeDrawerAnsB = findViewById(R.id.ans_close_drawer_btn);
        drawer2 = findViewById(R.id.drawer_layout2);
        ans_inst = findViewById(R.id.ans_ins);
        // Locked closed, the drawer ignores edge swipes, so it opens only through the ansListB
        // button, which refreshes the grid first.
        drawer2.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Each section button gets its label from the selected test; String.valueOf turns a null
     * getter result into the text "null", so a button stays visible only when its text is neither
     * "null" nor empty.
     */
    private void setData(){
        ans_inst.setText(Html.fromHtml(DbQuery.g_catList.get(DbQuery.selected_cat_index).getCatInsruction()));

        reasoning.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatReasoning()));
        if(!reasoning.getText().equals("null") && !reasoning.getText().equals("")){
            reasoning.setVisibility(View.VISIBLE);
        } else { reasoning.setVisibility(View.GONE); }

        math.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatMath()));
        if(!math.getText().equals("null") && !math.getText().equals("")){
            math.setVisibility(View.VISIBLE);
        } else { math.setVisibility(View.GONE); }

        english.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatEnglish()));
        if(!english.getText().equals("null") && !english.getText().equals("")){
            english.setVisibility(View.VISIBLE);
        } else { english.setVisibility(View.GONE); }

        gk.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatGK()));
        if(!gk.getText().equals("null") && !gk.getText().equals("")){
            gk.setVisibility(View.VISIBLE);
        } else { gk.setVisibility(View.GONE); }
    }

    private void setClickListeners(){

        // Each section button jumps to the position returned by the matching getCat...1 getter;
        // Integer.parseInt throws NumberFormatException if that value is not a plain integer.
        reasoning.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                quesListView.smoothScrollToPosition(Integer.parseInt(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatReasoning1()));
            }
        });

        math.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                quesListView.smoothScrollToPosition(Integer.parseInt(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatMath1()));
            }
        });

        english.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                quesListView.smoothScrollToPosition(Integer.parseInt(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatEnglish1()));
            }
        });

        gk.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                quesListView.smoothScrollToPosition(Integer.parseInt(DbQuery.g_testList.get(DbQuery.selected_test_index).getCatGK1()));
            }
        });


        prevBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){

                // ansID reflects the last settled page, so with 20 answers, ansID 0 shows the
                // first-question toast and ansID 19 shows the last-question toast in the next
                // handler below.
                if (ansID > 0) {
                    quesListView.smoothScrollToPosition(ansID - 1);

                } else {
                    Toast.makeText(AnswersActivity.this, "This is the First Question", Toast.LENGTH_SHORT).show();
                }
            }

        });

        nextBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){

                if (ansID < DbQuery.g_quesList.size() - 1) {
                    quesListView.smoothScrollToPosition(ansID + 1);

                } else {
                    Toast.makeText(AnswersActivity.this, "This is the Last Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ansListB.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                if (!drawer2.isDrawerOpen(GravityCompat.END)) {
                    // The grid is rebound before the drawer opens, so it is drawn fresh each time.
                    gridAdapter.notifyDataSetChanged();
                    drawer2.openDrawer(GravityCompat.END);
                }
            }
        });

        closeDrawerAnsB.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                if (drawer2.isDrawerOpen(GravityCompat.END)) {
                    drawer2.closeDrawer(GravityCompat.END);
                }
            }
        });


    }


    /**
     * Scrolls the pager to the given answer and closes the drawer if it is open; the scroll
     * listener then updates ansID once the page settles.
     */
    public void goToAnswer(int position){
        quesListView.smoothScrollToPosition(position);
        if (drawer2.isDrawerOpen(GravityCompat.END)) {
            drawer2.closeDrawer(GravityCompat.END);
        }
    }


    private void setSnapHelper(){
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(quesListView);
        // On every scroll state change, including the start and end of smooth scrolls from the
        // buttons, the view the snap helper would align is found and its position stored in ansID.
        quesListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View snapHelperView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                ansID = recyclerView.getLayoutManager().getPosition(snapHelperView);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Nothing beyond the default; position tracking happens only in
                // onScrollStateChanged.
                super.onScrolled(recyclerView, dx, dy);


            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the toolbar home button opens the exit dialog; every item, home included, is still
        // passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(AnswersActivity.this);
            // Cancelable, so back or a touch outside just dismisses the dialog and the answer
            // sheet stays open.
            alertBuilder.setCancelable(true);
            // The dialog reuses the stop_test_dialog layout and overwrites its title, message and
            // button texts for this screen.
            View view = getLayoutInflater().inflate(R.layout.stop_test_dialog, null);

            Button cancelB = view.findViewById(R.id.et_cancelB);
            Button confirmB = view.findViewById(R.id.et_confirmB);
            TextView et_title = view.findViewById(R.id.et_title);
            TextView et_message = view.findViewById(R.id.et_message);

            et_title.setText("क्या आप इस Answer Sheet को बंद करना चाहते हैं ?");
            et_message.setText("बंद करने के बाद आपके द्वारा दिया गया इस Test का Answer Sheet दुबारा नहीं देख पाएंगे।\nइसीलिए आप अभी ही अपने पूरे Test का Analysis कर ले।");
            cancelB.setText("बंद न करें");
            confirmB.setText("बंद करें");


            alertBuilder.setView(view);
            AlertDialog dialog = alertBuilder.create();

            cancelB.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    dialog.dismiss();

                }
            });

            confirmB.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // With an ad loaded, the activity finishes only when the ad is dismissed or
                    // fails to show; without one it finishes at once.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(AnswersActivity.this);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                            }
                        });

                    } else {

                        finish();
                    }
                }
            });


            dialog.show();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * super.onBackPressed is never called, so back does not leave directly; the activity ends only
     * through the dialog's confirm button.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(AnswersActivity.this);
        // As with the home button, dismissing the dialog keeps the user on the answer sheet.
        alertBuilder.setCancelable(true);
        View view = getLayoutInflater().inflate(R.layout.stop_test_dialog, null);

        Button cancelB = view.findViewById(R.id.et_cancelB);
        Button confirmB = view.findViewById(R.id.et_confirmB);
        TextView et_title = view.findViewById(R.id.et_title);
        TextView et_message = view.findViewById(R.id.et_message);

        et_title.setText("क्या आप इस Answer Sheet को बंद करना चाहते हैं ?");
        et_message.setText("बंद करने के बाद आपके द्वारा दिया गया इस Test का Answer Sheet दुबारा नहीं देख पाएंगे।\nइसीलिए आप अभी ही अपने पूरे Test का Analysis से कर ले।");
        cancelB.setText("बंद न करें");
        confirmB.setText("बंद करें");


        alertBuilder.setView(view);
        AlertDialog dialog = alertBuilder.create();

        cancelB.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();

            }
        });

        confirmB.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Same exit path as the home dialog: finish after the interstitial is dismissed or
                // fails to show, or finish immediately when none has loaded.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(AnswersActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            mInterstitialAd = null;
                        }
                    });

                } else {

                    finish();
                }
            }
        });


        // The dialog is built fresh on each back press, so each press inflates a new view and
        // attaches new listeners.
        dialog.show();
    }


}
