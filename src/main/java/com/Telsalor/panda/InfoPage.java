package com.Telsalor.panda;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy text.
 */
public class InfoPage extends AppCompatActivity {
    /**
     * Passing the layout to super makes AppCompatActivity set it as content in onCreate, so no
     * onCreate override is needed.
     */
    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
