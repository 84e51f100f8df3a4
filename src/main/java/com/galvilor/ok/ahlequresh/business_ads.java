/*
 * Lists business adverts from the "Business" node of the Firebase Realtime Database and lets the
 * user search them by title. At start a FirebaseRecyclerAdapter keeps the RecyclerView in step
 * with the whole node while the screen is started. Submitting a search runs a one-time query for
 * an exact title match, fills the members list and puts a busi_adapter over it onto the
 * RecyclerView in place of the live adapter. A banner ad is loaded into the layout's AdView.
 */
package com.galvilor.ok.ahlequresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class business_ads extends AppCompatActivity {
    busi_viewholder viewholder;
    busi_adapter busi_adapter;
    business_member business_member;
    FirebaseRecyclerOptions<business_member> options;
    FirebaseRecyclerAdapter<business_member, busi_viewholder> adapter;
   SearchView searchView;
    DatabaseReference ref;
    RecyclerView rv;
    AdView mAdView;
    /**
     * Last submitted search text, already stripped of whitespace and uppercased.
     */
    String q;
    /**
     * Search results; shared by reference with busi_adapter and with each adapter built in
     * search().
     */
    List<business_member> members;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_ads);
        searchView=findViewById(R.id.searcht);
        rv=findViewById(R.id.brecycle);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        members=new ArrayList<business_member>();
        busi_adapter=new busi_adapter(this,members);
        // This list adapter is shown only until the live adapter is set at the end of onCreate.
        rv.setAdapter(busi_adapter);

        MobileAds.initialize(business_ads.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Whitespace is removed and the text uppercased, e.g. "tea shop" becomes
                // "TEASHOP", so only titles stored in that form can match.
                q =searchView.getQuery().toString().replaceAll("\\s+", "").toUpperCase();
                search(q);
                // Returning false lets the SearchView carry out its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        ref= FirebaseDatabase.getInstance().getReference().child("Business");


        // Each child of "Business" is turned into a business_member by the Firebase mapper.
        options=new FirebaseRecyclerOptions.Builder<business_member>().setQuery(ref,business_member.class).build();

        adapter=new FirebaseRecyclerAdapter<business_member, busi_viewholder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull busi_viewholder busi_viewholder, int i, @NonNull business_member business_member) {
                busi_viewholder.bphone.setText("Contact:- "+business_member.phone);
                busi_viewholder.bd.setText(business_member.desc);
                busi_viewholder.bti.setText(business_member.title);
                Picasso.get().load(business_member.url).into(busi_viewholder.bim);
            }

            @NonNull
            @Override
            public busi_viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.business,parent,false);
                return new busi_viewholder(view);
            }

        };
        adapter.notifyDataSetChanged();
        // Listening starts here and again in onStart; stopListening in onStop pauses updates while
        // the screen is hidden.
        adapter.startListening();
        rv.setAdapter(adapter);
    }



    private void search(final String str)
    {
        Toast.makeText(getApplicationContext(),str,Toast.LENGTH_SHORT).show();
        // equalTo on the ordered title child gives exact matches only, with no partial or
        // case-insensitive matching.
        Query query = FirebaseDatabase.getInstance().getReference("Business").orderByChild("title").equalTo(str);
        Toast.makeText(getApplicationContext(),q,Toast.LENGTH_SHORT).show();
        // The result is read once, so later changes under "Business" do not update the search
        // list.
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // When nothing matches, an empty list is shown.
                members.clear();
                if (dataSnapshot.exists())
                {
                    for (DataSnapshot ds : dataSnapshot.getChildren())
                    {
                        // This toast is shown once for every matching record.
                        Toast.makeText(getApplicationContext(),"Fatching",Toast.LENGTH_SHORT).show();
                        business_member member = ds.getValue(business_member.class);
                        members.add(member);
                    }
                    busi_adapter.notifyDataSetChanged();
                }
                // A new adapter over the same list replaces whatever the RecyclerView showed, so
                // after the first search the live Firebase list is no longer displayed.
                busi_adapter searchAdapter=new busi_adapter(getApplicationContext(), members);

                rv.setAdapter(searchAdapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a failed or denied read the list on screen is left as it was.
                Toast.makeText(getApplicationContext(), "Search Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void onStart() {
        // Shown each time the screen becomes visible, including the first time.
        Toast.makeText(getApplicationContext(),"Loading Ads...",Toast.LENGTH_SHORT).show();
        if(adapter!=null) {
            // Resumes the adapter's Firebase updates whenever the screen becomes visible again.
            adapter.startListening();
        }
        super.onStart();
    }

    protected void onStop() {
        if(adapter!=null) {
            // Stops the adapter's Firebase listeners while the screen is not visible.
            adapter.stopListening();
        }
        super.onStop();
    }
}
