/*
 * Shows committee members stored under "commiti_members" in the Firebase Realtime Database as a
 * live list, each row giving name, post, mobile number and a photo that Picasso loads from the
 * record's url. A FirebaseRecyclerAdapter converts each child to commiti_member and keeps the list
 * current while it is listening, which runs from onStart to onStop. A banner ad is loaded into the
 * layout's AdView.
 */
package com.galvilor.ok.ahlequresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class committi extends AppCompatActivity {
    DatabaseReference ref;
    RecyclerView rv;
    AdView mAdView;
    FirebaseRecyclerOptions<commiti_member> options;
    FirebaseRecyclerAdapter<commiti_member,commiti_holder> adapter;
    private commiti_holder commiti_holder;
    private commiti_member member;
    private List<commiti_member> modelList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_committi);
        rv=findViewById(R.id.comem);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        modelList=new ArrayList<commiti_member>();
        // Every child under this node becomes one row in the list.
        ref= FirebaseDatabase.getInstance().getReference().child("commiti_members");


        //ads
        MobileAds.initialize(committi.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each child is converted to commiti_member by the Firebase mapper; the row then reads its
        // name, post, mob and url getters.
        options=new FirebaseRecyclerOptions.Builder<commiti_member>().setQuery(ref,commiti_member.class).build();

        adapter=new FirebaseRecyclerAdapter<commiti_member, commiti_holder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull commiti_holder commiti_holder, int i, @NonNull commiti_member commiti_member) {
                commiti_holder.name.setText(commiti_member.getName());
                commiti_holder.post.setText(commiti_member.getPost());
                commiti_holder.mo.setText(commiti_member.getMob());
                // Picasso loads the photo in the background into the round image view.
                Picasso.get().load(commiti_member.getUrl()).into(commiti_holder.im);
            }

            @NonNull
            @Override
            public commiti_holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Rows use the comiti_member layout, whose views commiti_holder looks up by id.
                View view = inflater.inflate(R.layout.comiti_member,parent,false);
                return new commiti_holder(view);
            }

        };
        // Listening starts here as well as in onStart; it stops in onStop and restarts on the next
        // onStart.
        adapter.startListening();
        rv.setAdapter(adapter);
    }

    protected void onStart() {
        // Shows "Fetching" each time the screen becomes visible, including the first time.
        Toast.makeText(getApplicationContext(),"Fetching",Toast.LENGTH_SHORT).show();
        if(adapter!=null) {
            adapter.startListening();
        }
        super.onStart();
    }

    protected void onStop() {
        if(adapter!=null) {
            // Stops Firebase updates while the screen is hidden.
            adapter.stopListening();
        }
        super.onStop();
    }
}
