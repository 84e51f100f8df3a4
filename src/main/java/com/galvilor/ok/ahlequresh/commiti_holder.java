/*
 * Holds one committee row's name, post and mobile text views and its round CircleImageView, found
 * by id in the comiti_member layout that committi inflates for each row.
 */
package com.galvilor.ok.ahlequresh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class commiti_holder extends RecyclerView.ViewHolder {
    TextView name,post,mo;
    CircleImageView im;
    public commiti_holder(@NonNull View itemView) {
        super(itemView);
        name=itemView.findViewById(R.id.mname);
        post=itemView.findViewById(R.id.mpost);
        im=itemView.findViewById(R.id.member);
        mo=itemView.findViewById(R.id.mob);
    }
}
