/*
 * Shows a fixed list of business_member records in a RecyclerView, one business layout per row
 * with title, description, contact number and an image that Picasso loads from the record's url.
 * The list is kept by reference, so rows follow changes the owner makes to it once
 * notifyDataSetChanged() is called; business_ads uses it to show search results.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class busi_adapter extends RecyclerView.Adapter<busi_adapter.ViewHolder>{

    private List<business_member> memberList;
    private Context mCtx;


    public busi_adapter(Context mCtx, List<business_member> memberList) {
        this.mCtx = mCtx;
        // The list is stored as given, so the caller's later edits show up here.
        this.memberList = memberList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bim;
        TextView bd,bphone,bt;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bim=itemView.findViewById(R.id.bimage);
            bd=itemView.findViewById(R.id.busidesc);
            bphone=itemView.findViewById(R.id.busiphone);
            bt=itemView.findViewById(R.id.bti);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.business,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        business_member business_member = memberList.get(position);
        // The phone number is shown after a "Contact:- " prefix.
        holder.bphone.setText("Contact:- "+business_member.phone);
        holder.bd.setText(business_member.desc);
        holder.bt.setText(business_member.title);
        // Picasso fetches the image in the background and sets it into the view when it arrives.
        Picasso.get().load(business_member.url).into(holder.bim);
    }


    @Override
    public int getItemCount() {
        return memberList.size();
    }
}
