/*
 * Builds the list from two one-time reads, the second started inside the first's callback, both on
 * the family id. Each read's children go through add into memberList, the same list the adapter
 * holds, and add redraws after each batch. Neither read keeps listening, so changes made later
 * show only when the screen is opened again.
 */
package com.galvilor.ok.ahlequresh;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one family, the id given under "fid": its main member from "Members", then its sub members
 * from "Sub Members".
 */
public class my_family extends AppCompatActivity {
    String fid;
    private RecyclerView recyclerView;
    private List<Member> memberList;
    private familyAdapter familyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_family);

        fid = getIntent().getStringExtra("fid");

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        memberList = new ArrayList<>();
        // The adapter keeps this very list, so add only has to append and notify; assigning a new
        // list to memberList would leave the adapter showing the old one.
        familyAdapter = new familyAdapter(this, memberList);
        recyclerView.setAdapter(familyAdapter);

        final DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // equalTo(fid) returns every main member whose id field equals fid, not only the one keyed
        // by it, so two records with the same id would both be listed.
        reference.child("Members").orderByChild("id").equalTo(fid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                add(snapshot);
                // The sub members are asked for once the main member is in, so that it stays first.
                reference.child("Sub Members").orderByChild("id").equalTo(fid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        add(snapshot);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Appends each child in the order the query gives, then calls notifyDataSetChanged; an empty
     * result adds nothing but still redraws.
     */
    private void add(DataSnapshot snapshot) {
        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
            memberList.add(dataSnapshot.getValue(Member.class));
        }
        familyAdapter.notifyDataSetChanged();
    }
}
