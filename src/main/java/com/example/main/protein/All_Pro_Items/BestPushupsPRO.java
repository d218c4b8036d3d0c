/*
 * Shows a pushup screen with eleven image views filled from drawables in onCreate, plus the usual
 * back-image and logo wiring. Leaving by back calls super.onBackPressed and then wipes the app's
 * cache directory through clearCache. clearCache walks that directory depth-first with
 * deleteRecursive. Both helpers are static and keep no state. onDestroy only forwards to the
 * superclass.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

import java.io.File;

public class BestPushupsPRO extends Activity
{
    ImageView backButton,pushupImage1,pushupImage2,pushupImage3,pushupImage4,pushupImage5,pushupImage6,pushupImage7,pushupImage8,
    pushupImage9,pushupImage10,pushupImage11;

    /**
     * The boolean from deleteRecursive is ignored, and any exception is printed and swallowed, so
     * callers never learn whether the cache was cleared.
     */
    public static void clearCache(Context context)
    {
        try {
            File dir = context.getCacheDir();
            deleteRecursive(dir);
        } catch(Exception e) { e.printStackTrace();};
    }

    /**
     * Returns true only if every entry and the path itself were deleted. It stops at the first
     * failure and leaves later siblings and the parent in place. A null or nonexistent path
     * returns false. Example: cache holding a.txt and img/b.png deletes a.txt, b.png, img, and
     * finally cache, in the order list() returns them.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            // list() returns null when the directory cannot be read; the loop is then skipped, but
            // deleting the directory is still tried.
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            // Children are removed first because File.delete fails on a non-empty directory. The
            // directory itself is deleted too, not just its contents.
            return fileOrDirectory.delete();
        }else if(fileOrDirectory!=null && fileOrDirectory.isFile()){
            return fileOrDirectory.delete();

        }else {
            return false;
        }
    }

    private void goBack(View v)
    {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // super runs first and starts finishing the activity; the activity is still a valid
        // context for clearCache, which runs afterwards on the calling thread.
        super.onBackPressed();
        clearCache(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pushups_exercise_activity_pro);
        backButton=findViewById(R.id.backImageBtn);
        // The back image reaches the overridden onBackPressed through goBack, so it also triggers
        // the cache wipe.
        backButton.setOnClickListener((view)->goBack(view));

        ImageView logoImageView2=findViewById(R.id.logoImageView);
        logoImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Context context = getApplicationContext();
                Intent i = new Intent(context, Aboutus.class);
                startActivity(i);

            }

        });
        pushupImage1=findViewById(R.id.headingiconImageview1);
        pushupImage2=findViewById(R.id.headingiconImageview2);
        pushupImage3=findViewById(R.id.headingiconImageview3);
        pushupImage4=findViewById(R.id.headingiconImageview4);
        pushupImage5=findViewById(R.id.headingiconImageview5);
        pushupImage6=findViewById(R.id.headingiconImageview6);
        pushupImage7=findViewById(R.id.headingiconImageview7);
        pushupImage8=findViewById(R.id.headingiconImageview8);
        pushupImage9=findViewById(R.id.headingiconImageview9);
        pushupImage10=findViewById(R.id.headingiconImageview10);
        pushupImage11=findViewById(R.id.headingiconImageview11);


        // Each drawable is set once here and never reset, unlike the other screens; only the cache
        // wipe happens on exit.
        pushupImage1.setBackgroundResource(R.drawable.pushupi01);
        pushupImage2.setBackgroundResource(R.drawable.pushupi02);
        pushupImage3.setBackgroundResource(R.drawable.pushupi03);
        pushupImage4.setBackgroundResource(R.drawable.pushupi04);
        pushupImage5.setBackgroundResource(R.drawable.pushupi05);
        pushupImage6.setBackgroundResource(R.drawable.pushupi06);
        pushupImage7.setBackgroundResource(R.drawable.pushupi07);
        pushupImage8.setBackgroundResource(R.drawable.pushupi08);
        pushupImage9.setBackgroundResource(R.drawable.pushupi09);
        pushupImage10.setBackgroundResource(R.drawable.pushupi10);
        pushupImage11.setBackgroundResource(R.drawable.pushupi11);
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();

    }
}
