/*
 * Shows members stored under the Members node in a RecyclerView. onCreate builds an empty
 * memberList and an adapter over it. onStart reads every member once and shows them. The search
 * button reads only the members whose "id" child equals the typed text. Both read callbacks clear
 * the shared memberList, fill it from the snapshot and install a new familyAdapter over that same
 * list. The search box is prefilled from the "uid" extra, and the interstitial is shown on back
 * press when loaded.
 */
package com.galvilor.ok.ahlequresh;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ViewFamily extends AppCompatActivity {

    EditText fetch;
    Button srch;
    /**
     * Holds the "uid" extra at first, then whatever the search box contains at the last click.
     */
    String id;
    DatabaseReference dbref;

    private RecyclerView recyclerView;
    /**
     * One list object is shared by every adapter this screen creates; the read callbacks refill it
     * in place.
     */
    private List<Member> memberList;
    private familyAdapter familyAdapter;

    // add admob api
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    String qid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_family);

        fetch = findViewById(R.id.fetch);

        srch = findViewById(R.id.srch);

        Intent it = getIntent();
        id = it.getStringExtra("uid");
        fetch.setText(id);
        //Lisiner Button
         srch.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The search text is read at click time, so an empty box queries for an empty id.
                 id = fetch.getText().toString();
                 // Search members whose id matches the entered value
                 DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                 // A single-value read fetches matching members once and does not follow later
                 // changes.
                 reference.child("Members").orderByChild("id").equalTo(id).addListenerForSingleValueEvent(new ValueEventListener() {
                     @Override
                     public void onDataChange(@NonNull DataSnapshot snapshot) {
                         // The list is cleared before the existence check, so a search with no
                         // match empties the display.
                         memberList.clear();
                         if(snapshot.exists()){
                             for(DataSnapshot  dataSnapshot:snapshot.getChildren()){
                                 Member  member = dataSnapshot.getValue(Member.class);
                                 memberList.add(member);
                             }
                             familyAdapter.notifyDataSetChanged();
                         }
                         // This local adapter shadows the field; both wrap the same memberList,
                         // and the RecyclerView now shows the new one.
                         familyAdapter familyAdapter = new familyAdapter(getApplicationContext() , memberList);
                         recyclerView.setAdapter(familyAdapter);
                     }
                     @Override
                     public void onCancelled(@NonNull DatabaseError error) {
                         // Runs when the read itself fails or is refused; an empty result goes to
                         // onDataChange instead.
                         Toast.makeText(getApplicationContext(), "Data Not Match", Toast.LENGTH_SHORT).show();
                     }
                 });
             }
         });
        //End Clik Button

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Created in onCreate, which runs before onStart, so the load callback always finds the
        // list and adapter.
        memberList = new ArrayList<>();
        familyAdapter = new familyAdapter(this , memberList);
        recyclerView.setAdapter(familyAdapter);

        // add admob api
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Interstiial Admob
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

      }

    // Load all members
    @Override
    protected void onStart() {
        // Runs every time the screen becomes visible again, so returning from another screen
        // replaces any search results with the full member list.
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        reference.child("Members").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing happens only inside this branch, so an empty Members node leaves the
                // current rows on screen.
                if(snapshot.exists()){
                    memberList.clear();
                    for(DataSnapshot  dataSnapshot:snapshot.getChildren()){
                      Member  member = dataSnapshot.getValue(Member.class);
                      memberList.add(member);
                    }
                    familyAdapter.notifyDataSetChanged();
                }
                familyAdapter familyAdapter = new familyAdapter(getApplication() , memberList);
                recyclerView.setAdapter(familyAdapter);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        super.onStart();
     }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if it has loaded; the screen closes either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    } }
