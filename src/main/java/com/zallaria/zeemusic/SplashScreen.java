/*
 * Plays entry animations on a logo image and three text views, then waits on a background thread,
 * opens MainActivity and closes itself.
 */
package com.zallaria.zeemusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    public Animation fromTopAnimation,slashTxtAnimation,musicAnimation,slashLiveAnimation;









    public ImageView splashImage;
    public TextView slashTxt,slashTxtMusic,slashTxtLive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        splashImage=findViewById(R.id.splshmain);
        fromTopAnimation= AnimationUtils.loadAnimation(this, R.anim.fromtop);
        // startAnimation starts the logo at once. The text views use setAnimation, so each
        // animation plays once that view is drawn.
        splashImage.startAnimation(fromTopAnimation);

        slashTxtMusic=findViewById(R.id.slashtxtmusic);
        musicAnimation= AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        slashTxtMusic.setAnimation(musicAnimation);

        slashTxt=findViewById(R.id.slashtxt);
        // Each text view loads its own Animation from the same resource, because an Animation
        // object holds its own timing state.
        slashTxtAnimation= AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        slashTxt.setAnimation(slashTxtAnimation);


        slashTxtLive=findViewById(R.id.slashtxtlive);
        slashLiveAnimation= AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        slashTxtLive.setAnimation(slashLiveAnimation);





        // Created once on the main thread and captured by the anonymous thread, which requires it
        // to be final.
        final Intent intent=new Intent(this,MainActivity.class);
        // Waits 5000 ms, that is 5 s, off the main thread while the animations play. The finally
        // block opens MainActivity and closes this screen even if the sleep is interrupted, unless
        // the user has already closed this screen.
        Thread myThread=new Thread(){
            @Override
            public void run() {
                try {
                    sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally{
                    if (!isFinishing()) {
                        startActivity(intent);

                        finish();
                    }
                }
            }
        };
        myThread.start();
    }
}
