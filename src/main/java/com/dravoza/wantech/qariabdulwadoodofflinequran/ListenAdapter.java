/*
 * Binds a list of ListenModel entries to list rows, each showing the entry's title, a numbered
 * "Surah" label and a play-state icon. The constructor takes the selected row index and whether it
 * is playing, and getView reads these to choose each row's icon. A new selection is only shown
 * after these fields change and the rows are redrawn. Rows are recycled through a ViewHolder kept
 * as the view's tag.
 */
package com.dravoza.wantech.qariabdulwadoodofflinequran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListenAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private static LayoutInflater layoutInflater = null;
    ArrayList<ListenModel> listenModelArrayList;
    Context context;
    /**
     * Index of the row whose icon follows isPlay; a value matching no row leaves every row with
     * the play icon.
     */
    int myPosition;
    boolean isPlay = false;

    public ListenAdapter(Context context,
                         ArrayList<ListenModel> listenModelArrayList, int myPosition,
                         boolean isPlay) {
        this.context = context;
        this.listenModelArrayList = listenModelArrayList;
        this.myPosition = myPosition;
        this.isPlay = isPlay;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so the list must not be null.
        return listenModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated and its child views looked up once; recycled rows reuse the holder
        // saved in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listen_single_row, null);

            holder = new ViewHolder();

            holder.textViewSurahName = convertView
                    .findViewById(R.id.textViewSurahName);

            holder.tv_counter = convertView.findViewById(R.id.tv_counter);

            holder.play = convertView.findViewById(R.id.play);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.textViewSurahName
                .setText(listenModelArrayList.get(position).getTitle());

        // Numbering starts at one: position 0 shows "1. Surah ".
        holder.tv_counter
                .setText((position + 1) + ". Surah ");

        // Only the selected row shows the "resume" icon, and only while playing
        if (position == myPosition) {
            if (isPlay) {
                holder.play.setImageResource(R.drawable.resume);
            } else {

                holder.play.setImageResource(R.drawable.toplay);
            }
        } else {

            // A recycled view may still carry the resume icon from another row, so every
            // non-selected row resets it.
            holder.play.setImageResource(R.drawable.toplay);
        }

        return convertView;

    }

    class ViewHolder {
        public TextView textViewSurahName, tv_counter;
        public ImageView play;
    }
}
