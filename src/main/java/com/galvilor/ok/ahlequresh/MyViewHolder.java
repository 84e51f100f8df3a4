/*
 * Caches a list row's title and message TextViews, found once by id when the row view is created.
 */
package com.galvilor.ok.ahlequresh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class MyViewHolder  extends RecyclerView.ViewHolder {
    TextView title , message ;

    public MyViewHolder(View itemView) {
        super(itemView);
        title    = itemView.findViewById(R.id.list_title) ;
        message  = itemView.findViewById(R.id.list_mes) ;

    }
}
