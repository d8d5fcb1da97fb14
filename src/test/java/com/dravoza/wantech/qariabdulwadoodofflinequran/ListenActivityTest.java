/*
 * Robolectric tests of the listen screen. setUp builds ListenActivity and keeps its ListView. tap
 * clicks a row, then idles the main looper so the redraw from notifyDataSetChanged lands before
 * any check. icon reads which drawable a row's play image was made from. assertIcons expects
 * resume only at the given position and toplay elsewhere, so -1 means no row is playing.
 */
package com.dravoza.wantech.qariabdulwadoodofflinequran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    private ListenActivity activity;
    private ListView listView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ListenActivity.class).setup().get();
        listView = activity.findViewById(R.id.listView);
    }

    private void tap(int position) {
        // Child index equals adapter position only while the list is unscrolled at the top.
        listView.performItemClick(listView.getChildAt(position), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(View row) {
        ImageView play = row.findViewById(R.id.play);
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    private void assertIcons(int playing) {
        // Only rows currently laid out are checked, not all 114.
        for (int i = 0; i < listView.getChildCount(); i++) {
            assertEquals("row " + i, i == playing ? R.drawable.resume : R.drawable.toplay,
                    icon(listView.getChildAt(i)));
        }
    }

    @Test
    public void rowsShowSurahsAndTapTogglesThePlayingRow() {
        String[] titles = activity.getResources().getStringArray(R.array.surah_titles);
        assertEquals(114, listView.getCount());
        for (int i = 0; i < listView.getChildCount(); i++) {
            View row = listView.getChildAt(i);
            assertEquals((i + 1) + ". Surah ",
                    ((TextView) row.findViewById(R.id.tv_counter)).getText().toString());
            assertEquals(titles[i],
                    ((TextView) row.findViewById(R.id.textViewSurahName)).getText().toString());
        }
        assertIcons(-1);

        // Tapping 2 with nothing selected starts it playing. Tapping 2 again stops it, a third tap
        // starts it again, and tapping 0 selects a new row, which always starts playing.
        tap(2);
        assertIcons(2);
        tap(2);
        assertIcons(-1);
        tap(2);
        assertIcons(2);
        tap(0);
        assertIcons(0);
    }

    @Test
    public void recycledPlayingRowShowsToplayForAnotherPosition() {
        tap(0);
        View row = listView.getChildAt(0);
        assertEquals(R.drawable.resume, icon(row));

        // Reuses the playing row as convertView for position 5, which must reset its icon and
        // counter.
        View recycled = activity.listenAdapter.getView(5, row, listView);
        assertEquals(R.drawable.toplay, icon(recycled));
        assertEquals("6. Surah ",
                ((TextView) recycled.findViewById(R.id.tv_counter)).getText().toString());
    }
}
