/*
 * Shows a heading and an image for one food group, chosen by the string extra "key". An unmatched
 * or missing key leaves the layout's own heading and image in place.
 */
package com.example.main.protein.Protein;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.R;

/**
 * Shows the high-protein food group that ProteinImages passes in the extra "key": pulse, dairy,
 * fish, fruit, meat or Vegetable.
 */
public class ProteinImagesSet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protein_images_set);
        TextView heading = findViewById(R.id.protein_images_heading);
        ImageView image = findViewById(R.id.protein_images_image);
        findViewById(R.id.protein_images_back).setOnClickListener(v -> onBackPressed());

        // String.valueOf turns a missing extra into the text "null", so the switch never receives
        // null and a missing key falls through to default instead of throwing. Matching is
        // case-sensitive: "Vegetable" is capitalised while every other key is lower case, so
        // callers must send exactly these spellings.
        switch (String.valueOf(getIntent().getStringExtra("key"))) {
            case "pulse":
                heading.setText("High Protein Cereals and Pulses");
                image.setImageResource(R.drawable.cereals_pulses_cion);
                break;
            case "dairy":
                heading.setText("High Protein Dairy Products");
                image.setImageResource(R.drawable.dairy_products_icon);
                break;
            case "fish":
                heading.setText("High Protein Fishes and Sea Foods");
                image.setImageResource(R.drawable.fishes_sea_foods);
                break;
            case "fruit":
                heading.setText("High Protein Fruits and Nuts");
                image.setImageResource(R.drawable.fruits_nuts_icon);
                break;
            case "meat":
                heading.setText("High Protein Meat and Poultry");
                image.setImageResource(R.drawable.meat_and_poultry_icon);
                break;
            case "Vegetable":
                heading.setText("High Protein Vegetables and Beans");
                image.setImageResource(R.drawable.vegetables_icon);
                break;
            // Unknown keys, including "null", change nothing on screen.
            default:
                break;
        }
    }
}
