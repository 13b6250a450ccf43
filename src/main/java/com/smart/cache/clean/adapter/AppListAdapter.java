/*
 * Turns a list of AppInfo entries into rows that each show an icon, a name and an uninstall
 * button. Rows are recycled through a ViewHolder kept in the view's tag. A button click builds a
 * package URI and hands it to the system delete action through startUninstall.
 */
package com.smart.cache.clean.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.cache.clean.R;
import com.smart.cache.clean.data.AppInfo;

import java.util.List;

public class AppListAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list rather than a copy, so row count and contents
     * follow that list.
     */
    private final List<AppInfo> appList;

    private final  Context context;


    public AppListAdapter(Context context, List<AppInfo> appList){
        this.context = context;

        this.appList = appList;
    }

    // Opens the system uninstall dialog for the given package URI.
    public void startUninstall(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_DELETE,uri);
        context.startActivity(intent);
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public Object getItem(int i) {
        return appList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null convertView means there is no recycled row, so one is inflated and its child
        // lookups are cached in the holder.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.appmanage_listview, null);
            holder.icon =  convertView.findViewById(R.id.im_icon);
            holder.name =  convertView.findViewById(R.id.tv_name);
            holder.uninstallButton =  convertView.findViewById(R.id.bt_unload);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The click listener is replaced on every bind, so a recycled button always targets the
        // package of the row now shown.
        AppInfo appInfo = appList.get(i);
        holder.icon.setImageDrawable(appList.get(i).getAppIcon());
        holder.name.setText(appList.get(i).getAppName());
        holder.uninstallButton.setOnClickListener(
                new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        // For a package named com.example.app the URI becomes
                        // package:com.example.app.
                        startUninstall(Uri.parse("package:" + appInfo.getPackageName()));
                    }
                }
        );
        return convertView;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        public ImageView icon;
        public TextView  name;
        public Button uninstallButton;
    }

}
