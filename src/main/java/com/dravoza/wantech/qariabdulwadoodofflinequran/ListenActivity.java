package com.dravoza.wantech.qariabdulwadoodofflinequran;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The listen screen: one row per surah. Tapping a row selects it and shows it as playing; tapping
 * the selected row again toggles between playing and not playing. No sound is played here.
 */
public class ListenActivity extends Activity {
    ListenAdapter listenAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);

        ArrayList<ListenModel> listenModelArrayList = new ArrayList<>();
        // One model per title in array order, so the list position equals the array index.
        for (String title : getResources().getStringArray(R.array.surah_titles)) {
            listenModelArrayList.add(new ListenModel(title));
        }

        // No row is selected at start.
        listenAdapter = new ListenAdapter(this, listenModelArrayList, -1, false);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(listenAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            listenAdapter.isPlay = position != listenAdapter.myPosition || !listenAdapter.isPlay;
            listenAdapter.myPosition = position;
            // Redraws every row, so the previously playing row goes back to the not-playing icon.
            listenAdapter.notifyDataSetChanged();
        });
    }
}
