/*
 * Replaces the back press with a dialog, built in code, that offers Cancel and Exit.
 */
package com.selbevo.collectivenew.Activites;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Category screen whose back press asks before leaving the app; DialogButtonListener 0 stays, 1
 * exits.
 */
public class CategoryActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes this screen; leaving
        // depends on the Exit listener.
        LinearLayout buttons = new LinearLayout(this);
        Button stay = new Button(this);
        stay.setText("Cancel");
        Button exit = new Button(this);
        exit.setText("Exit");
        buttons.addView(stay);
        buttons.addView(exit);
        // The dialog is created before the listeners so that each listener can be given it to
        // dismiss.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Do you want to exit?").setView(buttons).create();
        stay.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        exit.setOnClickListener(new DialogButtonListener(this, dialog, 1));
        dialog.show();
    }
}
