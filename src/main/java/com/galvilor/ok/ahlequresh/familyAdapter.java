/*
 * Displays a list of Member records in a RecyclerView, one recylcerview_member row each showing
 * name, native place, caste, zone and mobile with a short label in front. The list is held by
 * reference and read at bind time, so the owner decides its contents and calls
 * notifyDataSetChanged() after changing it.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class familyAdapter extends RecyclerView.Adapter<familyAdapter.MemberViewHolder> {
    private Context mCtx;
    private List<Member> memberList;
    public familyAdapter(Context mCtx, List<Member> memberList) {
        this.mCtx = mCtx;
        // The list is kept as given, not copied, so the caller's later changes are what gets
        // bound.
        this.memberList = memberList;
    }
    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.recylcerview_member,parent,false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        Member member = memberList.get(position);
        // String concatenation prints a missing field as "null", e.g. "Name:null".
        holder.textViewName.setText("Name:" +member.getName());
        holder.tnative.setText("Native:"+member.getNat());
        holder.tcast.setText("Cast:"+member.getCast());
        holder.tzone.setText("Zone:"+member.getZone());
        holder.tmob.setText("Mob:"+member.getMobile());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the moment RecyclerView asks.
        return memberList.size();
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName,tcast,tnative,tzone,tmob;
         CircleImageView ci;
        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            ci=itemView.findViewById(R.id.ci);
            textViewName = itemView.findViewById(R.id.name);
            tcast = itemView.findViewById(R.id.tcast);
            tnative=itemView.findViewById(R.id.tnative);
            tzone=itemView.findViewById(R.id.tzone);
            tmob=itemView.findViewById(R.id.tmob);

        }
    }
}
