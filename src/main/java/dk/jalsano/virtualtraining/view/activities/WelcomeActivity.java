/*
 * Shows the welcome screen: a looping background video stretched over the display, plus a button
 * and a text that both lead on. Either control runs the same launch step. That step opens the
 * dashboard when preferences hold a user name and the login screen otherwise, then closes this
 * screen. The video is started in onCreate and onResume and paused in onPause.
 */
package dk.jalsano.virtualtraining.view.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.Player;

import dk.jalsano.virtualtraining.BaseApplication;
import dk.jalsano.virtualtraining.R;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.components.TextViewMedium;

public class WelcomeActivity extends AppCompatActivity implements Player.EventListener {
    public static final String TAG = "WelcomeActivity";
    private VideoView videoView;
    Button btn_getStarted;
    TextViewMedium txt_haveAccnt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        BaseApplication.getInstance().sendEvent("Get Started Screen");
        videoView = findViewById(R.id.vv);

        // The video is addressed as an android.resource URI built on the app's own package name.
        Uri uriPath = Uri.parse("android.resource://" + getPackageName() + "/2131689473");
        //Setting path url of video
        videoView.setVideoURI(uriPath);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // stretch the video over the whole screen
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // Sizing the view to the display's full pixel size and zeroing the margins makes the video
        // cover the screen. The cast requires the VideoView's parent to be a RelativeLayout.
        mParams.width = displaymetrics.widthPixels;
        mParams.height = displaymetrics.heightPixels;
        mParams.leftMargin = 0;
        mParams.bottomMargin = 0;
        videoView.setLayoutParams(mParams);
        videoView.start();
        // Looping is set in the prepared callback, the point where this listener receives the
        // MediaPlayer.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        btn_getStarted=(Button)findViewById(R.id.welcome_btn_started);
       txt_haveAccnt=(TextViewMedium)findViewById(R.id.welcome_botm_text_acnnt);
        btn_getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLoginActivity();
            }
        });
        txt_haveAccnt.setOnClickListener(v -> launchLoginActivity());

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
        // Restarting here resumes the video that onPause paused when the screen returns.
        videoView.start();
        BaseApplication.IS_BACKGROUND = false;
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause called");
        super.onPause();
        videoView.pause();
    }

    private void launchLoginActivity() {
        PrefsManager prefsManager = new PrefsManager(this);
        String userName = prefsManager.getStringValue("userName");
        // A null stored user name leads to login. Any other stored value goes straight to the
        // dashboard.
        if (userName != null)
                startActivity(new Intent(this, DashboardActivity.class));
        else
            startActivity(new Intent(this, LoginActivity.class));
        // finish removes this screen, so backing out of the next screen does not return to the
        // video.
        finish();
    }
}
