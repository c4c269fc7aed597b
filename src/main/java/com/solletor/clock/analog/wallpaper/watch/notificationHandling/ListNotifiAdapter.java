/*
 * Renders each GetSetNotification as a row of amoled_content_noti, showing the notification's icon
 * decoded from its stored bytes. The adapter keeps the list reference it is given rather than a
 * copy, so the count and rows follow that list's current contents.
 */
package com.solletor.clock.analog.wallpaper.watch.notificationHandling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solletor.clock.analog.wallpaper.watch.R;

import java.util.List;

public class ListNotifiAdapter extends BaseAdapter {

    private List<GetSetNotification> listNoti;
    private Context context;

    public ListNotifiAdapter(List<GetSetNotification> listNoti, Context context) {
        this.listNoti = listNoti;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listNoti.size();
    }

    @Override
    public Object getItem(int position) {
        return listNoti.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id refers to a different notification once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) parent.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused.
        View row = inflater.inflate(R.layout.amoled_content_noti, null);

        // This comparison sits outside the try, so only the decode step below is guarded against
        // exceptions.
        String packageName = listNoti.get(position).getPakage();

        ImageView icon = row.findViewById(R.id.img_noti);

        // Own app's notifications are shown without an icon
        if (packageName.equals(context.getPackageName())) {

            icon.setVisibility(View.GONE);


        } else {

            try {
                byte[] bytes;
                // With no stored bytes, or with bytes BitmapFactory cannot decode (it then returns
                // null), the icon keeps whatever the layout gives it.
                if (listNoti.get(position).getImaBitmap() != null) {
                    bytes = listNoti.get(position).getImaBitmap();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, listNoti.get(position).getImaBitmap().length);
                    if (bitmap != null) {
                        if (bitmap != null) {
                            icon.setImageBitmap(bitmap);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return row;
    }

}
