package com.garverio.gamesnow;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

// Click listeners for the action, arcade and strategy icons; each animates its icon
// and then opens one intro screen picked by its shuffle value.
public class ScoresIndexActivity extends Activity {
    
    /**
     * Compared with == against the whole numbers 1 to 15 in ActionIconClickListener. The default
     * 0, or any fractional or out-of-range value, matches no branch, so a click only plays the
     * fade and opens nothing.
     */
    private double action_shuff = 0;
    /**
     * Matched against 1 to 14 in ArcadeIconClickListener; any other value leaves the click with
     * the fade only.
     */
    private double arcade_shuff = 0;
    /**
     * Matched against 1 to 16 in StrategyIconClickListener; any other value leaves the click with
     * the fade only.
     */
    private double stratgy_shuff = 0;
    
    /**
     * One Intent is shared by all three listeners. Each launch only replaces its component through
     * setClass, so anything else put on it earlier stays on it for every later launch.
     */
    private Intent i = new Intent();
    
    /**
     * One animator is shared by all three icons. Each click retargets it and calls start() again,
     * so a click during a running fade moves the fade to the newly clicked icon and restarts it.
     */
    private ObjectAnimator	c = new ObjectAnimator();
    private ImageView action_icon;
    private ImageView arcade_icon;
    private ImageView strategy_icon;
    
    /**
     * Handles clicks on action_icon. A click opens at most one screen, because the shuffle value
     * can equal only one of the compared numbers.
     */
    class ActionIconClickListener implements View.OnClickListener {
        /**
         * This is the enclosing activity, the same object as ScoresIndexActivity.this. Holding it
         * keeps the activity reachable for as long as the listener is.
         */
        private final ScoresIndexActivity scoréIndexActivity;

        ActionIconClickListener() {
            scoréIndexActivity = ScoresIndexActivity.this;
        }

        // Fade the icon from an alpha of 0.4 up to fully opaque,
        // then open the intro screen chosen by the shuffle value.
        @Override
        public void onClick(View view)
        {
               
                // Target, property, values and duration are all set again on every click, because
                // another listener may have changed them on the shared animator.
                scoréIndexActivity.c.setTarget(action_icon);
                scoréIndexActivity.c.setPropertyName("alpha");
                // 2 is ValueAnimator.REVERSE; it only changes playback when a repeat count above
                // zero is set.
                scoréIndexActivity.c.setRepeatMode(2);
                
                // The fade starts at 40% opacity and ends fully opaque, so the icon ends visible
                // even if an earlier fade was cut short.
                scoréIndexActivity.c.setFloatValues(new float[] { 0.4F, 1.0F });
                scoréIndexActivity.c.setDuration(400L);
                // start() returns at once, so the fade runs while the intro screen below is being
                // launched.
                scoréIndexActivity.c.start();
                
                
        	
        		/************* Start the initial info screen. ******************************/
                // Start the intro activity that matches action_shuff.
                if ( action_shuff == 1)
                {
                    // The application context only supplies the package name for the component;
                    // the launch itself goes through the activity.
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game14IntroActivity.class);
                    // The launch is made from the activity rather than the application context, so
                    // the shared Intent needs no new-task flag.
                    scoréIndexActivity.startActivity(scoréIndexActivity.i); 
                }
                // These are separate ifs rather than else-ifs. That is harmless only because
                // action_shuff is not changed between the checks, so at most one of them can
                // match.
                if ( action_shuff == 2)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game18IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 3)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game20IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 4)
                {
                	 scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                     com.garverio.gamesnow.Game22IntroActivity.class);
                     scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 5)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game24IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 6)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game36IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 7)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game51IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 8)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game61IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 9)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game66IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 10)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game69IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 11)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game70IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 12)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game71IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 13)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game73IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( action_shuff == 14)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game81IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                // 15 is the highest action value handled; action_shuff above it opens nothing.
                if ( action_shuff == 15)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game90IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
        }

    }

    /**
     * Handles clicks on arcade_icon with the same animate-then-launch flow, over 14 possible
     * screens.
     */
    class ArcadeIconClickListener implements View.OnClickListener {
        private final ScoresIndexActivity scoréIndexActivity;

        ArcadeIconClickListener() {
            scoréIndexActivity = ScoresIndexActivity.this;
        }

        // Fade the icon from an alpha of 0.4 up to fully opaque,
        // then open the intro screen chosen by the shuffle value.
        @Override
        public void onClick(View view)
        {
                
                // Retargets the shared animator, which replaces a fade still running on another
                // icon.
                scoréIndexActivity.c.setTarget(arcade_icon);
                scoréIndexActivity.c.setPropertyName("alpha");
                scoréIndexActivity.c.setRepeatMode(2);
                
                scoréIndexActivity.c.setFloatValues(new float[] { 0.4F, 1.0F });
                scoréIndexActivity.c.setDuration(400L);
                scoréIndexActivity.c.start();
                
              	/************* Start the initial info screen. ******************************/
                // Start the intro activity that matches arcade_shuff.
                if ( arcade_shuff == 1)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game11IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i); 
                }
                // This is a separate if, like the action checks; at most one matches because
                // arcade_shuff stays unchanged through the checks.
                if ( arcade_shuff == 2)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game17IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 3)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game19IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 4)
                {
                	 scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                     com.garverio.gamesnow.Game21IntroActivity.class);
                     scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 5)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game25IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 6)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game32IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 7)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game33IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 8)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game43IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 9)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game45IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 10)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game48IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 11)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game50IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 12)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    		com.garverio.gamesnow.Game60IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( arcade_shuff == 13)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    		com.garverio.gamesnow.Game83IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                // 14 is the highest arcade value handled; arcade_shuff above it opens nothing.
                if ( arcade_shuff == 14)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    		com.garverio.gamesnow.Game89IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
        }

    }

    /**
     * Handles clicks on strategy_icon with the same animate-then-launch flow, over 16 possible
     * screens, the most of the three.
     */
    class StrategyIconClickListener implements View.OnClickListener {
        private final ScoresIndexActivity scoréIndexActivity;

        StrategyIconClickListener() {
            scoréIndexActivity = ScoresIndexActivity.this;
        }

        // Fade the icon from an alpha of 0.4 up to fully opaque,
        // then open the intro screen chosen by the shuffle value.
        @Override
        public void onClick(View view)
        {     
                // Retargets the shared animator, which replaces a fade still running on another
                // icon.
                scoréIndexActivity.c.setTarget(strategy_icon);
                scoréIndexActivity.c.setPropertyName("alpha");
                scoréIndexActivity.c.setRepeatMode(2);
                
                scoréIndexActivity.c.setFloatValues(new float[] { 0.4F, 1.0F });
                scoréIndexActivity.c.setDuration(400L);
                scoréIndexActivity.c.start();

        	 	/************* Start the initial info screen. ******************************/
                // Start the intro activity that matches stratgy_shuff.
                if ( stratgy_shuff == 1)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game5IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i); 
                }
                // This is a separate if, like the others; at most one matches because
                // stratgy_shuff stays unchanged through the checks.
                if ( stratgy_shuff == 2)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game7IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 3)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game10IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 4)
                {
                	 scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                     com.garverio.gamesnow.Game13IntroActivity.class);
                     scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 5)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game29IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 6)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game35IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 7)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game39IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 8)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game40IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 9)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game46IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 10)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game47IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 11)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game52IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 12)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game53IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 13)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game54IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 14)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game56IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                if ( stratgy_shuff == 15)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game64IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
                // 16 is the highest strategy value handled; stratgy_shuff above it opens nothing.
                if ( stratgy_shuff == 16)
                {
                    scoréIndexActivity.i.setClass(scoréIndexActivity.getApplicationContext(),
                    	com.garverio.gamesnow.Game86IntroActivity.class);
                    scoréIndexActivity.startActivity(scoréIndexActivity.i);
                }
        }

    }
}
