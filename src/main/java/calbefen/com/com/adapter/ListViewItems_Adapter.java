/*
 * Shows each lesson as a single line of text that holds its title.
 */
package calbefen.com.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import calbefen.com.com.dictation.ListViewItems;

import java.util.ArrayList;

/**
 * Lists the lessons by title.
 */
public class ListViewItems_Adapter extends ArrayAdapter<ListViewItems> {

    public ListViewItems_Adapter(Context context, ArrayList<ListViewItems> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform row layout's root is a TextView. The base call fills it with toString(), so
        // the next line overwrites that with the title.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getTitle());
        return view;
    }
}
