/*
 * Holds the image and three text views of one business row for the live FirebaseRecyclerAdapter in
 * business_ads; it looks up the same view ids as busi_adapter's own holder.
 */
package com.galvilor.ok.ahlequresh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class busi_viewholder extends RecyclerView.ViewHolder {
    ImageView bim;
    TextView bd,bphone,bti;
    public busi_viewholder(@NonNull View itemView) {
        super(itemView);
        bim=itemView.findViewById(R.id.bimage);
        bd=itemView.findViewById(R.id.busidesc);
        bphone=itemView.findViewById(R.id.busiphone);
        bti=itemView.findViewById(R.id.bti);
    }
}
