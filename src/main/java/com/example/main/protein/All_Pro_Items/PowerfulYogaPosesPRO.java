/*
 * Shows ten yoga pose images and empties the app's cache directory when the user leaves with back.
 * onCreate fills the pose views, and both the on-screen back button and the system back key lead
 * to onBackPressed. There, clearCache passes the context's cache directory to deleteRecursive,
 * which removes the directory's contents depth-first.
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

public class PowerfulYogaPosesPRO extends Activity {
ImageView poseImage1,poseImage2,poseImage3,poseImage4,poseImage5,poseImage6,poseImage7,poseImage8,poseImage9,poseImage10,backButton;

    /**
     * Any exception from the deletion is printed and swallowed, so leaving the screen never fails
     * because of it. The boolean result of deleteRecursive is ignored here.
     */
    public static void clearCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            deleteRecursive(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the given file, or the directory and everything under it, was
     * deleted. It returns false for null or for a path that is neither a file nor a directory,
     * such as one that does not exist. The root itself is deleted too, so clearing the cache
     * removes the cache directory as well as its contents.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // list() yields null when the directory cannot be read. In that case no children are
            // visited and the delete below fails for a non-empty directory.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    // The first child that cannot be deleted stops the walk, leaving its remaining
                    // siblings and every ancestor in place.
                    if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                        return false;
                    }
                }
            }
            // A directory can only be deleted once it is empty, which is why its children are
            // removed first.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

private void onBackButtonClicked(View view)
{
    onBackPressed();
}
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The deletion runs on the calling thread after the default back handling has started
        // finishing the activity.
        PowerfulYogaPosesPRO.clearCache(PowerfulYogaPosesPRO.this);
        finish();

    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_powerful_yoga_poses_pro);

    backButton=(ImageView)findViewById(R.id.backButton);
    ImageView aboutButton=findViewById(R.id.aboutButton);
    aboutButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(getApplicationContext(),Aboutus.class);
            startActivity(intent);
        }
    });
    backButton.setOnClickListener(view -> onBackButtonClicked(view));
// The pose views reuse the tipImage ids from this screen's layout.
poseImage1=findViewById(R.id.tipImage1);
    poseImage2=findViewById(R.id.tipImage2);
    poseImage3=findViewById(R.id.tipImage3);
    poseImage4=findViewById(R.id.tipImage4);
    poseImage5=findViewById(R.id.tipImage5);
    poseImage6=findViewById(R.id.tipImage6);
    poseImage7=findViewById(R.id.tipImage7);
    poseImage8=findViewById(R.id.tipImage8);
    poseImage9=findViewById(R.id.tipImage9);
    poseImage10=findViewById(R.id.tipImage10);
    poseImage1.setBackgroundResource(R.drawable.akarnadhanurasana);
    poseImage2.setBackgroundResource(R.drawable.padangusthasana2);
    poseImage3.setBackgroundResource(R.drawable.hanumanasana);
    poseImage4.setBackgroundResource(R.drawable.uttanasana);
    poseImage5.setBackgroundResource(R.drawable.akarnasuptavajrasana3);
    poseImage6.setBackgroundResource(R.drawable.suptavirasana3);
    poseImage7.setBackgroundResource(R.drawable.utkatasana);
    poseImage8.setBackgroundResource(R.drawable.vasisthasana);
    poseImage9.setBackgroundResource(R.drawable.virabhadrasana3);
    poseImage10.setBackgroundResource(R.drawable.chakrasana);
}

    }
