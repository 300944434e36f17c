/*
 * Shows the details of the selected test before it starts, then hands off to the question screen.
 * onCreate starts an interstitial ad load, builds the language spinner and button handlers through
 * init, shows a loading dialog, and asks DbQuery to load the questions. That load's callback runs
 * setData, which fills the views from the shared DbQuery lists at selected_cat_index and
 * selected_test_index. The loading dialog is dismissed only by the ad load callbacks. Starting the
 * test passes the chosen language string to QuestionsActivity as the "sendQuesLang" extra, after
 * the interstitial if one loaded, and then finishes this screen.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartTestActivity extends AppCompatActivity {

    private Spinner langSpinner;
    private TextView catName, testNo, totalQ, bestScore, time, totalMarks, pos, neg;
    /**
     * Total marks for the test, computed in setData as question count times the marks per correct
     * answer; it also serves as the progress bar's maximum.
     */
    private int marks;
    private Button startTestB;
    private ImageView backB;
    private WebView instruction_web;
    private ProgressBar progressBar;
    private Dialog loadingDialog;
    private CardView cardView;
    /**
     * Loaded interstitial, or null while loading, after a failed load, or once the ad has been
     * shown; the start button checks it to decide whether to show an ad before moving on.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test);

        //ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        // The load finishes asynchronously, and both its success and failure callbacks dismiss the
        // loading dialog created below, so that dialog stays up until the ad request settles.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequestInterstitial,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // With the reference cleared, the start button skips the ad and opens the
                        // questions directly.
                        mInterstitialAd = null;
                        loadingDialog.dismiss();
                    }
                });


        // init builds the spinner from the category at DbQuery.selected_cat_index, so g_catList
        // must already hold that entry when this screen opens.
        init();
        //Loading Dialog
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_progressbar);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(R.drawable.progress_background);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.show();



        // setData reads g_quesList, so it runs only from this callback; until then the views keep
        // their layout defaults.
        DbQuery.loadQuestions(this, new CallBackInterface() {
            @Override
            public void onDataLoad() {
                setData();
            }
        });
    }

    /**
     * Binds every view field; this must run before any listener or setData touches them.
     */
    private void initViews() {
        catName = findViewById(R.id.st_cat_name);
        testNo = findViewById(R.id.st_test_no);
        totalQ = findViewById(R.id.st_total_ques);
        bestScore = findViewById(R.id.st_best_score);
        time = findViewById(R.id.st_time);
        totalMarks = findViewById(R.id.st_marks);
        startTestB = findViewById(R.id.start_test);
        backB = findViewById(R.id.st_backB);
        pos = findViewById(R.id.pos);
        neg = findViewById(R.id.neg);
        instruction_web = findViewById(R.id.instruction);
        progressBar = findViewById(R.id.testProgressbarr);
        cardView = findViewById(R.id.toolbar2);
        langSpinner = findViewById(R.id.lang_spinner);

    }

    private void init() {
        initViews();

        //Language selection
        if(DbQuery.g_catList.get(DbQuery.selected_cat_index).getLang2() == null) {
        String[] languages = new String[]{
                "Choose your Default Language",
                DbQuery.g_catList.get(DbQuery.selected_cat_index).getLang1(),
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, languages);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        langSpinner.setAdapter(adapter);
        } else{
            String[] languages = new String[]{
                    "Choose your Default Language",
                    DbQuery.g_catList.get(DbQuery.selected_cat_index).getLang1(),
                    DbQuery.g_catList.get(DbQuery.selected_cat_index).getLang2()
            };
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, languages);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            langSpinner.setAdapter(adapter);

        }

        // Selection needs no handling here because the start button reads the spinner's current
        // item when tapped.
        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(StartTestActivity.this, "Please choose a language", Toast.LENGTH_SHORT).show();
            }
        });

        startTestB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the selected text with the prompt at index 0, so this string must stay
                // identical to the one in both arrays above.
                if (langSpinner.getSelectedItem().toString().equals("Choose your Default Language")){
                    Toast.makeText(StartTestActivity.this, "Please choose a language", Toast.LENGTH_SHORT).show();
                } else {

                    // With an ad ready, the question screen opens from the ad's dismiss or
                    // fail-to-show callback rather than immediately, so the user moves from the ad
                    // straight into the test.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(StartTestActivity.this);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Intent questionIntent = new Intent(StartTestActivity.this, QuestionsActivity.class);
                                questionIntent.putExtra("sendQuesLang", langSpinner.getSelectedItem().toString());
                                startActivity(questionIntent);
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Intent questionIntent = new Intent(StartTestActivity.this, QuestionsActivity.class);
                                questionIntent.putExtra("sendQuesLang", langSpinner.getSelectedItem().toString());
                                startActivity(questionIntent);
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Drops the used ad so that it is not shown a second time.
                                mInterstitialAd = null;
                            }
                        });


                    } else {
                        // With no ad available, the questions open at once with the same extra,
                        // and finish removes this screen from the back stack.
                        Intent questionIntent = new Intent(StartTestActivity.this, QuestionsActivity.class);
                        questionIntent.putExtra("sendQuesLang", langSpinner.getSelectedItem().toString());
                        startActivity(questionIntent);
                        finish();
                    }
                }

            }
        });

        backB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the views from the selected test and the loaded questions; selected_cat_index and
     * selected_test_index must point at existing entries in g_catList and g_testList.
     */
    private void setData() {
        catName.setText(DbQuery.g_catList.get(DbQuery.selected_cat_index).getName());
        testNo.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getTestName()));
        totalQ.setText("Total Question:  " + String.valueOf(DbQuery.g_quesList.size()));
        bestScore.setText(String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getTopScore()));
        time.setText("Total Time: " + String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getTime()) + " min.");
        pos.setText("For Correct Answer:   +" + String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getPos()) + " Marks");
        neg.setText("For Wrong Answer:   -" + String.valueOf(DbQuery.g_testList.get(DbQuery.selected_test_index).getNeg()) + " Marks");


        // JavaScript is enabled for the instruction HTML, and every zoom option is turned off so
        // the text stays at its laid-out size.
        instruction_web.getSettings().setJavaScriptEnabled(true);
        instruction_web.setWebViewClient(new WebViewClient());
        instruction_web.getSettings().setBuiltInZoomControls(false);
        instruction_web.getSettings().setSupportZoom(false);
        instruction_web.getSettings().setDisplayZoomControls(false);
        instruction_web.setBackgroundColor(Color.TRANSPARENT);

        // Consuming long clicks and disabling them stops a long press on the instructions from
        // starting text selection.
        instruction_web.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        instruction_web.setLongClickable(false);
        instruction_web.setHapticFeedbackEnabled(false);

        // Wraps the test's instruction HTML in a body whose text colour comes from the web_data
        // string resource. With no base URL, relative links in the HTML have nothing to resolve
        // against.
        instruction_web.loadDataWithBaseURL(null, "<body style='color:" + getString(R.string.web_data) + "';>" + DbQuery.g_testList.get(DbQuery.selected_test_index).getTestIns() + "</body>", "text/html", "UTF-8", null);


        // Example: 25 questions at +2 each give 50 total marks, and a top score of 36 fills the
        // bar to 36 of 50; the int cast drops any fraction.
        marks = DbQuery.g_quesList.size() * DbQuery.g_testList.get(DbQuery.selected_test_index).getPos();
        totalMarks.setText("Total Marks: " + String.valueOf(marks));
            // max first, so the progress is not clamped to the default max
            progressBar.setMax(marks);
            progressBar.setProgress((int) DbQuery.g_testList.get(DbQuery.selected_test_index).getTopScore());

        // A top score of zero displays as "0.0", which is taken as never attempted, so the button
        // reads Start Test; any other score gives Re-Attempt.
        if (bestScore.getText().equals("0.0")){
            startTestB.setText("Start Test");
        } else{
            startTestB.setText("Re-Attempt");
        }


    }
}
